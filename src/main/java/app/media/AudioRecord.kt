package app.media

/**
 * One file from the media provider: its kind (a ReverseTier type), row id, title, path, size in
 * bytes and the date it was added in seconds (for videos MediaRepository puts the duration in ms
 * there).
 */
data class AudioRecord(
    val type: Int,
    val id: Long,
    val title: String?,
    val path: String,
    val size: Long,
    val dateTaken: Long = 0
)
