/*
 * Shows the home screen: a view that spins forever, a storage button and four media menus (photo,
 * video, audio, apk) that open their screens through AppNavigator. Each menu checks storage
 * permission with checkPermission first. If permission is missing, the menu stores its Tier type
 * in pendingMenuType and calls requestPermission. The grant callback then opens the screen only if
 * that type is still the latest request. StorageScanner.INSTANCE.isCacheExpired() picks the
 * storage button's path and the banner shown in onResume. clusters sets the binding that onResume
 * reads, so clusters must run first.
 */
package app.home

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.ViewModelProvider
import app.core.AppNavigator
import app.core.StorageScanner
import com.fas.file.manager.R
import onc.eca.databinding.CajangBinding
import nordavel.SLAYER
import priority.Tier
import galdeza.EventBusFragment
import ug.FIGGERY

class HomeFragment: EventBusFragment() {
    /**
     * Set in clusters from the inherited mDataBinding; onResume and every click handler read it,
     * and reading it before clusters runs throws UninitializedPropertyAccessException.
     */
    private lateinit var tracks: CajangBinding
    /**
     * Assigned only in onCreate, and stays null unless the host activity is a FIGGERY.
     */
    private var viewModel: SLAYER? = null
    // menu that asked for permission last; a granted request only opens this one
    private var pendingMenuType = Tier.Tier0.INSTANCE.type

    override fun employed(){
        bludging(6940)
    }

    fun blastoma(a: Long) = a
    fun coved(a: Long) = a
    fun plane(a: Long) = a

    fun bludging(a: Int) = a
    fun croupy(a: Int) = a
    fun grapnel(a: Int) = a
    fun specking(a: Int) = a

    override fun clusters(view: View) {
        super.clusters(view)
        tracks = mDataBinding as CajangBinding
        // Spins the view around its own centre (pivots 0.5 relative to self) from 0 to 360 degrees
        // at constant speed, one full turn every 6000 ms, repeating forever.
        tracks.eschewer.let { plane(6361)
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            it.setAnimation(rotateAnimation)
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()
            coved(1100)
            rotateAnimation.duration = 6000
            rotateAnimation.start()
            blastoma(9559)
        }

        // While the scan cache is still valid, storage opens straight to the Tier70 type with no
        // permission check; only an expired cache needs permission first.
        tracks.dibbler.setOnClickListener {
            if (StorageScanner.INSTANCE.isCacheExpired()){
                if (checkPermission()){
                    AppNavigator.openStorage(requireActivity())
                }else {
                    // The grant callback below opens storage without comparing pendingMenuType,
                    // but setting the field still makes any earlier pending media request skip its
                    // screen when its own callback runs.
                    pendingMenuType = Tier.Tier70.INSTANCE.type
                    requestPermission(){
                        AppNavigator.openStorage(requireActivity())
                    }
                }
            }else AppNavigator.openStorageWithType(requireActivity(), Tier.Tier70.INSTANCE.type)
        }
        // All four menus pass askPermission = true, so a tap without permission always starts a
        // request.
        tracks.testings.setOnClickListener { photoMenuClick(true) }
        tracks.eighths.setOnClickListener { videoMenuClick(true) }
        tracks.refract.setOnClickListener { audioMenuClick(true) }
        tracks.sculp.setOnClickListener { apkMenuClick(true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        specking(3460)
        grapnel(7381)
        // The ViewModel is scoped to the activity, so every fragment of the same FIGGERY gets the
        // same SLAYER instance.
        if (requireActivity() is FIGGERY){
            viewModel = ViewModelProvider(requireActivity() as FIGGERY)[SLAYER::class.java]
        }
    }

    override fun getLayoutId(): Int = R.layout.ah

    private fun startChangeBGAnim(needLoadVideos: Int, path: String?){
        if (StorageScanner.INSTANCE.isCacheExpired()){
            val bgColorAnimator = ObjectAnimator.ofInt(tracks.antibias, "backgroundColor",
                requireActivity().getColor(R.color.p_), requireActivity().getColor(R.color.q7))
            bgColorAnimator.duration = 3000
            bgColorAnimator.setEvaluator(ArgbEvaluator())
            bgColorAnimator.start()
        }else tracks.antibias.setBackgroundColor(requireActivity().getColor(R.color.p_))
        croupy(needLoadVideos)
    }

    /**
     * The four menu handlers share one pattern: with permission the screen opens at once; without
     * permission and with askPermission false nothing happens; otherwise the menu's Tier type is
     * stored and the grant callback opens the screen only if no other menu has overwritten
     * pendingMenuType since.
     */
    private fun apkMenuClick(askPermission: Boolean = true){
        if (checkPermission()){ //have permission already, use it
            AppNavigator.openApk(requireActivity())
        }else if (askPermission){
            pendingMenuType = Tier.Tier50.INSTANCE.type
            requestPermission(){
                // Example: tap apk (Tier50), then audio (Tier40) before answering; pendingMenuType
                // now holds Tier40, so this check fails and only the audio screen opens.
                if (Tier.Tier50.INSTANCE.type == pendingMenuType){
                    AppNavigator.openApk(requireActivity())
                }
            }
        }
    }

    private fun audioMenuClick(askPermission: Boolean = true){
        if (checkPermission()){ //have permission already, use it
            AppNavigator.openAudio(requireActivity())
        }else if (askPermission){
            pendingMenuType = Tier.Tier40.INSTANCE.type
            requestPermission(){
                if (Tier.Tier40.INSTANCE.type == pendingMenuType){
                    AppNavigator.openAudio(requireActivity())
                }
            }
        }
    }

    private fun photoMenuClick(askPermission: Boolean = true){
        if (checkPermission()){ //have permission already, use it
            AppNavigator.openPhoto(requireActivity())
        }else if (askPermission){
            pendingMenuType = Tier.Tier30.INSTANCE.type
            requestPermission(){
                if (Tier.Tier30.INSTANCE.type == pendingMenuType){
                    AppNavigator.openPhoto(requireActivity())
                }
            }
        }
    }

    private fun videoMenuClick(askPermission: Boolean = true){
        if (checkPermission()){ //have permission already, use it
            AppNavigator.openVideo(requireActivity())
        }else if (askPermission){
            pendingMenuType = Tier.Tier20.INSTANCE.type
            requestPermission(){
                if (Tier.Tier20.INSTANCE.type == pendingMenuType){
                    AppNavigator.openVideo(requireActivity())
                }
            }
        }
    }

    /**
     * Runs on every return to the fragment, so the banner follows the current cache state: an
     * expired cache shows uphold with the excipule string, otherwise uphold is hidden and charro
     * is shown.
     */
    override fun onResume() {
        super.onResume()
        if (StorageScanner.INSTANCE.isCacheExpired()){
            tracks.uphold.visibility = View.VISIBLE
            tracks.priestal.text = requireActivity().getString(R.string.excipule)
        }else{
            tracks.uphold.visibility = View.GONE
            tracks.priestal.text = requireActivity().getString(R.string.charro)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleResumeRecheckRPermission(needLoadVideos: String, path: String, requestID: Int) {

    }
}
