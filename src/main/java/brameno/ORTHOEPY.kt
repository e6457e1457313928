/*
 * Holds a location code plus two flags, both false unless set.
 */
package brameno

import androidx.annotation.Keep

@Keep
data class ORTHOEPY(
    val locationCode: String,
    val isShow: Boolean = false,
    val isCache: Boolean = false
)
