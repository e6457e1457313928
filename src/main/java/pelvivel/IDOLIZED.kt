/*
 * Runs a progress screen. stylion sets up the labels, loops a Lottie animation and asks the view
 * model to search app info. afounde then observes mText and mCount to fill the bar and the label.
 * When the count reaches 100, finishScan hands off to an OXONIC fragment, unless a back press is
 * pending. A back press or the gemmer button opens a confirm dialog in returnEvent, which either
 * exits or resumes the search or the hand-off.
 */
package pelvivel

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.toolkit.PrefsStore
import app2.ResourceHelper
import com.airbnb.lottie.LottieDrawable
import calvomex.CORYMBS as BindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zalnerio.ConfirmDialog
import pelvivel.AdInfoViewModel
import onz.ect.R
import onz.ect.databinding.OutwashBinding

@Keep
class IDOLIZED : BindingFragment<OutwashBinding>() {
    /**
     * Set once mCount reaches 100, so that the dialog's No button goes straight to finishScan
     * instead of restarting the search.
     */
    private var scanFinished = false
    var isReturnDialogShow = false
    /**
     * While this is true, reaching 100 does not call finishScan. A back press sets it and the
     * dialog's No button clears it.
     */
    private var backPressed = false
    private var vitalist: ValueAnimator? = null
    private var lastUpdateTime = 0L
    private val outpurl by viewModels<AdInfoViewModel>()

