package app.permission

import android.Manifest
import android.os.Build
import android.os.Environment

/** All-files access (Android 11 and later; denied before, where it does not exist). */
class AdSettingModel(pb: PermissionBuilder) : DownloadError(pb) {
    override fun request() {
        val permission = Manifest.permission.MANAGE_EXTERNAL_STORAGE
        requestSpecial(pb.isManageExternalStorageDeclared(), permission,
            { Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager() }) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pb.requestManageExternalStoragePermission(this)
            } else {
                record(listOf(permission), false, true)
                finish()
            }
        }
    }

    override fun requestAgain(permissions: List<String>) {
        pb.requestManageExternalStoragePermission(this)
    }
}
