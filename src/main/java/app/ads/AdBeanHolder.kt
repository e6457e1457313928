package app.ads

import app.permission.PermissionTaskHolder

/**
 * Told which permissions the user denied but may still be asked for again; it explains why they
 * are needed and then calls the scope's chainTask.requestAgain(list) or finish().
 */
fun interface AdBeanHolder {
    fun onExplainReason(scope: PermissionTaskHolder, deniedList: List<String>)
}
