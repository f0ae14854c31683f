/*
 * Typed wrapper for a config value. RemoteConfig matches the three subclasses exhaustively, so
 * adding one needs new branches there.
 */
package com.dornenex.common.util

sealed class RemoteConfigValue<out T>(open val value: T) {
    data class AsBoolean(override val value: Boolean) : RemoteConfigValue<Boolean>(value)
    data class AsInt(override val value: Int) : RemoteConfigValue<Int>(value)
    data class AsString(override val value: String) : RemoteConfigValue<String>(value)
}
