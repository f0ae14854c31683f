package preferences

import app.preferences.PreferencesDataSource
import kotlinx.coroutines.flow.Flow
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

    suspend fun setSessionStarted(started: Boolean) = dataSource.putBoolean(KEY_SESSION_STARTED, started)

    suspend fun setFirstLaunch(firstLaunch: Boolean) = setIsFirstVisit(firstLaunch)

    suspend fun setLastLoginModalDate(time: Long) = setLoginSheetLastShownTime(time)

    fun getEventLogToastEnabled(): Flow<Boolean> = getShowToastForEvents()

    suspend fun setEventLogToastEnabled(enabled: Boolean) = setShowToastForEvents(enabled)

    fun introCompletedFlow(): Flow<Boolean> = getIntroPlayed()

    /** Logged in while an access token is stored. */
    fun loggedInFlow(): Flow<Boolean> = getAccessToken().map { it.isNotEmpty() }

    fun splashVideoPathFlow(): Flow<String> = getSplashVideoPath()

    /** The request id of the API calls (the rId reported with crashes). */
    fun rIdFlow(): Flow<String> = getApiRequestId()

    fun getSplashVideoPathFlow(): Flow<String> = getSplashVideoPath()

    fun getSplashUrlFlow(): Flow<String> = getSplashVideoUrl()

    fun getSplashVersionFlow(): Flow<String> = dataSource.observeStringOrDefault(KEY_SPLASH_VERSION, "")

    suspend fun saveSplashVideoUrl(url: String?) = setSplashVideoUrl(url)

    fun getUserTokenFlow(): Flow<String> = getAccessToken()

    suspend fun saveBusAccessToken(token: String) = setBusAccessToken(token)

    suspend fun setCompanyTitle(title: String?) = setCompanyInfo(title)

    suspend fun setWelcomeWording(wording: String?) = setWelcomeMessage(wording)

    suspend fun setUserPhone(phone: String?) = setOfflineContactInfoPhone(phone)

    suspend fun setUserPhoneCountry(country: String?) = setOfflineContactInfoPhoneCountry(country)

    suspend fun setInternalAssurance(value: Boolean) = setInternalAssuranceAuto(value)

    private companion object {
        const val KEY_APP_LAUNCHED = "app_launched"
        const val KEY_SESSION_STARTED = "session_started"
        const val KEY_SPLASH_VERSION = "splash_version"
    }
}
