package kotlin

import java.io.Serializable

/**
 * A generic data class that holds two values, [first] and [second].
 *
 * @param A The type of the first value.
 * @param B The type of the second value.
 * @property first The first value.
 * @property second The second value.
 */
data class Pair<A, B>(val first: A, val second: B) : Serializable {
    /**
     * Renders as "(first, second)", so Pair(1, 2) prints as (1, 2).
     */
    override fun toString(): String {
        return "($first, $second)"
    }
}
