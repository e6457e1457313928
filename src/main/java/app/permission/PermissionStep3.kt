package app.permission

import android.Manifest
import android.provider.Settings

/** Changing system settings, granted on its settings screen. */
class PermissionStep3(pb: PermissionBuilder) : DownloadError(pb) {
    override fun request() {
        requestSpecial(pb.isWriteSettingsDeclared(), Manifest.permission.WRITE_SETTINGS,
            { Settings.System.canWrite(pb.activity) }) { pb.requestWriteSettingsPermission(this) }
    }

    override fun requestAgain(permissions: List<String>) {
        pb.requestWriteSettingsPermission(this)
    }
}
