package app.util

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * Video cache of the app's own video ads: downloads a video once into the cache folder and hands
 * back the local file's path.
 */
object VideoDownloader {

    interface DownloadListener {
        /** The video is at [path] (the local file) for [url]. */
        fun onSuccess(path: String?, url: String?)

        fun onFailed(url: String?)
    }

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The cached file of [url], or null when there is no URL. The file may not exist yet. */
    fun getCachedFile(url: String?): File? {
        if (url.isNullOrEmpty()) return null
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        val name = digest.joinToString("") { "%02x".format(it) }
        return File(File(AppContext.getApplication().cacheDir, "video"), name)
    }

    fun download(url: String?, listener: DownloadListener) {
        val target = getCachedFile(url)
        if (url == null || target == null) {
            listener.onFailed(url)
            return
        }
        executor.execute {
            val ok = target.exists() || fetch(url, target)
            mainHandler.post {
                if (ok) listener.onSuccess(target.absolutePath, url) else listener.onFailed(url)
            }
        }
    }

    private fun fetch(url: String, target: File): Boolean {
        val part = File(target.path + ".tmp")
        return try {
            target.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                if (connection.responseCode !in 200..299) return false
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            part.renameTo(target)
        } catch (e: Exception) {
            part.delete()
            false
        }
    }
}
