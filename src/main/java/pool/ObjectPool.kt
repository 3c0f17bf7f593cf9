/*
 * Fixed-capacity stack of reusable instances. acquire pops the most recently released one, or
 * returns null when the pool is empty. release pushes and returns false when the pool is full.
 */
package pool

open class ObjectPool<T : Any>(maxSize: Int) {

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    private val items: Array<Any?> = arrayOfNulls(maxSize)
    private var size = 0

    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? =
        if (size > 0) {
            val last = --size
            val instance = items[last]
            items[last] = null
            instance as T
        } else {
            null
        }

    open fun release(instance: T): Boolean {
        for (i in 0 until size) {
            // The identity scan makes a second release of the same instance throw
            // IllegalStateException. Its cost grows with the number of pooled items.
            check(items[i] !== instance) { "Already in the pool!" }
        }
        return if (size < items.size) {
            items[size++] = instance
            true
        } else {
            false
        }
    }
}
