package app.permission

import android.Manifest
import android.os.Build

/** Installing packages from this app (Android 8 and later; denied before). */
class AdRevenueProvider(pb: PermissionBuilder) : DownloadError(pb) {
    override fun request() {
        val permission = Manifest.permission.REQUEST_INSTALL_PACKAGES
        requestSpecial(pb.isInstallPackagesDeclared(), permission,
            { Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pb.activity.packageManager.canRequestPackageInstalls() }) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pb.requestInstallPackagesPermission(this)
            } else {
                record(listOf(permission), false, true)
                finish()
            }
        }
    }

    override fun requestAgain(permissions: List<String>) {
        pb.requestInstallPackagesPermission(this)
    }
}
