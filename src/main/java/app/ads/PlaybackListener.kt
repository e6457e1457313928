package app.ads

/** Hears what the video player does: progress and duration in milliseconds, start, end, errors. */
interface PlaybackListener {
    fun onVideoProgress(milliseconds: Int)
    fun onVideoPrepared(milliseconds: Int)
    fun onVideoStarted()
    fun onVideoCompleted()
    fun onVideoError(error: String)
}
