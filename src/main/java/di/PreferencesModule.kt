/*
 * Wires the preference stack bottom-up: one data source over a DataStore, then the repository,
 * AppPreferences and the cache layered on it. Gson and the CoroutineDispatcher are not provided
 * here, so another module in the component must bind them.
 */
package di

import app.network.PreferencesDataStore
import app.preferences.PreferencesCacheImpl
import app.preferences.PreferencesDataSource
import cache.PreferencesCache
import com.dornenex.data.common.repository.DorneNexPreferencesRepositoryImpl
import com.google.gson.Gson
import com.pelrilio.android.dornenex.DorneNexApplication
import crypto.EncryptedPreferencesDatastoreDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import preferences.AppPreferences
import repository.EnUygunPreferences
import storage.DataStorePreferencesRepository
import storage.PreferencesRepository

/**
 * The app's stored preferences: one DataStore file per process (PreferencesDataStore), read and written
 * through the encrypting data source, exposed as the repository [EnUygunPreferences] and, under the names
 * the app's callers use, as [AppPreferences].
 */
@Module
class PreferencesModule {
    @Provides
    @Singleton
    fun providePreferencesDataSource(app: DorneNexApplication): PreferencesDataSource =
        EncryptedPreferencesDatastoreDataSource(PreferencesDataStore.createDataStore(app))

    @Provides
    @Singleton
    fun providePreferences(dataSource: PreferencesDataSource, dispatcher: CoroutineDispatcher, gson: Gson): EnUygunPreferences =
        DorneNexPreferencesRepositoryImpl(dataSource, dispatcher, gson)

    /**
     * AppPreferences gets both the repository and the raw data source, the same singletons the
     * other providers use.
     */
    @Provides
    @Singleton
    fun provideAppPreferences(repository: EnUygunPreferences, dataSource: PreferencesDataSource): AppPreferences =
        AppPreferences(repository, dataSource)

    @Provides
    @Singleton
    fun providePreferencesRepository(dataSource: PreferencesDataSource): PreferencesRepository = DataStorePreferencesRepository(dataSource)

    /**
     * The cache reads through the repository from the provider above, not through the data source
     * directly.
     */
    @Provides
    @Singleton
    fun providePreferencesCache(repository: PreferencesRepository): PreferencesCache = PreferencesCacheImpl(repository)
}
