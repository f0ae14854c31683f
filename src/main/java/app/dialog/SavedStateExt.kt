/*
 * Extensions that pass values between destinations by reading and writing the SavedStateHandle of
 * a NavController back stack entry.
 */
package app.dialog

import androidx.navigation.NavController

fun <T> NavController.getSavedValue(key: String): T? {
    return currentBackStackEntry
        ?.savedStateHandle
        ?.get<T>(key)
}

/**
 * Reads the key, then clears it by writing null, so a value is consumed once; nothing is written
 * when the read gives null.
 */
fun <T> NavController.popSavedValue(key: String): T? {
    return getSavedValue<T>(key)
        ?.also { putSavedValue(null, key) }
}

fun getBooleanRes(navController: NavController, resId: Int): Boolean {
    return navController.popBackStack(resId, false)
}

fun NavController.isFragmentDetached(): Boolean {
    return currentDestination == null
}

fun <T> NavController.putSavedValue(value: T?, key: String) {
    currentBackStackEntry
        ?.savedStateHandle
        ?.set(key, value)
}

fun <T> NavController.putSavedValueInEntry(value: T?, key: String, entryId: Int) {
    try {
        getBackStackEntry(entryId)
            .savedStateHandle
            .set(key, value)
    } catch (e: Exception) {
        // failures are ignored
    }
}
