package app.permission

import android.Manifest
import android.provider.Settings

/** Drawing over other apps, granted on its settings screen. */
class PermissionStep2(pb: PermissionBuilder) : DownloadError(pb) {
    override fun request() {
        requestSpecial(pb.isSystemAlertWindowDeclared(), Manifest.permission.SYSTEM_ALERT_WINDOW,
            { Settings.canDrawOverlays(pb.activity) }) { pb.requestSystemAlertWindowPermission(this) }
    }

    override fun requestAgain(permissions: List<String>) {
        pb.requestSystemAlertWindowPermission(this)
    }
}
