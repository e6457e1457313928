package app.ads

/** The answer of an app.permission.PermissionBuilder request: whether all were granted, and which were and weren't. */
fun interface AdResponseBean {
    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}
