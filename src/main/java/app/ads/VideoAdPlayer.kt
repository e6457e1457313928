/*
 * Plays a video from a RandomAccessFile that may still be growing, showing it on a SurfaceView,
 * and pauses to buffer when the player runs out of data. setVideoSource stores the file and its
 * expected size and registers for surface callbacks; surfaceCreated then wires the MediaPlayer
 * listeners and starts async preparation, and handlePrepared sizes the view and starts playback if
 * it was requested. Errors after preparation, not-playing I/O info events and an early completion
 * all lead to startBuffering. startBuffering pauses and polls the file length every second until
 * enough new bytes arrive, then resetAndPrepare reloads the file and playback resumes at the saved
 * position. Timed work is posted as runnables on uiHandler and shares the shouldPlay, isPrepared,
 * isBuffering and currentPosition flags with the MediaPlayer callbacks.
 */
package app.ads

import android.media.MediaPlayer
import android.os.Handler
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import java.io.IOException
import java.io.RandomAccessFile

class VideoAdPlayer(
    private var mediaPlayer: MediaPlayer? = MediaPlayer(),
    private var surfaceView: SurfaceView?,
    private var listener: PlaybackListener?,
    private val uiHandler: Handler
) : SurfaceHolder.Callback {

    private val TAG = "AdsMediaPlayer"
    /**
     * Full file size in bytes; checkBufferStatus uses it as the completion target and as the
     * denominator of the buffered fraction.
     */
    private var expectedLength: Long = 0L
    /**
     * File length captured when a buffering episode begins; zero means no baseline has been taken
     * yet.
     */
    private var lastCheckedLength: Long = 0
    private var videoFile: RandomAccessFile? = null
    /**
     * Whether playback is wanted; handlePrepared starts the player only when this is true.
     */
    private var shouldPlay = false
    /**
     * Fraction of expectedLength that must arrive before the file is reloaded; it stays 0.01 until
     * calcBufferThreshold replaces it.
     */
    private var bufferThreshold: Float = 0.01f
    private var surfaceHolder: SurfaceHolder? = surfaceView?.holder
    private var isBuffering = false
    private var isPrepared: Boolean = false
    private var currentPosition = 0
    /**
     * When true, surfaceCreated reattaches the display and resumes instead of setting up and
     * preparing again.
     */
    private var isPaused: Boolean = false
    private val startPlayerRunnable = object : Runnable {
        override fun run() {
            startPlayer()
        }

        override fun toString(): String {
            return "startMediaPlayerWithDelayRunnable"
        }
    }
    private val bufferCheckRunnable = object : Runnable {
        override fun run() {
            checkBufferStatus()
        }

        override fun toString(): String {
            return "runCalculateBufferStatus"
        }
    }
    /**
     * Reschedules itself every 500 ms while a player exists; cancelProgress breaks the chain, and
     * the chain also ends once release has cleared mediaPlayer.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            mediaPlayer?.let {
                currentPosition = it.currentPosition

                listener?.onVideoProgress(currentPosition)

                scheduleProgress()
            }
        }

        override fun toString(): String {
            return "progress"
        }
    }

    /**
     * The pending buffer poll is removed first so two polls cannot run. Setting shouldPlay makes
     * handlePrepared start the player once the reopened, longer file is prepared.
     */
    fun resetAndPrepare() {
        uiHandler.removeCallbacks(bufferCheckRunnable)
        shouldPlay = true
        mediaPlayer?.let {
            // Reset the media player
            it.reset()
            it.setDataSource(videoFile?.fd)
            it.prepareAsync()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleError(what: Int, extra: Int) {
        val errorDetails = "error: $what extra: $extra"

        AdLog2.logInfo(TAG, "MediaPlayer error: $errorDetails")

        if (isPrepared) {
            startBuffering()
        } else {
            listener?.onVideoError(errorDetails)
        }
    }

    private fun scheduleBufferCheck() {
        uiHandler.postDelayed(bufferCheckRunnable, 1000L)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun startBuffering() {
        // The guard keeps a second poll loop from starting, and it stops buffering after a
        // deliberate pause, which leaves shouldPlay false.
        if (!isBuffering && shouldPlay) {
            if (lastCheckedLength == 0L) {
                // Remember the file length at the start of buffering
                lastCheckedLength = videoFile?.length() ?: 0
            }

            isBuffering = true

            // This order matters: pausePlayback removes bufferCheckRunnable, so the poll must be
            // scheduled after it. Pausing also saves the position that startPlayer seeks back to.
            pausePlayback()
            scheduleBufferCheck()
        }
    }

    private fun checkBufferStatus() {
        val currentFileLength = videoFile?.length() ?: 1
        val actualBufferedIncrement = (currentFileLength - lastCheckedLength).toFloat()
        // Example: expectedLength 10,000,000 and baseline 4,000,000. At 4,050,000 the fraction is
        // 0.005, below 0.01, so polling continues; at 4,200,000 it is 0.02 and the file is
        // reloaded.
        val bufferPercentage = actualBufferedIncrement / expectedLength

        when {
            // A complete file triggers a reload whatever the increment was.
            currentFileLength == expectedLength -> {
                lastCheckedLength = 0
                resetAndPrepare()
            }

            bufferPercentage > bufferThreshold -> {
                lastCheckedLength = 0
                resetAndPrepare()
            }

            else -> {
                scheduleBufferCheck()
            }
        }
    }

    /**
     * Does nothing once the player has been released; preparation is deferred until the surface
     * exists and surfaceCreated runs.
     */
    fun setVideoSource(
        file: RandomAccessFile,
        fileLength: Long
    ) {
        val mp = mediaPlayer
        if (mp == null) return

        expectedLength = fileLength
        videoFile = file

        surfaceHolder?.addCallback(this)
    }

    /**
     * If the player is not yet prepared, setting shouldPlay is enough, because handlePrepared
     * starts it. The value of fromStart is stored in isPaused, which surfaceCreated reads.
     */
    fun startPlayback(fromStart: Boolean) {
        // Start the player if it is prepared but currently stopped
        if (isPrepared && !shouldPlay) {
            scheduleStart()
        }

        shouldPlay = true
        isPaused = fromStart
    }

    fun pausePlayback() {
        if (isPrepared && shouldPlay) {
            uiHandler.removeCallbacks(bufferCheckRunnable)

            cancelProgress()

            mediaPlayer?.pause()
            currentPosition = mediaPlayer?.currentPosition ?: 0
            shouldPlay = false
            isPaused = true
        }
    }

    /**
     * Closes the file and releases the player, so this instance cannot play again; after this,
     * every call through mediaPlayer?. does nothing.
     */
    fun stopPlayback() {
        if (isPrepared) {
            uiHandler.removeCallbacks(bufferCheckRunnable)
            currentPosition = 0

            cancelProgress()

            mediaPlayer?.stop()
            shouldPlay = false
            isPaused = false

            videoFile?.close()
            videoFile = null

            release()
        }
    }

    fun mute() {
        mediaPlayer?.setVolume(0f, 0f)
    }

    fun unmute() {
        mediaPlayer?.setVolume(1f, 1f)
    }

    /**
     * Clearing the listener and views stops any later callbacks from reaching the listener and
     * releases references to the view.
     */
    fun release() {
        mediaPlayer?.release()
        listener = null
        mediaPlayer = null
        surfaceHolder = null
        surfaceView = null
    }

    /**
     * Starts the progress loop and then seeks to the saved position, so after a buffering reload
     * playback resumes where it paused.
     */
    private fun startPlayer() {
        mediaPlayer?.let {
            it.start()
            scheduleProgress()

            listener?.onVideoStarted()

            it.seekTo(currentPosition)
        }
    }

    /**
     * Only a not-playing event whose extra is MEDIA_ERROR_IO triggers buffering; returning true
     * marks every info event as handled.
     */
    private fun handleInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING || what == MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING) {
            if (extra == MediaPlayer.MEDIA_ERROR_IO) {
                startBuffering()
            }
        }

        return true
    }

    private fun scheduleStart() {
        uiHandler.postDelayed(startPlayerRunnable, 500)
    }

    private fun scheduleProgress() {
        uiHandler.postDelayed(progressRunnable, 500)
    }

    private fun cancelProgress() {
        uiHandler.removeCallbacks(progressRunnable)
    }

    private fun handlePrepared(mp: MediaPlayer) {
        // Clearing this lets a later shortage of data start a new buffering episode.
        isBuffering = false

        val duration = mp.duration
        val virtualVideoWidth = surfaceView?.width ?: 0
        val virtualVideoHeight = surfaceView?.height ?: 0

        layoutVideo(virtualVideoWidth, virtualVideoHeight)

        listener?.onVideoPrepared(duration)

        isPrepared = true

        // The duration is only known once the player is prepared, so the threshold is computed
        // here.
        calcBufferThreshold(duration)

        if (shouldPlay) {
            startPlayer()
        }
    }

    /**
     * Takes height before width and passes them to layoutVideo in width, height order.
     */
    fun onVideoSizeChanged(height: Int, width: Int) {
        layoutVideo(width, height)
    }

    private fun handleCompletion(mp: MediaPlayer) {
        // Example: with a 30,000 ms duration, the margin is 1,500 and the threshold 28,500. A last
        // known position of 29,000 counts as completed, while 20,000 means the data ran out and
        // buffering starts. currentPosition is only refreshed every 500 ms or on pause.
        val margin = mp.duration * 0.05
        val completionThreshold = mp.duration - margin

        if (currentPosition >= completionThreshold) {
            listener?.onVideoCompleted()
        } else {
            startBuffering()
        }
    }

    private fun handleError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called for it.
        handleError(what, extra)

        return true
    }

    private fun setDataSource() {
        try {
            // A missing file or descriptor reports "Missing video asset"; the trailing elvis logs
            // instead when there is no listener.
            videoFile?.fd?.let {
                mediaPlayer?.setDataSource(it)
            } ?: run {
                listener?.onVideoError("Missing video asset")
            } ?: AdLog2.logInfo(TAG, "MediaPlayer missing callback on error")
        } catch (e: IOException) {
            listener?.onVideoError(e.toString())
                ?: AdLog2.logInfo(TAG, "MediaPlayer missing callback on IOException: $e")
        }
    }

    private fun setListeners() {
        mediaPlayer?.setOnPreparedListener { handlePrepared(it) }
        mediaPlayer?.setOnInfoListener { mediaPlayer, what, extra -> handleInfo(mediaPlayer, what, extra) }
        mediaPlayer?.setOnCompletionListener { handleCompletion(it) }
        mediaPlayer?.setOnErrorListener { mediaPlayer, what, extra -> handleError(mediaPlayer, what, extra) }
    }

    /**
     * Fits the video inside the given box while keeping its aspect ratio, then centers it.
     * Example: a 1080x1920 view with 1920x1080 video gives wr 0.5625 and hr about 1.78, so the
     * width is 1080 and the height about 607.
     */
    private fun layoutVideo(width: Int, height: Int) {
        val mp = mediaPlayer
        if (mp == null) return

        val videoWidth = mp.videoWidth.toFloat()
        val videoHeight = mp.videoHeight.toFloat()

        val wr = width / videoWidth
        val hr = height / videoHeight

        val ar = videoWidth / videoHeight
        val lp = surfaceView?.layoutParams as FrameLayout.LayoutParams?

        lp?.let {
            if (wr > hr) {
                it.width = (ar * height).toInt()
                it.height = height
            } else {
                it.width = width
                it.height = (width / ar).toInt()
            }

            it.gravity = Gravity.CENTER
        }

        surfaceView?.layoutParams = lp
    }

    /**
     * With M megabytes and duration d in ms, the threshold is (M/1000)/(d/60000*0.0075)/(8M),
     * which reduces to 1000/d, so the file size cancels out. Example: 6,000,000 bytes over 60,000
     * ms gives a rate of 0.8 and a threshold of 0.8/48, about 0.0167.
     */
    private fun calcBufferThreshold(durationInMillis: Int) {
        // Calculate the buffer threshold based on the actual video playback duration and file length
        if (expectedLength > 0 && durationInMillis > 0) {
            val fileMegabytes = expectedLength / 1_000_000f
            val streamingRate = (fileMegabytes / 1000) / (durationInMillis / 60000f * 0.0075f)

            bufferThreshold = streamingRate / (fileMegabytes * 8)
        }
    }

    /**
     * A paused player is already prepared, so it only needs the new surface and a resume. Any
     * other case runs the full setup, and exceptions from that setup are logged and not rethrown.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (isPaused) {
            mediaPlayer?.setDisplay(holder)
            startPlayback(false)
        } else {
            try {
                setListeners()
                setDataSource()
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setDisplay(holder)
            } catch (e: Exception) {
                AdLog2.logInfo(
                    TAG,
                    "SurfaceCreated exception: $e"
                )
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the display is detached and the player is kept, so a later surfaceCreated can
        // resume through the isPaused branch.
        mediaPlayer?.setDisplay(null)
    }
}
