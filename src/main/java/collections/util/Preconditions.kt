/*
 * Each helper throws the named standard exception with the given message and never returns
 * normally. JvmName exposes them to Java as static methods of Preconditions.
 */
@file:JvmName("Preconditions")

package collections.util

internal fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

internal fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

internal fun throwIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

internal fun throwNoSuchElement(message: String) {
    throw NoSuchElementException(message)
}
