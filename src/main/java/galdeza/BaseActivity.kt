/*
 * Base activity that inflates a data-binding layout, gets a view model and then hands control to
 * subclasses through onContentReady. onCreate keeps a fixed order. The subclass gives the layout
 * id through getLayoutView, the binding is made lifecycle-aware, the view model comes from
 * ViewModelProvider scoped to this activity, and only then does onContentReady run. Helpers set up
 * the status bar, either through ImmersionBar or by resizing a placeholder view, and check or
 * request external storage permissions through PermissionX. The marker and suffix methods return
 * their input, sometimes with a fixed string appended.
 */
package galdeza

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.fas.file.manager.R
import com.gyf.immersionbar.ImmersionBar

import logo.BaseViewModel

import com.permissionx.guolindev.PermissionX

import app.core.ViewModelTypes
import app.core.StatusBarUtils

/**
 * DB must be the generated binding for the layout returned by getLayoutView, since
 * setContentView's result is inferred as DB without a runtime check.
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before onContentReady; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB


    /**
     * Holds the last ImmersionBar built by either initStatusBar variant; it stays null if the
     * activity was finishing at every such call.
     */
    private var immersionBar: ImmersionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the content view with the subclass layout and returns the generated binding.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutView())
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mDataBinding.lifecycleOwner = this
        // The class comes from ViewModelTypes.getInstance, and the provider keeps one instance for
        // this activity across configuration changes; the result is cast to VM unchecked.
        mViewModel =  ViewModelProvider(this).get(ViewModelTypes.getInstance(this)) as VM

        // Runs last so subclasses can rely on both mDataBinding and mViewModel being set.
        onContentReady(savedInstanceState)
        appendCreateSuffix("aguelike")
    }

    abstract fun getLayoutView(): Int

    abstract fun onContentReady(savedInstanceState: Bundle?)
    /**
     * Stretches the given view to full width and to the status bar height from StatusBarUtils; a
     * null view is ignored.
     */
    fun setStatusBar(bar: View?) {
        val params = bar?.layoutParams
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = StatusBarUtils.getStatusBarHeight()
        // Assigning the params back makes the view lay itself out again at the new size.
        bar?.layoutParams = params
        appendStatusViewSuffix("schillu")
        appendStatusViewExtraSuffix("gamodeme")
        statusViewMarker(2807L)
    }

    override fun finish() {
        finishLongMarker(6787L)
        finishIntMarker(6675)
        super.finish()
    }

    /**
     * bgColor is a color resource id, as the default in initStatusBarWithFit shows. The chain sets
     * dark status bar icons, fits content to the system windows and turns off keyboard handling,
     * and init() applies it. All of this is skipped while finishing, but the trailing markers
     * still run.
     */
    fun initStatusBar(bgColor: Int) {
        if (!isFinishing) {
            immersionBar = ImmersionBar.with(this)
            immersionBar?.statusBarColor(bgColor) //状态栏颜色
            immersionBar?.fitsSystemWindows(true)
            immersionBar?.statusBarDarkFont(true)
            immersionBar?.keyboardEnable(false)
            immersionBar?.init()
        }
        statusBarMarker(846)
        statusBarExtraMarker(9843)
    }

    /**
     * Same chain as initStatusBar, but the defaults give light icons with fitting on; passing
     * adaptFit false lets content draw under the status bar.
     */
    fun initStatusBarWithFit(
        bgColor: Int = R.color.a_,
        fontColorDark: Boolean = false,
        adaptFit: Boolean = true
    ) {
        if (!isFinishing) {
            immersionBar = ImmersionBar.with(this)
            immersionBar?.statusBarColor(bgColor) //状态栏颜色
            immersionBar?.fitsSystemWindows(adaptFit)
            immersionBar?.statusBarDarkFont(fontColorDark)
            immersionBar?.keyboardEnable(false)
            immersionBar?.init()
        }
    }

    /**
     * Below API 23 storage permissions are granted at install, so this returns true; from 23 on it
     * reads the runtime state of WRITE_EXTERNAL_STORAGE only.
     */
    fun checkRWPermission(): Boolean {
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    fun checkPermission(): Boolean {
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * The callback receives requestCode, which defaults to -1, only when both storage permissions
     * are granted; on denial nothing is called.
     */
    fun requestRWPermission(requestCode: Int = -1, callback: (Int) -> Unit) {
        permissionLongMarker(2885L)
        permissionIntMarker(2541)
        permissionExtraMarker(2251)
        PermissionX.init(this).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request { isGranted, deniedList, foreverDeniedList ->
            if (isGranted) {
                callback.invoke(requestCode)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    fun appendCreateSuffix(id: String): String {
        val tempId = id + "majaguas"
        return tempId
    }

    /**
     * Runs before super.onDestroy; EventBusActivity calls this override first and unregisters
     * afterward.
     */
    override fun onDestroy() {
        appendDestroySuffix("irenics")
        super.onDestroy()
    }

    fun appendDestroySuffix(id: String): String {
        val tempId = id + "logis"
        return tempId
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns id unchanged, as does every Marker method in this class.
     */
    fun statusViewMarker(id: Long): Long {
        val tempId = id
        return tempId
    }

    /**
     * Like the other append methods, this only concatenates a fixed string and returns it, with no
     * side effects.
     */
    fun appendStatusViewSuffix(id: String): String {
        val tempId = id + "toising"
        return tempId
    }

    fun finishLongMarker(id: Long): Long {
        val tempId = id
        return tempId
    }

    fun appendStatusViewExtraSuffix(id: String): String {
        val tempId = id + "unrococo"
        return tempId
    }

    fun statusBarExtraMarker(id: Int): Int {
        val tempId = id
        return tempId
    }

    fun permissionExtraMarker(id: Int): Int {
        val tempId = id
        return tempId
    }

    fun finishIntMarker(id: Int): Int {
        val tempId = id
        return tempId
    }

    fun permissionLongMarker(id: Long): Long {
        val tempId = id
        return tempId
    }

    fun statusBarMarker(id: Int): Int {
        val tempId = id
        return tempId
    }

    fun permissionIntMarker(id: Int): Int {
        val tempId = id
        return tempId
    }

}
