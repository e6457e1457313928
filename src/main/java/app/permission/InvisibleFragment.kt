package app.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * The view-less fragment a PermissionBuilder adds to ask for permissions: runtime permissions
 * through the system dialog, special ones on their settings screens. Each answer is recorded in
 * the builder; a denial goes to the builder's explain or settings callback when one is set and
 * applies, otherwise the step finishes.
 */
class InvisibleFragment : Fragment() {
    private lateinit var pb: PermissionBuilder
    private lateinit var task: DownloadError
    private var specialPermission = ""
    private var specialCheck: () -> Boolean = { false }

    private val normalLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onResult(it, false)
    }
    private val backgroundLocationLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onResult(mapOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION to it), true)
    }
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val granted = specialCheck()
        task.record(listOf(specialPermission), granted, true)
        if (granted) task.finish() else onDenied(listOf(specialPermission), emptyList())
    }

    fun requestNow(builder: PermissionBuilder, permissions: Set<String>, chainTask: DownloadError) {
        pb = builder
        task = chainTask
        normalLauncher.launch(permissions.toTypedArray())
    }

    fun requestAccessBackgroundLocationNow(builder: PermissionBuilder, chainTask: DownloadError) {
        pb = builder
        task = chainTask
        backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    fun requestSystemAlertWindowPermissionNow(builder: PermissionBuilder, chainTask: DownloadError) {
        openSettings(builder, chainTask, Manifest.permission.SYSTEM_ALERT_WINDOW, Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
            Settings.canDrawOverlays(requireContext())
        }
    }

    fun requestWriteSettingsPermissionNow(builder: PermissionBuilder, chainTask: DownloadError) {
        openSettings(builder, chainTask, Manifest.permission.WRITE_SETTINGS, Settings.ACTION_MANAGE_WRITE_SETTINGS) {
            Settings.System.canWrite(requireContext())
        }
    }

    fun requestManageExternalStoragePermissionNow(builder: PermissionBuilder, chainTask: DownloadError) {
        openSettings(builder, chainTask, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION) {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()
        }
    }

    fun requestInstallPackagesPermissionNow(builder: PermissionBuilder, chainTask: DownloadError) {
        openSettings(builder, chainTask, Manifest.permission.REQUEST_INSTALL_PACKAGES, Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && requireContext().packageManager.canRequestPackageInstalls()
        }
    }

    private fun openSettings(builder: PermissionBuilder, chainTask: DownloadError, permission: String, action: String, check: () -> Boolean) {
        pb = builder
        task = chainTask
        specialPermission = permission
        specialCheck = check
        settingsLauncher.launch(Intent(action, Uri.parse("package:" + requireActivity().packageName)))
    }

    private fun onResult(result: Map<String, Boolean>, special: Boolean) {
        val (granted, denied) = result.keys.partition { result[it] == true }
        task.record(granted, true, special)
        task.record(denied, false, special)
        if (denied.isEmpty()) {
            task.finish()
            return
        }
        // The system still shows its dialog for a permission it would explain; the others are
        // denied for good and only the settings screen can grant them.
        val (explainable, permanent) = denied.partition { shouldShowRequestPermissionRationale(it) }
        onDenied(explainable, permanent)
    }

    private fun onDenied(explainable: List<String>, permanent: List<String>) {
        val explainer = pb.explainer
        val rationale = pb.rationaleCallback
        val settings = pb.settingsCallback
        when {
            explainable.isNotEmpty() && explainer != null ->
                explainer.onExplainReason(PermissionTaskHolder(pb, task), explainable, false)
            explainable.isNotEmpty() && rationale != null ->
                rationale.onExplainReason(PermissionTaskHolder(pb, task), explainable)
            permanent.isNotEmpty() && settings != null ->
                settings.onForwardToSettings(PermissionTaskPair(pb, task), permanent)
            else -> task.finish()
        }
    }
}
