/*
 * Dagger module that builds the app-wide object graph: one Room database and every DAO taken from
 * it, a lenient Gson, a cookie store shared with the session helper, a scheduler, a header store,
 * a navigation listener, a notification repository and a supervised coroutine scope. Methods
 * marked @Singleton run once per component, and later injections reuse that instance. As a result,
 * all DAOs here come from the same DorneNexDb, and SessionHelper holds the same CookieStore that
 * any other consumer gets. The unscoped providers (default SharedPreferences, search config and
 * the bus flow binding) run again for each injection. Dagger orders the calls from the parameter
 * types, so the database is built before the first DAO is handed out.
 */
package app.injection2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.room.Room
import app.dao.AirportDao
import app.dao.ApiResponseCacheDao
import app.dao.BusSearchHistoryDao
import app.dao.BusStationDao
import app.dao.CachedItemDao
import app.dao.CarLocationDao
import app.dao.CarSearchHistoryDao
import app.dao.CountryDao
import app.dao.FavoriteFlightDao
import app.dao.FavoriteFlightsDao
import app.dao.FavoriteHotelDao
import app.dao.HesCodeDao
import app.dao.HotelLocationDao
import app.dao.HotelSearchParamsDao
import app.dao.InsiderNotificationDao
import app.dao.LoyaltyCardDao
import app.dao.NotificationDao
import app.dao.PassengerDao
import app.dao.PassportDao
import app.dao.PendingItemDao
import app.dao.SearchHistoryDao
import app.dao.StoryDao
import app.dao.TransferLocationDao
import app.dao.TransferSearchHistoryDao
import app.database2.Migration5To6
import app.database2.Migration6To7
import app.database2.Migration7To8
import app.database2.Migration20To22
import app.database2.Migration20To23
import app.database2.Migration20To24
import app.database2.Migration20To25
import app.database2.Migration20To26
import app.database2.Migration24To26
import app.database2.Migration25To26
import app.database2.Migration26To27
import app.database2.Migration27To28
import app.database2.Migration28To29
import app.database2.Migration29To30
import app.database2.Migration30To31
import app.database2.Migration31To32
import app.database2.Migration32To33
import app.database2.Migration33To34
import app.database2.Migration35To36
import app.database2.Migration36To37
import app.database2.Migration37To38
import app.deeplink2.NetworkInfoCollector
import app.masterpass.NotificationRepository
import app.preferences.DorneNexPreferences
import app.scheduler.AppSchedulerProvider
import app.scheduler.SchedulerProvider
import app.support.LoginNavigator
import app.support.NetworkLoggerActivity
import app.support.SessionHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.db.DorneNexDb
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import network.CookieStore
import store.HeaderStore
import store.NavigationListener

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideCarCookieJar(app: DorneNexApplication): CookieStore = CookieStore()

    /**
     * The CookieStore argument is the singleton from provideCarCookieJar, so this helper works on
     * the same instance that every other injection of CookieStore receives.
     */
    @Provides
    @Singleton
    fun provideCarSessionManager(
        dorneNexPreferences: DorneNexPreferences,
        carCookieJar: CookieStore,
    ): SessionHelper = SessionHelper(dorneNexPreferences, carCookieJar)

    /**
     * Room opens the file dornenex_db on first use, and allowMainThreadQueries lets DAO calls run
     * on the main thread instead of throwing, so such calls block it. Room keys each migration by
     * its start and end version and chains them, so list order does not matter; several migrations
     * start at 20, and Room chooses among them by their end versions. When no chain leads from the
     * installed version to the current one, fallbackToDestructiveMigration drops and recreates the
     * tables, and stored rows are lost; for example, no migration listed here starts at version 8.
     */
    @Provides
    @Singleton
    fun provideDatabase(app: DorneNexApplication): DorneNexDb =
        Room
            .databaseBuilder(app, DorneNexDb::class.java, "dornenex_db")
            .allowMainThreadQueries()
            .addMigrations(
                Migration5To6(),
                Migration6To7(),
                Migration7To8(),
                Migration20To22(),
                Migration20To23(),
                Migration20To24(),
                Migration20To25(),
                Migration24To26(),
                Migration25To26(),
                Migration20To26(),
                Migration26To27(),
                Migration27To28(),
                Migration28To29(),
                Migration29To30(),
                Migration30To31(),
                Migration31To32(),
                Migration32To33(),
                Migration33To34(),
                Migration35To36(),
                Migration36To37(),
                Migration37To38(),
            ).fallbackToDestructiveMigration()
            .build()

    /**
     * Returns the application context rather than an activity, so singletons holding this Context
     * do not keep a screen alive.
     */
    @Provides
    @Singleton
    fun provideAppContext(app: DorneNexApplication): Context = app.applicationContext

    /**
     * setLenient makes Gson accept JSON it would otherwise reject, such as unquoted names or
     * single-quoted strings, so malformed bodies may parse instead of failing.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    /**
     * Each DAO provider from here on takes the one DorneNexDb instance and returns the DAO
     * implementation Room generates for it, held as a singleton.
     */
    @Provides
    @Singleton
    fun provideNotificationDao(db: DorneNexDb): NotificationDao = db.notificationDao()

    @Provides
    @Singleton
    fun provideInsiderNotificationDao(db: DorneNexDb): InsiderNotificationDao = db.insiderNotificationDao()

    @Provides
    @Singleton
    fun provideApiResponseCacheDao(db: DorneNexDb): ApiResponseCacheDao = db.apiResponseCacheDao()

    @Provides
    @Singleton
    fun providePassportDao(db: DorneNexDb): PassportDao = db.passportDao()

    @Provides
    @Singleton
    fun provideLoyaltyCardDao(db: DorneNexDb): LoyaltyCardDao = db.loyaltyCardDao()

    @Provides
    @Singleton
    fun provideCountryDao(db: DorneNexDb): CountryDao = db.countryDao()

    @Provides
    @Singleton
    fun provideCachedItemDao(db: DorneNexDb): CachedItemDao = db.cachedItemDao()

    @Provides
    @Singleton
    fun provideFavoriteFlightDao(db: DorneNexDb): FavoriteFlightDao = db.favoriteFlightDao()

    @Provides
    @Singleton
    fun provideFavoriteFlightsDao(db: DorneNexDb): FavoriteFlightsDao = db.favoriteFlightsDao()

    @Provides
    @Singleton
    fun provideFavoriteHotelDao(db: DorneNexDb): FavoriteHotelDao = db.favoriteHotelDao()

    @Provides
    @Singleton
    fun provideHesCodeDao(db: DorneNexDb): HesCodeDao = db.hesCodeDao()

    @Provides
    @Singleton
    fun provideBusSearchHistoryDao(db: DorneNexDb): BusSearchHistoryDao = db.busSearchHistoryDao()

    @Provides
    @Singleton
    fun provideCarSearchHistoryDao(db: DorneNexDb): CarSearchHistoryDao = db.carSearchHistoryDao()

    @Provides
    @Singleton
    fun provideSearchHistoryDao(db: DorneNexDb): SearchHistoryDao = db.searchHistoryDao()

    @Provides
    @Singleton
    fun provideTransferSearchHistoryDao(db: DorneNexDb): TransferSearchHistoryDao = db.transferSearchHistoryDao()

    @Provides
    @Singleton
    fun provideAirportDao(db: DorneNexDb): AirportDao = db.airportDao()

    @Provides
    @Singleton
    fun providePendingItemDao(db: DorneNexDb): PendingItemDao = db.pendingItemDao()

    @Provides
    @Singleton
    fun providePassengerDao(db: DorneNexDb): PassengerDao = db.passengerDao()

    @Provides
    @Singleton
    fun provideHotelSearchParamsDao(db: DorneNexDb): HotelSearchParamsDao = db.hotelSearchParamsDao()

    @Provides
    @Singleton
    fun provideBusStationDao(db: DorneNexDb): BusStationDao = db.busStationDao()

    @Provides
    @Singleton
    fun provideCarLocationDao(db: DorneNexDb): CarLocationDao = db.carLocationDao()

    @Provides
    @Singleton
    fun provideHotelLocationDao(db: DorneNexDb): HotelLocationDao = db.hotelLocationDao()

    @Provides
    @Singleton
    fun provideTransferLocationDao(db: DorneNexDb): TransferLocationDao = db.transferLocationDao()

    @Provides
    @Singleton
    fun provideStoryDao(db: DorneNexDb): StoryDao = db.storyDao()

    /**
     * Binds the HeaderStore interface to a NetworkInfoCollector, so every consumer of HeaderStore
     * shares that one instance.
     */
    @Provides
    @Singleton
    fun provideHeaderStore(): HeaderStore = NetworkInfoCollector()

    /**
     * Unscoped: each injection calls getDefaultSharedPreferences again, which reads the app's
     * default preferences file.
     */
    @Provides
    fun provideDefaultSharedPreferences(app: DorneNexApplication): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Consumers of NavigationListener get a LoginNavigator built on the application and kept for
     * the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideNavigationListener(app: DorneNexApplication): NavigationListener = LoginNavigator(app)

    @Provides
    @Singleton
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    /**
     * SupervisorJob keeps a failed child coroutine from cancelling the scope or its other
     * children. The dispatcher comes from the graph, and nothing here cancels the scope, so it
     * lives as long as the component.
     */
    @Provides

    @Singleton
    fun provideCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Builds one NotificationRepository from both notification DAOs and the preferences, so all
     * users of it share that one instance.
     */
    @Provides
    @Singleton
    fun provideInsiderRepository(
        dao: NotificationDao,
        insiderNotificationsDao: InsiderNotificationDao,
        preferences: DorneNexPreferences,
    ): NotificationRepository {
        return NotificationRepository(
            dao,
            insiderNotificationsDao,
            preferences,
        )
    }

    /** The connected-trip timer store is the app's settings store. */
    @Provides
    @Singleton
    internal fun provideSettingsStore(preferences: app.preferences.AppPreferences): app.settings.SettingsStore =
        hotel.repository.ConnectedTripTimerRepositoryImpl(preferences)

    /** The story campaign state comes from the API data repository. */
    @Provides
    fun provideSearchConfig(apiServices: app.network.api.MainApiService, preferencesCache: cache.PreferencesCache): app.network7.SearchConfig =
        com.dornenex.data.common.repository.ApiDataRepository(apiServices, preferencesCache)

    /**
     * Binds BusFlowRepository to whatever BusFlowFlowRepositoryImpl instance Dagger injects. This
     * method adds no scope, so whether the instance is shared depends on how the impl itself is
     * scoped.
     */
    @Provides
    fun provideBusFlowRepository(repository: bus.BusFlowFlowRepositoryImpl): repository.BusFlowRepository = repository
}
