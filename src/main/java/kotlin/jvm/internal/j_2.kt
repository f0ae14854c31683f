/*
 * Copies a collection into an Object array while coping with iterators that yield more or fewer
 * elements than size reports. a always fills a new array, or returns the shared empty one. b fills
 * the caller's array when it is large enough, or else a new one of the same component type. Both
 * grow the array by about half when the iterator overruns and trim it when the iterator ends
 * early.
 */
package kotlin.jvm.internal

import java.util.Arrays

object j_2 {
    /**
     * One shared zero-length array is returned for every empty input.
     */
    private val a = arrayOfNulls<Any?>(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return a
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return a

        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i] = iterator.next()
            val newSize = i + 1
            if (newSize >= result.size) {
                if (!iterator.hasNext()) return result

                // grow by half, falling back to the largest allowed size
                val capacity = (newSize * 3 + 1).ushr(1)
                // With newSize 10, capacity is 31 >>> 1 = 15. If newSize * 3 + 1 overflows,
                // capacity is not larger, so the limit is used, or OutOfMemoryError once already
                // at it.
                val newCapacity = if (capacity > newSize) capacity
                else if (newSize < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2
                else throw OutOfMemoryError()
                result = Arrays.copyOf(result, newCapacity)
            } else if (!iterator.hasNext()) {
                // The iterator ended early; a reported size of 5 with 3 elements returns a
                // length-3 array.
                return Arrays.copyOf(result, newSize)
            }
            i = newSize
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // A null at index 0 marks that no elements were written into the caller's array.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        // Using the component type keeps the runtime type, so a String array argument yields a
        // String array.
        var result = if (size <= array.size) array
        else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            result[i] = iterator.next()
            val newSize = i + 1
            if (newSize >= result.size) {
                if (!iterator.hasNext()) return result

                // grow by half, falling back to the largest allowed size
                val capacity = (newSize * 3 + 1).ushr(1)
                val newCapacity = if (capacity > newSize) capacity
                else if (newSize < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2
                else throw OutOfMemoryError()
                result = Arrays.copyOf(result, newCapacity)
            } else if (!iterator.hasNext()) {
                // When the caller's array is longer, a null right after the last element marks the
                // end.
                if (result === array) {
                    array[newSize] = null
                } else {
                    result = Arrays.copyOf(result, newSize)
                }
                return result
            }
            i = newSize
        }
    }
}
