/*
 * Pairs a PermissionBuilder with its DownloadError chain task.
 */
package app.permission

class PermissionTaskHolder(val builder: PermissionBuilder, val chainTask: DownloadError)
