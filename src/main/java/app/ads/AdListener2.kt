package app.ads

import app.permission.PermissionTaskPair

/**
 * Told which permissions were denied for good (only the app's settings screen can grant them);
 * it sends the user there and then calls the scope's chainTask.requestAgain(list) or finish().
 */
fun interface AdListener2 {
    fun onForwardToSettings(scope: PermissionTaskPair, deniedList: List<String>)
}
