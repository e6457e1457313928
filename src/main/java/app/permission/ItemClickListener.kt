package app.permission

import android.Manifest

/**
 * Background location: asked for only once a foreground location permission is granted,
 * otherwise it is denied.
 */
class ItemClickListener(pb: PermissionBuilder) : DownloadError(pb) {
    override fun request() {
        val permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        requestSpecial(pb.isBackgroundLocationDeclared(), permission, { isGranted(permission) }) {
            if (isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                pb.requestBackgroundLocationPermission(this)
            } else {
                record(listOf(permission), false, true)
                finish()
            }
        }
    }

    override fun requestAgain(permissions: List<String>) {
        pb.requestBackgroundLocationPermission(this)
    }
}
