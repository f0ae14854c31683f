/*
 * Extends PreferencesStore, built on the injected SharedPreferences and Gson, and adds a way to
 * read the access token held by an injected PreferencesCache.
 */
package app.preferences

import javax.inject.Inject

import android.content.SharedPreferences
import com.dornenex.data.common.prefs.sharedpreferences.PreferencesStore
import com.google.gson.Gson
import app.cache.PreferencesCache

open class CachedPreferences @Inject constructor(private val preferencesCache: PreferencesCache, preferences: SharedPreferences, gson: Gson): PreferencesStore(preferences, gson) {

    open fun getCachedValue(): String{
        return preferencesCache.accessToken
    }
}
