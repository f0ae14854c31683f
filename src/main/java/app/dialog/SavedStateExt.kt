package app.dialog

import u6.h0

fun <T> h0.getSavedValue(key: String): T? {
    return t()
        ?.j()
        ?.a<T>(key)
}

/**
 * Writes null back only when a non-null value was read.
 */
fun <T> h0.popSavedValue(key: String): T? {
    return getSavedValue<T>(key)
        ?.also { putSavedValue(null, key) }
}

fun h0.getBooleanRes(resId: Int): Boolean {
    return R(resId, false)
}

fun h0.isFragmentDetached(): Boolean {
    return A() == null
}

fun <T> h0.putSavedValue(value: T?, key: String) {
    t()
        ?.j()
        ?.c(key, value)
}

fun <T> h0.putSavedValueInEntry(value: T?, key: String, entryId: Int) {
    // Any exception is swallowed, so the value may go unwritten.
    try {
        r(entryId)
            .j()
            .c(key, value)
    } catch (e: Exception) {
        // failures are ignored
    }
}
