/*
 * Checks that set() on a ListBackedIterator started at index 0 writes to the backing list.
 */
package util

import org.junit.Assert.assertEquals
import org.junit.Test

class ListBackedIteratorTest {
    @Test
    fun setReplacesElementLastReturnedByNext() {
        val list = mutableListOf<Any>("a", "b", "c")
        val iterator = ListBackedIterator(list, 0)
        iterator.next()
        // next() returned "a" at index 0, so set("x") replaces only that element.
        iterator.set("x")
        assertEquals(listOf("x", "b", "c"), list)
    }
}
