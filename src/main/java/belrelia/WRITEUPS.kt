/*
 * Carries one entry's index, fragment type, resource IDs, description texts and an optional
 * number.
 */
package belrelia

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class WRITEUPS(
    var index: Int,
    val fragmentType: String,
    @StringRes val btText: Int,
    val fcDesc: String,
    val fcDescHighLight: String,
    @DrawableRes val fcIcon: Int,
    val appNum: Int = 0
) {
    /**
     * Returns empty text, so logs show no field values.
     */
    override fun toString(): String {
        return ""
    }
}
