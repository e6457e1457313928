/*
 * Resolves a file's .tmp sibling, reports whether it exists, and opens files for random access,
 * answering null or false when an argument is null.
 */
package app.ads

import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile

class TempFileHelper {

    fun tempFileExists(directory: File?, filename: String?): Boolean {
        // Any exception, such as a SecurityException from exists(), yields false.
        return try {
            if (directory != null && filename != null) {
                val tempFile = tempFile(directory, filename)
                tempFile?.exists() ?: false
            } else {
                false
            }
        } catch (ex: Exception) {
            ex.toString()
            false
        }
    }

    fun tempFile(directory: File?, filename: String?): File? {
        return if (directory != null && filename != null) {
            // For filename clip this gives directory/clip.tmp.
            File(directory, filename + ".tmp")
        } else {
            null
        }
    }

    @Throws(FileNotFoundException::class)
    fun openRandomAccessFile(videoFile: File?): RandomAccessFile? {
        return if (videoFile != null) {
            // rwd mode creates the file if it is absent and writes content changes synchronously.
            RandomAccessFile(videoFile, "rwd")
        } else {
            null
        }
    }
}
