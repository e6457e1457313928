package core

import android.content.Context
import android.os.Environment
import android.os.StatFs
import app2.StorageUtils

/**
 * Storage figures of the device. getTotalBytes measures the whole storage and, from the data
 * partition, sets occupiedBytes (space in use there) and reservedBytes (the part of the total the
 * data partition does not offer, kept by the system).
 */
object StorageStats {
    var reservedBytes = 0L
    var occupiedBytes = 0L

    fun getTotalBytes(context: Context): Long {
        val data = StatFs(Environment.getDataDirectory().path)
        val dataTotal = data.totalBytes
        occupiedBytes = dataTotal - data.availableBytes
        val total = maxOf(StorageUtils.getTotalStorageSize(context), dataTotal)
        reservedBytes = total - dataTotal
        return total
    }
}
