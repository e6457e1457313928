package app.ads

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * The SDK's files under the app's cache directory: ad assets (templates, images) in the base
 * directory, pre-cached videos in "precache" and their queue markers in "precache_queue".
 */
class FileCache(context: Context, private val sdkConfig: AtomicReference<AdState>) {
    private val baseDir = File(context.cacheDir, ".chartboost")

    fun getCacheLocation() = CacheLocation(dir(baseDir))

    fun videoDirectory(): File? = dir(File(baseDir, "precache"))

    fun queueDirectory(): File? = dir(File(baseDir, "precache_queue"))

    fun cachedFile(directory: File?, filename: String): File? = directory?.let { File(it, filename) }

    fun videoFiles(): Array<File>? = videoDirectory()?.listFiles()

    fun isCached(file: File?): Boolean = file != null && file.exists()

    fun deleteFile(file: File?): Boolean = file != null && file.exists() && file.delete()

    /** Bytes held by the files in the directory. */
    fun folderSize(directory: File?): Long = directory?.listFiles()?.sumOf { it.length() } ?: 0L

    /** The names of the assets already in the cache, so the server need not send them again. */
    fun cachedAssetsJson(): JSONObject {
        val names = JSONArray()
        baseDir.listFiles()?.filter { it.isFile }?.forEach { names.put(it.name) }
        return JSONObject().put("assets", names)
    }

    private fun dir(directory: File): File {
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }
}
