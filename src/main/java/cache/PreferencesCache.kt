package cache

/**
 * In-memory copy of the stored session values (tokens, base URLs, flags) for synchronous reads;
 * implemented by app.preferences.PreferencesCacheImpl, which loads and writes the store.
 */
interface PreferencesCache {
    val userId: String
    val accessToken: String
    val refreshToken: String
    val busAccessToken: String
    val busRefreshToken: String
    val baseUrl: String
    val otelBaseUrl: String
    val otobusBaseUrl: String
    val clientId: String
    val guestToken: String
    val loginToken: String
    val isAutoRefresh: Boolean
    val isOfflineMode: Boolean
    val isPushEnabled: Boolean
    val tokenVersion: Int
    val tokenExpiry: Long?
    val retryCount: Int
    val sessionId: String
    /** Base URL of the user-profile / init-form API; the stored base URL unless an implementation keeps its own. */
    val payUrl: String get() = baseUrl

    /** The home search tab last selected, the first visit flag and when the login sheet was last shown (null: never). */
    fun selectedTabIndex(): Int
    fun isFirstLaunch(): Boolean
    fun lastLoginModalDate(): Long?
    fun getSplashVideoPath(): String
    /** The saved passengers were pushed to the account once (the contacts-sync flag). */
    fun isPassengerSyncDone(): Boolean
    /** The contact e-mail and phone stored for guests (offline contact info). */
    val email: String
    val phone: String
    val countryCode: String
    val userEmail: String get() = email
    /** A signed-in user (one holding an access token) counts as a club member. */
    val isClubMember: Boolean get() = accessToken.isNotEmpty()

    fun clearTokensAsync()
    fun updateAccessToken(token: String)
    fun updateRefreshToken(token: String)
    fun updateBusAccessToken(token: String)
    fun clearBusTokensAsync()
}
