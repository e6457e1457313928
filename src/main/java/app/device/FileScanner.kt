/*
 * Recursively walks a directory tree and adds the absolute paths of regular files at least minSize
 * bytes long to the shared foundFiles list. Only clearFoundFiles empties the list, so successive
 * scans accumulate results. scanListener is notified at each empty or unlistable directory and at
 * each directory past the depth limit, possibly many times per scan.
 */
package app.device

import app.listeners.Finishable
import java.io.File

object FileScanner {

    val foundFiles = mutableListOf<String>()
    var scanListener: Finishable? = null

    fun clearFoundFiles() = foundFiles.clear()

    suspend fun scanDirectory(path: String, minSize: Long = 0, iteration: Int = 0) {
        val file = File(path)
        if (!file.exists()) return

        // A start path that is a file is judged by size alone. The iteration value counts depth,
        // so from the default start of 0 a directory five levels down is not listed.
        if (!file.isDirectory || iteration > 4) {
            if (!file.isDirectory) {
                if (file.length() >= minSize) foundFiles.add(file.absolutePath)
            } else {
                scanListener?.finish()
            }
            return
        }

        val files = mutableListOf<File>()
        try {
            file.listFiles()?.let { listFiles ->
                if (listFiles.isNotEmpty()) files.addAll(listFiles)
            }
        } catch (_: Exception) {}

        if (files.isEmpty()) {
            scanListener?.finish()
            return
        }

        for (it in files) {
            if (it.isDirectory) scanDirectory(it.path, minSize, iteration + 1)
            else if (it.length() >= minSize) foundFiles.add(it.absolutePath)
        }
    }
}
