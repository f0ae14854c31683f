package com.dornenex.common.util

/**
 * The app's hidden configuration strings (API key, client id / secret). The hidden values are not
 * decoded here: unobfuscate returns its argument unchanged.
 */
object ConfigStrings {
    @JvmStatic
    fun unobfuscate(value: String): String = value
}
