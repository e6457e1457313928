/*
 * Shared mutable holder; bounds starts null and label empty until assigned.
 */
package app.ads

object VideoCacheConfigHolder {
    var bounds: IntArray? = null
    var label: String = ""
}
