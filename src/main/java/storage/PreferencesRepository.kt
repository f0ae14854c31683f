/*
 * Exposes the stored session, token, URL and settings values as flows, each read from one
 * preference key with a default, and writes or removes the token keys through suspend calls.
 * Several flows reshape what is stored: the user id is kept as an Int and read as text, the base
 * URLs and client id pass only non-empty values, and the two timestamps read a stored 0 as null.
 * Reads and writes name the same key strings, so a key renamed on one side must be renamed on the
 * other.
 */
package storage

import app.preferences.PreferencesDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored session values as flows, read and written by app.preferences.PreferencesCacheImpl.
 */
interface PreferencesRepository {
    /**
     * Never empty: with no stored id this reads "0", because the id is stored as an Int with
     * default 0.
     */
    val userId: Flow<String>
    val accessToken: Flow<String>
    val refreshToken: Flow<String>
    val busAccessToken: Flow<String>
    val busRefreshToken: Flow<String>
    val baseUrl: Flow<String>
    val otelBaseUrl: Flow<String>
    val otobusBaseUrl: Flow<String>
    val clientId: Flow<String>
    val guestToken: Flow<String>
    val loginToken: Flow<String>
    val tokenVersion: Flow<Int>
    val isAutoRefresh: Flow<Boolean>
    val isOfflineModeEnabled: Flow<Boolean>
    val isPushNotificationEnabled: Flow<Boolean>
    /**
     * Null when nothing is stored or the stored value is 0 or negative.
     */
    val tokenExpiry: Flow<Long?>
    val retryCount: Flow<Int>
    val sessionId: Flow<String>
    val homePageLastTabIndex: Flow<Int>
    val isFirstVisit: Flow<Boolean>
    /**
     * Null only for a stored 0; unlike tokenExpiry, a negative value passes through.
     */
    val loginSheetLastShownTime: Flow<Long?>
    val splashVideoPath: Flow<String>
    val passengerSyncDone: Flow<Boolean>
    val offlineContactEmail: Flow<String>
    val offlineContactPhone: Flow<String>
    val offlineContactPhoneCountry: Flow<String>

    /**
     * Touches only the main access and refresh tokens; the bus tokens stay until clearBusTokens.
     */
    suspend fun clearTokens()
    suspend fun updateAccessToken(token: String)
    suspend fun updateRefreshToken(token: String)
    suspend fun updateBusAccessToken(token: String)
    suspend fun clearBusTokens()
}

/**
 * [PreferencesRepository] over the app's preference DataStore; the token, user-id and API-URL keys are
 * those DorneNexPreferencesRepositoryImpl writes, so both see the same values. Base URLs with nothing
 * stored read empty here, so the cache keeps its built-in defaults.
 */
class DataStorePreferencesRepository(private val dataSource: PreferencesDataSource) : PreferencesRepository {
    /**
     * Stored 4521 emits "4521"; a missing key emits "0".
     */
    override val userId: Flow<String> = dataSource.observeInt("user_id", 0).map { it.toString() }
    override val accessToken: Flow<String> = dataSource.observeStringOrDefault("access-token", "")
    override val refreshToken: Flow<String> = dataSource.observeStringOrDefault("refresh-token", "")
    override val busAccessToken: Flow<String> = dataSource.observeStringOrDefault("bus-access-token", "")
    override val busRefreshToken: Flow<String> = dataSource.observeStringOrDefault("bus-refresh-token", "")
    /**
     * A missing or empty URL emits nothing here, so collectors only ever receive non-empty URLs.
     */
    override val baseUrl: Flow<String> = dataSource.observeStringOrDefault("flight-api-url", "").nonEmpty()
    override val otelBaseUrl: Flow<String> = dataSource.observeStringOrDefault("hotel-api-url", "").nonEmpty()
    override val otobusBaseUrl: Flow<String> = dataSource.observeStringOrDefault("bus-api-url", "").nonEmpty()
    /**
     * The client id follows the same rule as the base URLs.
     */
    override val clientId: Flow<String> = dataSource.observeStringOrDefault("client-id", "").nonEmpty()
    override val guestToken: Flow<String> = dataSource.observeStringOrDefault("guest-token", "")
    override val loginToken: Flow<String> = dataSource.observeStringOrDefault("login-token", "")
    override val splashVideoPath: Flow<String> = dataSource.observeStringOrDefault("splash_video_path", "")
    override val passengerSyncDone: Flow<Boolean> = dataSource.observeBoolean("contacts-sync", false)
    override val offlineContactEmail: Flow<String> = dataSource.observeStringOrDefault("offline_contact_info_email", "")
    override val offlineContactPhone: Flow<String> = dataSource.observeStringOrDefault("offline_contact_info_phone", "")
    override val offlineContactPhoneCountry: Flow<String> = dataSource.observeStringOrDefault("offline_contact_info_phone_country", "")
    override val tokenVersion: Flow<Int> = dataSource.observeInt("token-version", 0)
    override val isAutoRefresh: Flow<Boolean> = dataSource.observeBoolean("auto-refresh", true)
    override val isOfflineModeEnabled: Flow<Boolean> = dataSource.observeBoolean("offline-mode", false)
    override val isPushNotificationEnabled: Flow<Boolean> = dataSource.observeBoolean("push-enabled", false)
    /**
     * Stored 0 (the default) gives null; stored 1700 gives 1700.
     */
    override val tokenExpiry: Flow<Long?> = dataSource.observeLong("token-expiry", 0L).map { it.takeIf { v -> v > 0L } }
    override val retryCount: Flow<Int> = dataSource.observeInt("retry-count", 0)
    override val sessionId: Flow<String> = dataSource.observeStringOrDefault("session-id", "")
    override val homePageLastTabIndex: Flow<Int> = dataSource.observeInt("HOME_PAGE_LAST_TAB_INDEX", 0)
    override val isFirstVisit: Flow<Boolean> = dataSource.observeBoolean("is_first_visit", true)
    /**
     * Only exactly 0 maps to null; a stored -5 emits -5.
     */
    override val loginSheetLastShownTime: Flow<Long?> = dataSource.observeLong("login_sheet_last_shown_time", 0L).map { it.takeIf { v -> v != 0L } }

    /**
     * The keys are removed one after the other; if the first removal throws, the refresh token is
     * left in place.
     */
    override suspend fun clearTokens() {
        dataSource.removeKey("access-token")
        dataSource.removeKey("refresh-token")
    }
    /**
     * Writes the same key that accessToken reads, so collectors of that flow observe the new
     * token.
     */
    override suspend fun updateAccessToken(token: String) = dataSource.putString("access-token", token)
    override suspend fun updateRefreshToken(token: String) = dataSource.putString("refresh-token", token)
    override suspend fun updateBusAccessToken(token: String) = dataSource.putString("bus-access-token", token)
    /**
     * If removing the access key throws, the bus refresh token is not removed.
     */
    override suspend fun clearBusTokens() {
        dataSource.removeKey("bus-access-token")
        dataSource.removeKey("bus-refresh-token")
    }

    // Flows feeding a cached value that has a default: an empty stored value leaves the default.
    private fun Flow<String>.nonEmpty(): Flow<String> = kotlinx.coroutines.flow.flow { collect { if (it.isNotEmpty()) emit(it) } }
}
