/*
 * Declares a key-based preferences contract with suspend writers and one-shot readers for strings,
 * numbers, booleans and string sets. It also declares Flow-returning observers for a key, with
 * callers supplying a default value.
 */
package app.preferences

import kotlinx.coroutines.flow.Flow

interface PreferencesDataSource {
    suspend fun putString(key: String, value: String)

    suspend fun putInt(key: String, value: Int)

    suspend fun putLong(key: String, value: Long)

    suspend fun putBoolean(key: String, value: Boolean)

    suspend fun putStringValue(key: String, value: String)

    fun observeString(key: String, defaultValue: String?): Flow<String?>

    fun observeInt(key: String, defaultValue: Int): Flow<Int>

    fun observeLong(key: String, defaultValue: Long): Flow<Long>

    fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean>

    suspend fun removeKey(key: String)

    suspend fun getStringSet(key: String, defaultValue: Set<String>): Set<String>

    suspend fun putStringSet(key: String, defaultValue: Set<String>)

    suspend fun getInt(key: String, defaultValue: Int): Int

    fun observeStringSet(key: String, defaultValue: Set<String>): Flow<Set<String>>

    /**
     * Declares a non-null Flow, unlike observeString, whose Flow may emit null.
     */
    fun observeStringOrDefault(key: String, default: String): Flow<String>
}
