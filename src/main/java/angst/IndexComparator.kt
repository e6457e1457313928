/*
 * Orders WRITEUPS entries by ascending index; both arguments are cast, so any other type throws
 * ClassCastException.
 */
package angst

import java.util.Comparator

import belrelia.WRITEUPS

class IndexComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as WRITEUPS).index, (o2 as WRITEUPS).index)
    }
}
