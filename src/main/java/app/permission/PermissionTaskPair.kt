/*
 * Pairs a PermissionBuilder with its DownloadError chain task.
 */
package app.permission

class PermissionTaskPair(val builder: PermissionBuilder, val chainTask: DownloadError)
