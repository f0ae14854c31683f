package app.dialog

import androidx.navigation.NavController

fun <T> NavController.getSavedValue(key: String): T? {
    return t()
        ?.j()
        ?.a<T>(key)
}

/**
 * Writes null back only when a non-null value was read.
 */
fun <T> NavController.popSavedValue(key: String): T? {
    return getSavedValue<T>(key)
        ?.also { putSavedValue(null, key) }
}

fun NavController.getBooleanRes(resId: Int): Boolean {
    return R(resId, false)
}

fun NavController.isFragmentDetached(): Boolean {
    return A() == null
}

fun <T> NavController.putSavedValue(value: T?, key: String) {
    t()
        ?.j()
        ?.c(key, value)
}

fun <T> NavController.putSavedValueInEntry(value: T?, key: String, entryId: Int) {
    // Any exception is swallowed, so the value may go unwritten.
    try {
        r(entryId)
            .j()
            .c(key, value)
    } catch (e: Exception) {
        // failures are ignored
    }
}
