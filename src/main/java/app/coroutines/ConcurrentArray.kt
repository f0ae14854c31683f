/*
 * An array of nullable elements that grows when an index past its end is written. Individual slots
 * are atomic, and the volatile reference makes a replaced array visible to other threads.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicReferenceArray

class ConcurrentArray<T>(initialSize: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T?>(initialSize)

    fun size(): Int {
        return array.length()
    }

    operator fun get(index: Int): T? {
        return array.let {
            // A read past the end returns null instead of throwing. A negative index still throws
            // from AtomicReferenceArray.
            if (index < it.length()) {
                it.get(index)
            } else {
                null
            }
        }
    }

    operator fun set(index: Int, value: T) {
        array.let {
            val arraySize = it.length()
            if (index < arraySize) {
                it.set(index, value)
            } else {
                // The new length is the larger of index+1 and double the old size. With length 4,
                // set(5) gives 8 and set(10) gives 11. Old slots are copied one by one before the
                // new array is published.
                val newArray = AtomicReferenceArray<T?>(maxOf(index + 1, arraySize * 2))
                for (i in 0 until arraySize) {
                    newArray.set(i, it.get(i))
                }
                newArray.set(index, value)
                array = newArray
            }
        }
    }
}
