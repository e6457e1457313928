/*
 * Value record for a video asset; creationDate defaults to creation time, and expectedFileSize
 * stays mutable.
 */
package app.ads

import java.io.File

data class VideoAsset(
    val url: String,
    val filename: String,
    val localFile: File?,
    val directory: File?,
    val creationDate: Long = System.currentTimeMillis(),
    val queueFilePath: String = "",
    var expectedFileSize: Long = 0L
)
