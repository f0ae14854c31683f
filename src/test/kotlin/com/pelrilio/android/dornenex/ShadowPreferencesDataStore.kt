package com.pelrilio.android.dornenex

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Test harness (robolectric.properties): each test starts the app on a new, empty data directory, so each test is a first
 * start, whose preferences store has no file yet. DataStore 1.1.1 then loses collectors: one that starts reading while the
 * store's first write is under way misses the file, finds it made by the time it checks, and fails with a FileNotFoundException
 * (ShadowCrashHandler drops it); PreferencesCacheImpl's collector of that key is gone, and the cache keeps the value of the
 * start (no token or user id after the login: the first signed-in list after it is refused, Masterpass reads an empty user id).
 * The store's file is made empty (empty preferences, as a missing file reads) before the app's store is made.
 */
@Implements(className = "app.network.PreferencesDataStore\$Companion", isInAndroidSdk = false)
class ShadowPreferencesDataStore {
    @RealObject private lateinit var real: Any

    @Implementation
    fun createDataStore(context: Context): DataStore<Preferences> {
        context.preferencesDataStoreFile("dornenex_app_preferences").run { parentFile!!.mkdirs(); createNewFile() }
        return reflector(CompanionReflector::class.java, real).createDataStore(context)
    }

    @ForType(className = "app.network.PreferencesDataStore\$Companion")
    interface CompanionReflector {
        @Direct fun createDataStore(context: Context): DataStore<Preferences>
    }
}
