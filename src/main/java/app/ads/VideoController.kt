package app.ads

import java.io.RandomAccessFile

/** What a video ad's view asks of its player: prepare the file, play, pause, stop and size it. */
class VideoController(private val player: VideoAdPlayer) {

    fun prepare(file: RandomAccessFile, expectedLength: Long) {
        player.setVideoSource(file, expectedLength)
    }

    fun resume() {
        player.startPlayback(false)
    }

    fun pause() {
        player.pausePlayback()
    }

    /** Playing while the view is in the foreground, paused while it is not. */
    fun setActive(active: Boolean) {
        if (active) resume() else pause()
    }

    fun stop() {
        player.stopPlayback()
    }

    fun release() {
        player.release()
    }

    fun setViewSize(width: Int, height: Int) {
        player.onVideoSizeChanged(height, width)
    }
}
