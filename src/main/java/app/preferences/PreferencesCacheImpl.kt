/*
 * Keeps an in-memory mirror of values held by the repository, so callers can read them without
 * suspending. At construction it starts one flow collector per value, each overwriting its
 * matching volatile field on every emission. It then runs two one-shot loads: the critical values
 * first, and the rest about 100 ms later. Getters only read the fields. The write methods launch
 * repository calls on the background scope and return at once, so a new value reaches the getters
 * only after the repository's flow emits it; until then each getter returns its field's initial
 * value.
 */
package app.preferences

import cache.PreferencesCache
import com.dornenex.common.util.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import storage.PreferencesRepository

class PreferencesCacheImpl(
    private val repository: PreferencesRepository
) : PreferencesCache {

    /**
     * SupervisorJob keeps one failing child, such as a single collector, from cancelling the other
     * collectors or the scope; IO suits the repository reads and writes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Fields are volatile because collectors write them on IO threads while callers read them on
     * any thread; each write is a single store, so a reader sees either the old or the new value.
     */
    @Volatile private var _tokenVersion: Int = 0
    @Volatile private var _userId: String = ""
    @Volatile private var _accessToken: String = ""
    @Volatile private var _refreshToken: String = ""
    @Volatile private var _busAccessToken: String = ""
    @Volatile private var _busRefreshToken: String = ""
    @Volatile private var _baseUrl: String = "https://www.travel.example/"
    @Volatile private var _otelBaseUrl: String = "https://otel.travel.example/otel/api/v3/"
    @Volatile private var _otobusBaseUrl: String = "https://www.travel.example/otobus-bileti/"
    @Volatile private var _clientId: String = DateUtils.emptyText
    @Volatile private var _guestToken: String = ""
    @Volatile private var _loginToken: String = ""
    @Volatile private var _sessionId: String = ""
    @Volatile private var _autoRefresh: Boolean = true
    @Volatile private var _offlineMode: Boolean = false
    @Volatile private var _pushEnabled: Boolean = false
    @Volatile private var _tokenExpiry: Long? = null
    @Volatile private var _retryCount: Int = 0
    @Volatile private var _selectedTabIndex: Int = 0
    @Volatile private var _firstLaunch: Boolean = true
    @Volatile private var _lastLoginModalDate: Long? = null
    @Volatile private var _splashVideoPath: String = ""
    @Volatile private var _passengerSyncDone: Boolean = false
    @Volatile private var _email: String = ""
    @Volatile private var _phone: String = ""
    @Volatile private var _countryCode: String = ""

    /**
     * Set once the critical load has finished, even if it failed part way, so a later call to
     * loadCriticalValues returns at once.
     */
    @Volatile private var criticalLoaded = false

    init {
        // Collectors start before the one-shot loads, so a collector and a load may both write the
        // same field from the same flow; whichever write runs last stays.
        subscribesAllPreferences()
        // Critical values load first; the rest follow after a short delay.
        scope.launch { loadCriticalValues() }
        // The delay only gives the critical reads a head start; it does not wait for them to
        // finish.
        scope.launch { delay(100); loadNonCriticalValues() }
    }

    /**
     * If any read inside coroutineScope throws, its siblings are cancelled and the exception
     * reaches the empty catch. Fields already written keep their values, and criticalLoaded is
     * still set.
     */
    private suspend fun loadCriticalValues() {
        if (criticalLoaded) return

        try {
            coroutineScope {
                // The access and refresh token reads join this job, so they begin only after the
                // user id has been stored; the base URL read runs alongside. An empty flow gives
                // null from firstOrNull, so the field becomes "".
                val userIdJob = launch { _userId = repository.userId.firstOrNull() ?: "" }
                launch { userIdJob.join(); _accessToken = repository.accessToken.firstOrNull() ?: "" }
                launch { userIdJob.join(); _refreshToken = repository.refreshToken.firstOrNull() ?: "" }
                // Unlike the token fields, the base URL is replaced only by a non-null value, so
                // an empty flow keeps the initial URL.
                launch { repository.baseUrl.firstOrNull()?.let { _baseUrl = it } }
            }
        } catch (e: Exception) { }

        criticalLoaded = true
    }

    private suspend fun loadNonCriticalValues() {
        // supervisorScope lets the other reads go on when one fails. Token version, expiry, retry
        // count, session id and the remaining fields are not read here; they get values only from
        // the collectors.
        supervisorScope {
            launch { _autoRefresh = repository.isAutoRefresh.firstOrNull() ?: true }
            launch { _offlineMode = repository.isOfflineModeEnabled.firstOrNull() ?: false }
            launch { _pushEnabled = repository.isPushNotificationEnabled.firstOrNull() ?: false }
            launch { _busAccessToken = repository.busAccessToken.firstOrNull() ?: "" }
            launch { _busRefreshToken = repository.busRefreshToken.firstOrNull() ?: "" }
            launch { repository.otelBaseUrl.firstOrNull()?.let { _otelBaseUrl = it } }
            launch { repository.otobusBaseUrl.firstOrNull()?.let { _otobusBaseUrl = it } }
            launch { repository.clientId.firstOrNull()?.let { _clientId = it } }
            launch { _guestToken = repository.guestToken.firstOrNull() ?: "" }
            launch { _loginToken = repository.loginToken.firstOrNull() ?: "" }
        }
    }

    /**
     * Each collector runs until the scope is cancelled, and the latest emission wins. For example,
     * if the access token flow emits "a" and then "b", accessToken returns "b".
     */
    private fun subscribesAllPreferences() {
        repository.userId.onEach { _userId = it }.launchIn(scope)
        repository.accessToken.onEach { _accessToken = it }.launchIn(scope)
        repository.refreshToken.onEach { _refreshToken = it }.launchIn(scope)
        repository.baseUrl.onEach { _baseUrl = it }.launchIn(scope)
        repository.otelBaseUrl.onEach { _otelBaseUrl = it }.launchIn(scope)
        repository.otobusBaseUrl.onEach { _otobusBaseUrl = it }.launchIn(scope)
        repository.clientId.onEach { _clientId = it }.launchIn(scope)
        repository.tokenVersion.onEach { _tokenVersion = it }.launchIn(scope)
        repository.isOfflineModeEnabled.onEach { _offlineMode = it }.launchIn(scope)
        repository.isPushNotificationEnabled.onEach { _pushEnabled = it }.launchIn(scope)
        repository.busAccessToken.onEach { _busAccessToken = it }.launchIn(scope)
        repository.busRefreshToken.onEach { _busRefreshToken = it }.launchIn(scope)
        repository.guestToken.onEach { _guestToken = it }.launchIn(scope)
        repository.loginToken.onEach { _loginToken = it }.launchIn(scope)
        repository.isAutoRefresh.onEach { _autoRefresh = it }.launchIn(scope)
        repository.tokenExpiry.onEach { _tokenExpiry = it }.launchIn(scope)
        repository.retryCount.onEach { _retryCount = it }.launchIn(scope)
        repository.sessionId.onEach { _sessionId = it }.launchIn(scope)
        repository.splashVideoPath.onEach { _splashVideoPath = it }.launchIn(scope)
        repository.passengerSyncDone.onEach { _passengerSyncDone = it }.launchIn(scope)
        repository.offlineContactEmail.onEach { _email = it }.launchIn(scope)
        repository.offlineContactPhone.onEach { _phone = it }.launchIn(scope)
        repository.offlineContactPhoneCountry.onEach { _countryCode = it }.launchIn(scope)
        repository.homePageLastTabIndex.onEach { _selectedTabIndex = it }.launchIn(scope)
        repository.isFirstVisit.onEach { _firstLaunch = it }.launchIn(scope)
        repository.loginSheetLastShownTime.onEach { _lastLoginModalDate = it }.launchIn(scope)
    }

    /**
     * Each getter returns the last value written to its field and never suspends.
     */
    override val userId: String get() = _userId
    override val accessToken: String get() = _accessToken
    override val refreshToken: String get() = _refreshToken
    override val busAccessToken: String get() = _busAccessToken
    override val busRefreshToken: String get() = _busRefreshToken
    override val baseUrl: String get() = _baseUrl
    override val otelBaseUrl: String get() = _otelBaseUrl
    override val otobusBaseUrl: String get() = _otobusBaseUrl
    override val clientId: String get() = _clientId
    override val guestToken: String get() = _guestToken
    override val loginToken: String get() = _loginToken
    override val isAutoRefresh: Boolean get() = _autoRefresh
    override val isOfflineMode: Boolean get() = _offlineMode
    override val isPushEnabled: Boolean get() = _pushEnabled
    override val tokenVersion: Int get() = _tokenVersion
    override val tokenExpiry: Long? get() = _tokenExpiry
    override val retryCount: Int get() = _retryCount
    override val sessionId: String get() = _sessionId
    override fun selectedTabIndex(): Int = _selectedTabIndex
    override fun isFirstLaunch(): Boolean = _firstLaunch
    override fun lastLoginModalDate(): Long? = _lastLoginModalDate
    override fun getSplashVideoPath(): String = _splashVideoPath
    override fun isPassengerSyncDone(): Boolean = _passengerSyncDone
    override val email: String get() = _email
    override val phone: String get() = _phone
    override val countryCode: String get() = _countryCode


    /**
     * Returns before the tokens are cleared, and any exception is discarded. Two such calls run on
     * IO threads in no fixed order, so an update followed by a clear may take effect in either
     * order.
     */
    override fun clearTokensAsync() {
        scope.launch {
            try {
                repository.clearTokens()
            } catch (e: Exception) { }
        }
    }

    /**
     * The cached token stays the same until the repository's accessToken flow emits the new value.
     */
    override fun updateAccessToken(token: String) {
        scope.launch {
            try {
                repository.updateAccessToken(token)
            } catch (e: Exception) { }
        }
    }

    /**
     * Works the same way as updateAccessToken: the repository write is launched in the background,
     * and the cached refresh token changes only once the repository's flow emits.
     */
    override fun updateRefreshToken(token: String) {
        scope.launch {
            try {
                repository.updateRefreshToken(token)
            } catch (e: Exception) { }
        }
    }

    /**
     * Works the same way for the bus access token; errors from the repository are discarded.
     */
    override fun updateBusAccessToken(token: String) {
        scope.launch {
            try {
                repository.updateBusAccessToken(token)
            } catch (e: Exception) { }
        }
    }

    /**
     * The cached bus tokens keep their old values until the repository's bus token flows emit the
     * cleared values.
     */
    override fun clearBusTokensAsync() {
        scope.launch {
            try {
                repository.clearBusTokens()
            } catch (e: Exception) { }
        }
    }
}
