/*
 * Maps four priority levels to values 0 (IMMEDIATE) through 3 (LOW).
 */
package app.ads

enum class Priority2(val value: Int) {

    IMMEDIATE(0),
    HIGH(1),
    NORMAL(2),
    LOW(3)
}
