package app.ads

import com.dravodex.sdk.impl.b1
import java.io.File

/**
 * The video pre-caching policy: cache size limit, how many videos may be downloaded per time
 * window (fewer on a mobile connection), how long a cached video lives, how many to keep ready.
 * Times in seconds, as the server sends them.
 */
class Session(
    private var maxBytes: Long,
    private var maxUnitsPerTimeWindow: Int,
    private var maxUnitsPerTimeWindowCellular: Int,
    private var timeWindow: Long,
    private var timeWindowCellular: Long,
    private var ttl: Long,
    private var bufferSize: Int,
    private val reachability: b1
) {
    private var windowStart = 0L
    private var downloads = 0

    private fun isCellular() = reachability.OooO0OO() == ConnectionType.CONNECTION_MOBILE

    /** Whether another video may be downloaded in the current window; an elapsed window starts over. */
    fun canDownload(): Boolean {
        val window = if (isCellular()) timeWindowCellular else timeWindow
        if (windowStart != 0L && System.currentTimeMillis() - windowStart > window * 1000) {
            windowStart = 0L
            downloads = 0
        }
        return downloads < if (isCellular()) maxUnitsPerTimeWindowCellular else maxUnitsPerTimeWindow
    }

    fun isCacheFull(cacheBytes: Long): Boolean = cacheBytes >= maxBytes

    fun isExpired(file: File): Boolean = System.currentTimeMillis() - file.lastModified() > ttl * 1000

    fun downloadWindowStart(): Long = windowStart

    fun startDownloadWindow(startMillis: Long) {
        windowStart = startMillis
        downloads = 0
    }

    fun countDownload() {
        downloads++
    }

    fun setMaxBytes(value: Long) { maxBytes = value }
    fun setMaxUnitsPerTimeWindow(value: Int) { maxUnitsPerTimeWindow = value }
    fun setMaxUnitsPerTimeWindowCellular(value: Int) { maxUnitsPerTimeWindowCellular = value }
    fun setTimeWindow(value: Long) { timeWindow = value }
    fun setTimeWindowCellular(value: Long) { timeWindowCellular = value }
    fun setTtl(value: Long) { ttl = value }
    fun setBufferSize(value: Int) { bufferSize = value }
}
