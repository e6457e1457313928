package app.permission

/** The normal (runtime) permissions: those not yet granted are asked for together. */
class PermissionStep1(pb: PermissionBuilder) : DownloadError(pb) {
    override fun request() {
        val (granted, missing) = pb.normalPermissions.partition { isGranted(it) }
        record(granted, true, false)
        if (missing.isEmpty()) {
            finish()
        } else {
            pb.requestPermissionSet(missing.toSet(), this)
        }
    }

    override fun requestAgain(permissions: List<String>) {
        pb.requestPermissionSet(permissions.toSet(), this)
    }
}
