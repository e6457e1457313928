/*
 * Data holder for three Long clock readings: currentTimeMillis, nanoTime and uptimeMillis.
 */
package app.ads

data class TimeSourceBodyFields(
    val currentTimeMillis: Long,
    val nanoTime: Long,
    val uptimeMillis: Long,
)
