package app.permission

import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/**
 * One step of a builder's permission chain. request() asks for what the step covers (or finishes
 * at once when nothing is left to ask); the InvisibleFragment reports back, and finish() starts
 * the next step, or, after the last one, gives the builder's callback what was granted and denied.
 */
abstract class DownloadError(@JvmField val pb: PermissionBuilder) {
    var next: DownloadError? = null

    abstract fun request()

    abstract fun requestAgain(permissions: List<String>)

    fun finish() {
        val nextTask = next
        if (nextTask != null) {
            nextTask.request()
            return
        }
        val denied = ArrayList(pb.deniedPermissions)
        pb.forwardCallback?.onResult(denied.isEmpty(), ArrayList(pb.grantedPermissions), denied)
        pb.cleanup()
    }

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(pb.activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Moves the permissions into the builder's granted or denied sets. */
    fun record(permissions: Collection<String>, granted: Boolean, special: Boolean) {
        if (granted) {
            pb.grantedPermissions += permissions
            pb.deniedPermissions -= permissions
            if (special) {
                pb.specialGrantedPermissions += permissions
                pb.specialDeniedPermissions -= permissions
            } else {
                pb.normalGrantedPermissions += permissions
                pb.normalDeniedPermissions -= permissions
            }
        } else {
            pb.deniedPermissions += permissions
            pb.grantedPermissions -= permissions
            if (special) {
                pb.specialDeniedPermissions += permissions
                pb.specialGrantedPermissions -= permissions
            } else {
                pb.normalDeniedPermissions += permissions
                pb.normalGrantedPermissions -= permissions
            }
        }
    }

    /**
     * A special permission's step: finishes when it was not asked for, records it as granted
     * when it already is, else asks through the fragment.
     */
    protected fun requestSpecial(declared: Boolean, permission: String, granted: () -> Boolean, ask: () -> Unit) {
        if (!declared) {
            finish()
        } else if (granted()) {
            record(listOf(permission), true, true)
            finish()
        } else {
            ask()
        }
    }
}
