/*
 * Creates the app's Preferences DataStore in a file derived from a fixed name. On first use it
 * imports the default SharedPreferences, and it resets to empty preferences if the file is
 * corrupt.
 */
package app.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

abstract class PreferencesDataStore {
    /**
     * DataStore allows only one active instance per file in a process, so createDataStore should
     * be called once and its result kept.
     */
    companion object {
        private const val PREFERENCES_NAME = "dornenex_app_preferences"

        private fun preferencesFile(context: Context): File {
            return context.preferencesDataStoreFile(PREFERENCES_NAME)
        }

        // Migrates the legacy default SharedPreferences into the DataStore
        fun createDataStore(context: Context): DataStore<Preferences> =
            PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = listOf(SharedPreferencesMigration(context, context.packageName + "_preferences")),
                produceFile = { preferencesFile(context) }
            )
    }
}
