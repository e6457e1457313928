package app2

import kotlin.random.Random

/**
 * Splits 100 into random shares, two decimals each, that add up to 100 (one share per entry).
 */
object HundredSplitter {

    fun splitIntoPieces(count: Int): List<Double> {
        if (count <= 0) return emptyList()
        val weights = List(count) { Random.nextInt(1, 101) }
        val total = weights.sum()
        val pieces = weights.map { Math.floor(it * 10000.0 / total) / 100.0 }.toMutableList()
        pieces[count - 1] = Math.round((100.0 - pieces.dropLast(1).sum()) * 100.0) / 100.0
        return pieces
    }
}