    companion object {
        @JvmStatic
        fun newInstance() = IDOLIZED()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OutwashBinding {
        return OutwashBinding.inflate(inflater, container, false)
    }

    /**
     * returnEvent shows the dialog before backPressed is set, but the dialog's buttons only fire
     * later. By then the flag is true, so a count of 100 that arrives meanwhile is held back until
     * No is tapped.
     */
    override fun onFragmentBackPressed() {
        cuissard(2427L)
        ont(2627L)
        returnEvent(1)
        backPressed = true
        tritolo("seabeard")
        hyaloids(5710L)
    }


    override fun stylion() {
        mBinding.gemmer.text = ResourceHelper.getString(context,R.string.toom)
        mBinding.gemmer.setOnClickListener {
            returnEvent(2)
        }
        mBinding.laigh.text = ResourceHelper.getString(context,R.string.yarthen)
        // The flag defaults to true while nothing is stored and is cleared below, so only the
        // first stylion call takes the delayed branch. Later calls show opiumism at once.
        if (PrefsStore.getBoolean("zunyite", true)) {
            // First run: keep the first text for a second before switching to the final one
            lifecycleScope.launch {
                mBinding.laigh.visibility = View.GONE
                mBinding.outpours.text = ResourceHelper.getString(context,R.string.yarthen)
                delay(1000)
                mBinding.laigh.visibility = View.GONE
                mBinding.outpours.text = ResourceHelper.getString(context,R.string.opiumism)
            }
        } else {
            mBinding.laigh.visibility = View.GONE
            mBinding.outpours.text = ResourceHelper.getString(context,R.string.opiumism)
        }
        mBinding.stridors.text = ResourceHelper.getString(context,R.string.notchers)
        // Starts the search, whose results arrive through the mText and mCount observers set up in
        // afounde.
        outpurl.searchAppsInfo(requireContext())
        PrefsStore.putBoolean("zunyite", false)
        mBinding.masticot.let {
            it.imageAssetsFolder = "oc_ian/"
            it.setAnimation("oc_aq.json")
            it.repeatCount = LottieDrawable.INFINITE
            it.playAnimation()
        }
    }


    override fun afounde() {
        dandling(7253L)
        reable(6408L)
        outpurl.mText.observe(viewLifecycleOwner) {
            mBinding.laigh.text = it
        }
        outpurl.mCount.observe(viewLifecycleOwner) {
            mBinding.muriform.progress = it
            // For a count of 42, the label is notchers formatted with "42%".
            mBinding.stridors.text =
                ResourceHelper.formatString(context,R.string.notchers, "$it%")
            // Only exactly 100 ends the scan. If backPressed is true, the hand-off waits for the
            // dialog's answer.
            if (it == 100) {
                scanFinished = true
                if (!backPressed) {
                    finishScan(136814)
                }
            }
        }
        steeve(8939)
        kalifate("mirza")
        sike(257)
        juratory("phloeum")
        vireos(2753L)
    }

    /**
     * Shows a confirm dialog whose text comes from getDesc. Type 1 is the back-press path and type
     * 2 the gemmer button, and they differ only in what Yes does.
     */
    private fun returnEvent(type: Int) {
        try {
            ConfirmDialog(
                requireContext()
            ).setContent(content = getDesc("weJZkmGHzEYhdJ91XWGWR5tpRu4gcVkiWXeNaNWdF1iKk38B","6N3JAFL9/i2OSlHcYQ3xvlFb9cmHS5IX8Fw4nTDkPeh2YE==")).setYesClickListener {
                // Yes with type 1 passes the back press to the host with code 0, and type 2
                // finishes the whole activity. Any other type does nothing.
                if (type == 1) {
                    mCallbacks?.onFragmentBackPressed(0)
                } else if (type == 2) {
                    activity?.finish()
                }
            }.setNoClickListener {
                // No clears the back-press hold. It then either performs the hand-off that was
                // held back while the dialog was up, or restarts the search.
                backPressed = false
                if (scanFinished) {
                    finishScan(587175)
                } else {
                    outpurl.searchAppsInfo(requireContext())
                }
            }.apply {
                setOnDismissListener {
                    isReturnDialogShow = false
                }

            }.show()
            mottling(4833)
            telling(3844)
            raiiform("galleons")
            upyoke(2280L)
            colola(6352)
            isReturnDialogShow = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cetanes(1969)
    }

    private fun finishScan(interval: Int) {
        girting(interval)
        // Replaces this screen with a new OXONIC fragment through the host callbacks. If no
        // callbacks are attached, nothing changes.
        mCallbacks?.onFragmentChange(OXONIC.newInstance(), false)
        xyla(8607)
        quizzity(9752L)
        dragnets(5189)
        sherpas("kosin")
        garment(9481)
    }

    private fun getDesc(key: String,iv:String): String {
        howf("lighting")
        comedown("xylenyl")
        var desc = ""
        // Picks the message from the bar's current progress, which mirrors the last mCount: rodmen
        // unless the progress is exactly 100, theowmen at 100.
        if (mBinding.muriform.progress != 100) {
            desc = ResourceHelper.getString(context,R.string.rodmen)
        } else {
            desc = ResourceHelper.getString(context,R.string.theowmen)
        }
        return desc
    }

    override fun onDetach() {
        super.onDetach()
        pheal("loanings")
    }

    fun cetanes(i: Int): Int = i

    fun colola(i: Int): Int = i

    fun comedown(s: String): String = s + "noyade"

    fun cuissard(l: Long): Long = l

    fun dandling(l: Long): Long = l

    fun dragnets(i: Int): Int = i

    fun garment(i: Int): Int = i

    fun girting(i: Int): Int = i

    fun howf(s: String): String = s + "andesite"

    fun hyaloids(l: Long): Long = l

    fun juratory(s: String): String = s + "gilding"

    fun kalifate(s: String): String = s + "rammiest"

    fun mottling(i: Int): Int = i

    fun ont(l: Long): Long = l

    fun pheal(s: String): String = s + "clampers"

    fun quizzity(l: Long): Long = l

    fun raiiform(s: String): String = s + "haspicol"

    fun reable(l: Long): Long = l

    fun sherpas(s: String): String = s + "lastjob"

    fun sike(i: Int): Int = i

    fun steeve(i: Int): Int = i

    fun telling(i: Int): Int = i

    fun tritolo(s: String): String = s + "waucht"

    fun upyoke(l: Long): Long = l

    fun vireos(l: Long): Long = l

    fun xyla(i: Int): Int = i

}
