/*
 * Implements PreferencesDataSource on a Preferences DataStore by building a typed preferences key
 * from the caller's string on each call. Writes go through dataStore.edit, and reads map
 * dataStore.data, either as a Flow or, through first(), as one suspended value. Only
 * putStringValue runs values through encryptString, and only observeString runs them back through
 * decryptString, so those two work as a pair. putString writes raw text, and
 * observeStringOrDefault returns stored text undecoded. String-set reads that hit a
 * ClassCastException remove the string entry under that key and fall back to the default.
 */
package crypto

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.preferences.PreferencesDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class EncryptedPreferencesDatastoreDataSource(
    private val dataStore: DataStore<Preferences>
) : PreferencesDataSource {

    //region Encryption Helpers
    /**
     * Decrypts a Base64-encoded encrypted string.
     * Retries with NO_WRAP decoding if that fails, and finally returns the trimmed value itself.
     */
    private fun decryptString(encryptedBase64: String): String {
        // A decode or decrypt failure of any Exception type falls through to the NO_WRAP attempt.
        // If that also throws, the input comes back trimmed, so text that cannot be decoded and
        // decrypted is returned as stored.
        return try {
            val encrypted = Base64.decode(encryptedBase64, Base64.DEFAULT)
            val decrypted = KeyStoreCipher.decrypt(encrypted)
            // Trimming strips leading and trailing whitespace from the decrypted text, so "abc \n"
            // becomes "abc".
            String(decrypted, Charsets.UTF_8).trim()
        } catch (e: Exception) {
            // Decryption failed - retry with NO_WRAP Base64 decoding
            try {
                Base64.decode(encryptedBase64, Base64.NO_WRAP).let { decoded ->
                    val decrypted = KeyStoreCipher.decrypt(decoded)
                    String(decrypted, Charsets.UTF_8).trim()
                }
            } catch (retryException: Exception) {
                // Not decryptable - return the trimmed value as-is
                encryptedBase64.trim()
            }
        }
    }


    /**
     * Encrypts a string value and returns Base64-encoded result.
     */
    private fun encryptString(plaintext: String): String {
        // On failure the plaintext itself is stored, and observeString later reaches it through
        // decryptString's trimmed fallback.
        return try {
            val encrypted = KeyStoreCipher.encrypt(plaintext.toByteArray(Charsets.UTF_8))
            // NO_WRAP gives one line with no line breaks, which the DEFAULT decode in
            // decryptString also accepts.
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            // If encryption fails, return plaintext
            plaintext
        }
    }

    // region PreferencesDataSource
    override suspend fun removeKey(key: String) {
        // Removes the name under all five typed keys in one edit, because the name may have been
        // written by any put method and the caller does not give the type.
        dataStore.edit { prefs ->
            prefs.remove(stringPreferencesKey(key))
            prefs.remove(booleanPreferencesKey(key))
            prefs.remove(intPreferencesKey(key))
            prefs.remove(longPreferencesKey(key))
            prefs.remove(stringSetPreferencesKey(key))
        }
    }

    override fun observeStringOrDefault(key: String, default: String): Flow<String> {
        // The stored string is returned as is, without decryptString, so a value written by
        // putStringValue appears here as its Base64 text.
        return dataStore.data.map { it[stringPreferencesKey(key)] ?: default }
    }

    override fun observeBoolean(key: String, default: Boolean): Flow<Boolean> {
        return dataStore.data.map { it[booleanPreferencesKey(key)] ?: default }
    }

    override fun observeInt(key: String, default: Int): Flow<Int> {
        return dataStore.data.map { it[intPreferencesKey(key)] ?: default }
    }

    override fun observeLong(key: String, default: Long): Flow<Long> {
        return dataStore.data.map { it[longPreferencesKey(key)] ?: default }
    }

    override fun observeStringSet(key: String, default: Set<String>): Flow<Set<String>> {
        return dataStore.data.map {
            try {
                // A ClassCastException here means the name holds a value of another type, such as
                // a String written by putString.
                it[stringSetPreferencesKey(key)] ?: default
            } catch (e: ClassCastException) {
                // Stored value is not a string set - remove the string entry under this key
                // and emit the default
                try {
                    // Only the string-typed entry is removed, and any error from that edit is
                    // ignored so that the flow still emits the default.
                    dataStore.edit { prefs -> prefs.remove(stringPreferencesKey(key)) }
                } catch (deleteException: Exception) {
                    // Ignore deletion errors
                }
                default
            }
        }
    }

    override suspend fun putStringValue(key: String, value: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = encryptString(value) }
    }

    override fun observeString(key: String, default: String?): Flow<String?> {
        // Because catch comes before map, a failed read emits empty preferences, which map to the
        // default instead of ending collection with an error.
        return dataStore.data
            .catch { e ->
                emit(emptyPreferences())
            }
            .map { prefs ->
                try {
                    // A missing key falls back to the default, which is then passed to
                    // decryptString unless it is null or empty. A default of "x" with nothing
                    // stored reaches decryptString and comes back as "x" through its fallback.
                    val encrypted = prefs[stringPreferencesKey(key)] ?: default
                    if (encrypted.isNullOrEmpty()) {
                        return@map default
                    }
                    decryptString(encrypted)
                } catch (e: Exception) {
                    default
                }
            }
    }

    override suspend fun putString(key: String, value: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    override suspend fun putBoolean(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    override suspend fun getInt(key: String, default: Int): Int {
        // first() takes the current snapshot and stops collecting, returning one value where
        // observeInt keeps emitting.
        return dataStore.data.map { it[intPreferencesKey(key)] ?: default }.first()
    }

    override suspend fun putInt(key: String, value: Int) {
        dataStore.edit { it[intPreferencesKey(key)] = value }
    }

    override suspend fun putLong(key: String, value: Long) {
        dataStore.edit { it[longPreferencesKey(key)] = value }
    }

    override suspend fun getStringSet(key: String, default: Set<String>): Set<String> {
        return try {
            // The catch surrounds the whole read, so the removal edit below runs after collection
            // has ended. The default is returned whether or not the removal succeeds.
            dataStore.data.map { it[stringSetPreferencesKey(key)] ?: default }.first()
        } catch (e: ClassCastException) {
            // Stored value is not a string set - remove the string entry under this key
            // and return the default
            try {
                dataStore.edit { prefs -> prefs.remove(stringPreferencesKey(key)) }
            } catch (deleteException: Exception) {
                // Ignore deletion errors
            }
            default
        }
    }

    override suspend fun putStringSet(key: String, value: Set<String>) {
        dataStore.edit { it[stringSetPreferencesKey(key)] = value }
    }
    // endregion

    companion object
}
