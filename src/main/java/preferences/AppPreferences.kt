package preferences

import app.preferences.PreferencesDataSource
import com.dornenex.model.entity.SearchedMultiAirport
import androidx.preference.PreferenceManager
import com.pelrilio.android.dornenex.DorneNexApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import repository.EnUygunPreferences as PreferencesRepository

/**
 * The app's stored preferences as the application, the start screens and their view models call them:
 * the preference repository ([PreferencesRepository], over the DataStore) under the names its callers
 * use, plus the start-up flags the application writes (app launched, session started).
 */
class AppPreferences(
    private val repository: PreferencesRepository,
    private val dataSource: PreferencesDataSource,
) : PreferencesRepository by repository {

    suspend fun setAppLaunched(launched: Boolean) = dataSource.putBoolean(KEY_APP_LAUNCHED, launched)

    /** The airport picker's answer to the location permission request. */
    suspend fun saveLocationPermission(granted: Boolean) = dataSource.putBoolean(KEY_LOCATION_PERMISSION, granted)

    suspend fun setSessionStarted(started: Boolean) = dataSource.putBoolean(KEY_SESSION_STARTED, started)

    suspend fun setFirstLaunch(firstLaunch: Boolean) = setIsFirstVisit(firstLaunch)

    /** The login screen marks onboarding done (the intro counts as played). */
    suspend fun onboard() = setIntroPlayed(true)

    /** Set once the user went on from the login screen to the home screen. */
    fun firstLaunchForApp(): Flow<Boolean> = dataSource.observeBoolean(KEY_FIRST_START, false)

    var firstStart: Boolean = false
        set(value) {
            field = value
            CoroutineScope(Dispatchers.IO).launch { dataSource.putBoolean(KEY_FIRST_START, value) }
        }

    suspend fun setLastLoginModalDate(time: Long) = setLoginSheetLastShownTime(time)

    fun getEventLogToastEnabled(): Flow<Boolean> = getShowToastForEvents()

    suspend fun setEventLogToastEnabled(enabled: Boolean) = setShowToastForEvents(enabled)

    fun introCompletedFlow(): Flow<Boolean> = getIntroPlayed()

    suspend fun setIntroShown(shown: Boolean) = setIntroPlayed(shown)

    /** The app language the settings screen stores ("language" in the default shared preferences). */
    fun languageFlow(): Flow<String> = flowOf(
        PreferenceManager.getDefaultSharedPreferences(DorneNexApplication.appContext()).getString("language", "tr") ?: "tr"
    )

    fun savedEmailFlow(): Flow<String> = getOfflineContactInfoEmail()

    fun savedPhoneFlow(): Flow<String> = getOfflineContactInfoPhone()

    fun savedPhoneCodeFlow(): Flow<String> = getOfflineContactInfoPhoneCountry()

    suspend fun saveEmail(email: String) = setOfflineContactInfoEmail(email)

    suspend fun savePhoneNumber(phone: String?) = setOfflineContactInfoPhone(phone)

    suspend fun savePhoneCountry(country: String?) = setOfflineContactInfoPhoneCountry(country)

    fun emailFlow(): Flow<String> = getOfflineContactInfoEmail()

    fun phoneNumberFlow(): Flow<String> = getOfflineContactInfoPhone()

    val phoneNumber: Flow<String> get() = getOfflineContactInfoPhone()

    val countryCode: Flow<String> get() = getOfflineContactInfoPhoneCountry()

    suspend fun saveAccessToken(token: String) = setAccessToken(token)

    suspend fun saveRefreshToken(token: String) = setRefreshToken(token)

    suspend fun saveUserId(userId: Int?) = setUserId(userId)

    suspend fun saveCountryCode(code: String) = setOfflineContactInfoPhoneCountry(code)

    suspend fun markInsiderMessagesDeleted(ids: List<String>) = addDeletedInsiderNotifications(ids)

    suspend fun markInsiderMessageDeleted(id: Long) = addDeletedInsiderNotification(id)

    fun getHiddenInsiderIds(): Flow<Set<String>> = getDeletedInsiderNotifications()

    /** How many times the notification permission popup was shown, and when (the stored popup time). */
    fun showNotificationPopupCount(): Flow<Int> = getPopupCount()

    suspend fun updateShowNotificationPopupCount(count: Int) = setPopupCount(count)

    fun showNotificationPopupDate(): Flow<String> = getPopupTime()

    fun observeAirports(): Flow<List<SearchedMultiAirport>> = getSearchedAirports()

    suspend fun loadAirports(): List<SearchedMultiAirport> = getSearchedAirports().first()

    suspend fun saveAirports(airports: List<SearchedMultiAirport>) = setSearchedAirports(airports)

    suspend fun saveSearchKey(key: String?) = dataSource.putStringValue(KEY_SEARCH_KEY, key.orEmpty())

    suspend fun saveTripType(type: Int) = setFlightType(type)

    suspend fun updateTripType(type: Int) = setFlightType(type)

    suspend fun saveTab(tab: Int) = setHomePageLastTabIndex(tab)

    suspend fun updateSelectedTab(tab: Int) = setHomePageLastTabIndex(tab)

    fun earlyBookingSelectionFlow(): Flow<Int> = dataSource.observeInt(KEY_EARLY_BOOKING_SELECTION, 0)

    /** The saved passengers (contacts) were pushed to the account once. */
    suspend fun setPassengerMigrationCompleted(value: Boolean) = setContactsSync(value)

    val passengerMigrationCompleted: Flow<Boolean> get() = getContactsSync()

    /** Logged in while an access token is stored. */
    fun loggedInFlow(): Flow<Boolean> = getAccessToken().map { it.isNotEmpty() }

    fun splashVideoPathFlow(): Flow<String> = getSplashVideoPath()

    /** The request id of the API calls (the rId reported with crashes). */
    fun rIdFlow(): Flow<String> = getApiRequestId()

    suspend fun saveRequestData(data: String) = setApiRequestId(data)

    fun getSplashVideoPathFlow(): Flow<String> = getSplashVideoPath()

    fun getSplashUrlFlow(): Flow<String> = getSplashVideoUrl()

    fun getSplashVersionFlow(): Flow<String> = dataSource.observeStringOrDefault(KEY_SPLASH_VERSION, "")

    /** The about page's text (AboutFragment); empty until one is saved. */
    fun aboutTextFlow(): Flow<String> = dataSource.observeStringOrDefault("about_text", "")

    /** The connected-trip timer's end date; empty until one is saved. */
    fun observeExpirationDate(): Flow<String> = dataSource.observeStringOrDefault(KEY_CONNECTED_TRIP_EXPIRATION, "")

    suspend fun saveExpirationDate(date: String) = dataSource.putStringValue(KEY_CONNECTED_TRIP_EXPIRATION, date)

    suspend fun saveSplashVideoUrl(url: String?) = setSplashVideoUrl(url)

    fun getUserTokenFlow(): Flow<String> = getAccessToken()

    suspend fun saveBusAccessToken(token: String) = setBusAccessToken(token)

    suspend fun setCompanyTitle(title: String?) = setCompanyInfo(title)

    suspend fun setWelcomeWording(wording: String?) = setWelcomeMessage(wording)

    suspend fun setUserPhone(phone: String?) = setOfflineContactInfoPhone(phone)

    suspend fun setUserPhoneCountry(country: String?) = setOfflineContactInfoPhoneCountry(country)

    suspend fun setInternalAssurance(value: Boolean) = setInternalAssuranceAuto(value)

    /** True until the share sheet of a saved hotel search has been offered once. */
    suspend fun shouldShowShareSheet(): Boolean = !dataSource.observeBoolean(KEY_SHARE_SHEET_SHOWN, false).first()

    suspend fun setShareSheetShown(shown: Boolean) = dataSource.putBoolean(KEY_SHARE_SHEET_SHOWN, shown)

    private companion object {
        const val KEY_APP_LAUNCHED = "app_launched"
        const val KEY_LOCATION_PERMISSION = "location_permission"
        const val KEY_SESSION_STARTED = "session_started"
        const val KEY_SPLASH_VERSION = "splash_version"
        private const val KEY_CONNECTED_TRIP_EXPIRATION = "connected_trip_expiration_date"
        const val KEY_SHARE_SHEET_SHOWN = "hotel_search_share_sheet_shown"
        const val KEY_SEARCH_KEY = "search_key"
        const val KEY_FIRST_START = "first_start"
        const val KEY_EARLY_BOOKING_SELECTION = "early_booking_selection"
    }
}
