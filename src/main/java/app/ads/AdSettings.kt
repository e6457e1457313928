package app.ads

import app.permission.PermissionTaskHolder

/** AdBeanHolder that is also told whether the explanation comes before the first request. */
fun interface AdSettings {
    fun onExplainReason(scope: PermissionTaskHolder, deniedList: List<String>, beforeRequest: Boolean)
}
