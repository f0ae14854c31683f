/*
 * Holds shared zero-length arrays, binary search over the first size slots of sorted primitive
 * arrays, null-aware equality, and capacity rounding for growing int and long arrays. The two
 * searches differ only in element type.
 */
@file:JvmName("ArrayUtils")

package collections.util

@JvmField
internal val EMPTY_INT_ARRAY = IntArray(0)
@JvmField
internal val EMPTY_LONG_ARRAY = LongArray(0)
@JvmField
internal val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

/**
 * Appropriate Java equivalent to [java.util.Arrays.binarySearch].
 */
internal fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {
        // Infix calls bind looser than +, so this is (lo + hi) ushr 1; the unsigned shift keeps
        // mid non-negative even if the sum overflows Int.
        val mid = lo + hi ushr 1
        val midVal = array[mid]

        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid
        }
    }
    // A miss returns the inverted insertion point, which is always negative. For example,
    // searching 5 in [1, 3, 7] with size 3 ends with lo = 2 and returns -3.
    return lo.inv()
}

/**
 * Appropriate Java equivalent of [java.util.Arrays.binarySearch].
 */
internal fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {
        val mid = lo + hi ushr 1
        val midVal = array[mid]

        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid
        }
    }
    return lo.inv()
}

/**
 * Compares two objects for equality.  Returns true if the two objects
 * are equal or both null.
 */
internal fun objectsEqual(a: Any?, b: Any?): Boolean {
    return if (a != null) a == b else b == null
}

internal fun idealByteArraySize(need: Int): Int {
    for (i in 4..31) {
        // Returns the smallest 2^i - 12 that holds need. For example, 20 gives 20 (32 - 12), and
        // 21 gives 52 (64 - 12).
        if (need <= (1 shl i) - 12) {
            return (1 shl i) - 12
        }
    }

    return need
}

internal fun idealIntArraySize(need: Int): Int {
    // Converts the element count to bytes, rounds, then converts back. For example, 5 ints is 20
    // bytes, which rounds to 20, so the result is 5.
    return idealByteArraySize(need * 4) / 4
}

internal fun idealLongArraySize(need: Int): Int {
    return idealByteArraySize(need * 8) / 8
}
