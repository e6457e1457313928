/*
 * Holds the state of one permission request: the host activity or fragment, the normal and special
 * permission sets, the granted and denied result sets, callbacks and orientation state.
 * requestPermissions checks and sets the shared requestRunning flag, locks orientation, then runs
 * six steps in order through a SkipAwareListener, each given this builder. The request helpers
 * send each permission kind through an InvisibleFragment, which is found or added by tag on the
 * host's fragment manager. cleanup removes that fragment, restores orientation and clears
 * requestRunning; until it runs, later requests return at once.
 */
package app.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ads.AdBeanHolder
import app.ads.AdListener2
import app.ads.AdResponseBean
import app.ads.AdSettings

class PermissionBuilder(
    activity: FragmentActivity?,
    fragment: Fragment?,
    normalPermissions: Set<String>,
    specialPermissions: Set<String>) {

    /**
     * Set in init from the activity argument or the fragment's activity; if both are null it stays
     * unset and the first read throws UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity
    var fragment: Fragment? = null

    /**
     * Stays -1 until lockOrientation stores the activity's requested orientation here for
     * unlockOrientation to write back.
     */
    var savedOrientation = -1
    val normalPermissions: Set<String>

    val specialPermissions: Set<String>

    /**
     * All result sets start empty and are typed read-only, so steps change them by assigning a new
     * set.
     */
    var normalGrantedPermissions: Set<String> = LinkedHashSet()
    var specialGrantedPermissions: Set<String> = LinkedHashSet()
    var grantedPermissions: Set<String> = LinkedHashSet()
    var normalDeniedPermissions: Set<String> = LinkedHashSet()
    var specialDeniedPermissions: Set<String> = LinkedHashSet()
    var deniedPermissions: Set<String> = LinkedHashSet()

    var rationaleCallback: AdBeanHolder? = null
    var settingsCallback: AdListener2? = null
    var forwardCallback: AdResponseBean? = null

    var explainer: AdSettings? = null

    var isRequesting = -1

    var targetOrientation: Int = -1

    var pending = false

    var dialog: Dialog? = null
    var dialogShowing = false

    init {
        activity?.let {
            this.activity = it
        }

        // An activity argument wins when both are given; requireActivity throws if the fragment is
        // not attached.
        if (activity == null && fragment != null) {
            this.activity = fragment.requireActivity()
        }
        this.fragment = fragment
        this.normalPermissions = normalPermissions
        this.specialPermissions = specialPermissions
    }

    fun getFragmentManager(): FragmentManager {
        // A given fragment's child manager comes first, so the invisible fragment is attached
        // under that fragment rather than the activity.
        return fragment?.childFragmentManager ?: activity.supportFragmentManager
    }

    fun getInvisibleFragment(): InvisibleFragment {
        // A fragment already under this tag is reused; the cast throws ClassCastException if the
        // tag holds another fragment type.
        val existedFragment = getFragmentManager().findFragmentByTag("InvisibleFragment")
        return if (existedFragment != null) {
            existedFragment as InvisibleFragment
        } else {
            val invisibleFragment = InvisibleFragment()
            // commitNow adds the fragment synchronously so the caller can use it at once, and the
            // state-loss variant does not throw after state is saved.
            getFragmentManager().beginTransaction().add(invisibleFragment, "InvisibleFragment").commitNowAllowingStateLoss()
            invisibleFragment
        }
    }

    fun removeInvisibleFragment() {
        val existedFragment = getFragmentManager().findFragmentByTag("InvisibleFragment")
        if (existedFragment != null) {
            getFragmentManager().beginTransaction().remove(existedFragment).commitNowAllowingStateLoss()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun lockOrientation() {
        // Skipped only on API 26; unlockOrientation checks the same condition, so an orientation
        // is restored only where one was saved.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            savedOrientation = activity.requestedOrientation
            val orientation = activity.resources.configuration.orientation
            // Portrait becomes sensor portrait and landscape becomes sensor landscape; any other
            // value leaves the requested orientation unchanged.
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                else -> {}
            }
        }
    }

    fun unlockOrientation() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Without an earlier lock this writes -1, which is SCREEN_ORIENTATION_UNSPECIFIED.
            activity.requestedOrientation = savedOrientation
        }
    }

    fun getTargetSdkVersion(): Int {
        return activity.applicationInfo.targetSdkVersion
    }

    fun request(pcb: AdResponseBean) {
        // Stored before the chain starts so the steps can reach it through the builder.
        forwardCallback = pcb

        requestPermissions()
    }

    companion object {
        /**
         * Shared by every builder, so only one chain runs at a time; while it is true, request
         * stores its callback but runs no steps.
         */
        var requestRunning = false
    }

    fun cleanup() {
        removeInvisibleFragment()
        unlockOrientation()
        // Cleared last, after the fragment is removed and orientation restored, so a new request
        // cannot start on a half-cleaned builder.
        requestRunning = false
    }

    fun requestPermissions() {
        if (requestRunning) {
            return
        }

        requestRunning = true

        lockOrientation()

        val builder = this

        // Steps are added in this order and all receive the same builder, so they share its result
        // sets and callbacks.
        val chainMain = SkipAwareListener().apply {
            add(PermissionStep1(builder))
            add(ItemClickListener(builder))
            add(PermissionStep2(builder))
            add(PermissionStep3(builder))
            add(AdSettingModel(builder))
            add(AdRevenueProvider(builder))
        }

        chainMain.execute()
    }

    fun requestInstallPackagesPermission(chainTask: DownloadError) {
        getInvisibleFragment().requestInstallPackagesPermissionNow(this, chainTask)
    }

    fun isBackgroundLocationDeclared(): Boolean {
        // Each declared check looks only in specialPermissions, never in normalPermissions.
        return specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    fun isManageExternalStorageDeclared(): Boolean {
        return specialPermissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    fun isInstallPackagesDeclared(): Boolean {
        return specialPermissions.contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)
    }

    fun isSystemAlertWindowDeclared(): Boolean {
        return specialPermissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)
    }

    fun isWriteSettingsDeclared(): Boolean {
        return specialPermissions.contains(Manifest.permission.WRITE_SETTINGS)
    }

    fun requestBackgroundLocationPermission(chainTask: DownloadError) {
        getInvisibleFragment().requestAccessBackgroundLocationNow(this, chainTask)
    }

    fun requestManageExternalStoragePermission(chainTask: DownloadError) {
        getInvisibleFragment().requestManageExternalStoragePermissionNow(this, chainTask)
    }

    /**
     * Requests exactly the given set, which may differ from normalPermissions.
     */
    fun requestPermissionSet(permissions: Set<String>, chainTask: DownloadError) {
        getInvisibleFragment().requestNow(this, permissions, chainTask)
    }

    fun requestSystemAlertWindowPermission(chainTask: DownloadError) {
        val invisibleFragment = getInvisibleFragment()
        invisibleFragment.requestSystemAlertWindowPermissionNow(
            this, chainTask
        )
    }

    fun requestWriteSettingsPermission(chainTask: DownloadError) {
        getInvisibleFragment().requestWriteSettingsPermissionNow(this, chainTask)
    }
}
