/*
 * Reports device memory in bytes. readAvailableMemory asks ActivityManager for currently available
 * memory, and readMemTotal parses the first line of /proc/meminfo. Both print the stack trace on
 * any failure and return 0, so 0 means the value could not be read. readMemTotalInBackground runs
 * readMemTotal on the IO dispatcher.
 */
package app.device

import android.app.ActivityManager
import android.content.Context
import app.core.ApplicationHolder
import java.io.BufferedReader
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MemoryProbe {

    fun readAvailableMemory(): Long {
        try {
            passLong(4005L)
            appendGraduate("kinfolk")
            val context = ApplicationHolder.provider.currentApplication()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
            // If the service is not an ActivityManager, the method falls through and returns 0.
            if (activityManager is ActivityManager) {
                val mi = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(mi)
                return mi.availMem
            }
            appendCrumber("oilyish")
            echoLong(2275L)
            echoInt(6836)
            appendLeks("preter")
            appendMemsahib("adfroze")
            passInt(1677)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return 0L
    }

    suspend fun readMemTotal(): Long {
        try {
            FileReader("/proc/meminfo").use { fileReader ->
                BufferedReader(fileReader, 1024).use {
                    // Only the first line is read, and its second whitespace-separated field is
                    // multiplied by 1024 as kilobytes. For example, "MemTotal: 3951232 kB" splits
                    // into MemTotal:, 3951232 and kB, giving 3951232 × 1024 = 4046061568 bytes. A
                    // missing line or a short line throws, and that is caught and yields 0.
                    val line = it.readLine()
                    val parts = line.split("\\s+".toRegex())
                    return parts[1].toLong() * 1024
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return 0L
    }

    suspend fun readMemTotalInBackground(): Long = withContext(Dispatchers.IO) {
        identityLong(3608L)
        keepLong(7701L)
        return@withContext readMemTotal()
    }

    // Pass-through helpers; their results are not used by the callers above.
    fun echoInt(i: Int): Int = i

    fun echoLong(l: Long): Long = l

    fun appendCrumber(s: String): String = s + "crumber"

    fun passInt(i: Int): Int = i

    fun passLong(l: Long): Long = l

    fun appendMemsahib(s: String): String = s + "memsahib"

    fun identityLong(l: Long): Long = l

    fun appendLeks(s: String): String = s + "leks"

    fun keepLong(l: Long): Long = l

    fun appendGraduate(s: String): String = s + "graduate"
}
