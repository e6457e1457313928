/*
 * Immutable value holding a drawable resource id, a text and a setRed flag; toString always
 * returns an empty string.
 */
package syrarel

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class IconTextItem(@DrawableRes val id: Int, val text: String, val setRed: Boolean) {
    override fun toString(): String {
        return ""
    }
}
