/*
 * Loads the app's remote settings once a push token is known, then spreads them into session
 * state, preferences, the holiday calendar and analytics. registerPushToken is the entry point: it
 * describes the device, fetches settings with retries, and on success runs loadSettingsTask on the
 * view model's coroutine scope. loadSettingsTask publishes the response through settingsLiveData,
 * which isSplashVideoCached and isVersionSupported read later. It then starts follow-up calls: the
 * bus token, push id registration, device info with the advertising id, and a splash video
 * download when the URL changed. Rx subscriptions go into the inherited disposables, while the
 * splash download and the advertising id lookup run in their own IO coroutine scopes, so clearing
 * the view model does not cancel them.
 */
package app.application

import javax.inject.Inject

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.network.api.MainApiService
import bus.api.BusApi
import app.cache.PreferencesCache
import calendar.dialog.CalendarDialog
import app.dialog.BaseViewModel
import app.date.DateFormats
import app.extensions.parseDateTime
import app.masterpass.FavoriteItemsStore
import network.NetworkUtils
import app.network.api.UserProfileApi
import api.request.DeviceInfoRequest
import api.request.UserAppRequest
import app.points2.UserPointsManager
import app.preferences.AppPreferences
import io.reactivex.rxkotlin.addTo
import rx.retryWithDelay
import app.response.ApiResponse
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.calendar.model.Holiday
import com.dornenex.common.util.ConfigStrings
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.dto.bus.TokenDto
import com.dornenex.model.entity.PickerSpecialDay
import com.dornenex.model.response.SettingsResponse
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.pelrilio.android.dornenex.DorneNexApplication
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ApplicationViewModel @Inject constructor(
    private val mApiRepository: MainApiService,
    private val mUserApiRepository: UserProfileApi,
    private val busServices: BusApi,
    private val scheduler: SchedulerProvider,
    private val dorneNexPreferences: AppPreferences,
    private val preferencesCache: PreferencesCache,
    private val sessionHelper: SessionHelper,
    private val userPointsManager: UserPointsManager,
    private val favoriteCacheRepository: FavoriteItemsStore
) : BaseViewModel() {
    /**
     * Holds the latest settings response; it stays null until the first successful load, and the
     * other methods read its value rather than keeping their own copy.
     */
    val settingsLiveData = SingleLiveEvent<SettingsResponse>()

    init {
        // The points manager gets the application context at construction, before any other method
        // of this class can run.
        userPointsManager.setContext(DorneNexApplication.appContext())
    }

    /**
     * Retries once, so there are at most two attempts; on success the access token is saved inside
     * a coroutine on the main thread, and errors go to handleRetrofitError. loadSettingsTask calls
     * this after every settings load.
     */
    fun fetchBusToken() {
        // Request a Bus access token from backend
        val sign = ConfigStrings.unobfuscate("")
        busServices.getBusToken(
            TokenDto(
                sign,
                ConfigStrings.unobfuscate("")
            )
        )
            .retry(1)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({
                viewModelScope.launch {
                    dorneNexPreferences.saveBusAccessToken(it.access_token)
                }
            }, { this.handleRetrofitError(it) })
            .addTo(disposables)
    }

    private suspend fun loadSettingsTask(
        response: ApiResponse<SettingsResponse>,
        token: String,
        androidId: String
    ) {
        // The value is set first because every later step reads settingsLiveData.value instead of
        // response.data.
        settingsLiveData.value = response.data
        favoriteCacheRepository.query = response.data?.pastSearchCityImages?.format

        // These cached values are read before this method writes anything; firstOrNull gives null
        // when a flow emits nothing.
        val cachedSplashUrl = dorneNexPreferences.getSplashUrlFlow().firstOrNull()
        val cachedSplashVersion = dorneNexPreferences.getSplashVersionFlow().firstOrNull()
        val userToken = dorneNexPreferences.getUserTokenFlow().firstOrNull()
        // Check if we need to download the splash video
        response.data?.splashScreenAnimation?.url?.let { animationUrl ->
            if (animationUrl != cachedSplashUrl) {
                // A download starts only when the URL differs from the cached one. For example, a
                // cached ".../v1.mp4" and a new ".../v2.mp4" start a download, a null cached URL
                // also does, and an identical URL skips it.
                downloadSplashVideo(animationUrl)
            }
        }
        // A failure while expanding holidays is ignored, so the remaining settings are still
        // applied.
        try {
            settingsLiveData.value?.holidayData?.let {
                setHolidayCalendar(it)
            }
        } catch (e: Exception) {
        }
        sessionHelper.setBannerUrl(settingsLiveData.value?.bannerUrlCollection)
        sessionHelper.setCrossAppRedirection(settingsLiveData.value?.crossAppRedirection)
        sessionHelper.setSolnoRa(settingsLiveData.value?.solnoRa)
        sessionHelper.setWelcomeWordings(settingsLiveData.value?.welcomeWordings)
        SessionHelper.setSettingsLoaded(true)
        dorneNexPreferences.setCompanyTitle(settingsLiveData.value?.companyInfo?.title)
        dorneNexPreferences.setWelcomeWording(settingsLiveData.value?.welcomeWording)
        // The logged-in state comes only from whether the response carries a user, and
        // sendPushToken and sendDeviceInfo below depend on it, so this must run first.
        sessionHelper.setUserLoggedIn(settingsLiveData.value?.user != null)
        val user = settingsLiveData.value?.user
        user?.let {
            sessionHelper.getUserLiveData().value = it
            dorneNexPreferences.setUserId(it.id)
            // The user's birth date is passed here and forwarded to
            // CalendarDialog.loadSpecialDays.
            saveTokenToCache(it.birthDate)
            // Phone and country are stored only when no splash version or no user token was
            // cached; a null phone or country is stored as an empty string.
            if (cachedSplashVersion.isNullOrEmpty() || userToken.isNullOrEmpty()) {
                dorneNexPreferences.setUserPhone(it.phoneNumber ?: "")
                dorneNexPreferences.setUserPhoneCountry(it.phoneCountry ?: "")
            }
        }
        fetchBusToken()

        // The push id is sent only for a non-empty token and a logged-in session.
        if (token.isNotEmpty() && sessionHelper.isLoggedIn()) {
            sendPushToken(token)
        }
        // The advertising id is looked up only when the network is available, and device info is
        // sent only for a non-empty id.
        if (NetworkUtils.isNetworkAvailable(DorneNexApplication.instance)) {
            getAdvertisingId { advertisingId ->
                if (!advertisingId.isNullOrEmpty()) {
                    sendDeviceInfo(androidId, advertisingId)
                }
            }
        }
        response.data?.user?.let { user ->
            try {
                EventTracker.identifyUser(user)
            } catch (eventException: Exception) {
            }
        }
        // The flag is true only when the value equals 1; null or any other number gives false.
        dorneNexPreferences.setInternalAssurance(settingsLiveData.value?.addInternalAssuranceAuto == 1)
    }

    /**
     * Returns true only when the animation status is true, the name after the last slash of the
     * URL and of the stored path are both non-empty and equal, and that file exists. For example,
     * ".../intro.mp4" and "/files/intro.mp4" both give "intro.mp4", so the result is true if the
     * file is on disk; a null status gives false.
     */
    fun isSplashVideoCached(): Boolean {
        val linkStatus = this.settingsLiveData.value?.splashScreenAnimation?.status ?: false
        val splashVideoUrl = this.settingsLiveData.value?.splashScreenAnimation?.url ?: ""
        val splashVideoPath = preferencesCache.getSplashVideoPath()
        val splashUrlName = splashVideoUrl.substringAfterLast("/").takeIf { it.endsWith("", ignoreCase = true) } ?: ""
        val splashVideoName = splashVideoPath.substringAfterLast("/").takeIf { it.endsWith("", ignoreCase = true) } ?: ""
        return linkStatus && splashUrlName.isNotEmpty() && splashVideoName.isNotEmpty() && splashUrlName == splashVideoName && File(splashVideoPath).exists()
    }

    /**
     * The lookup runs on the IO dispatcher, and the callback always runs on the main thread, with
     * the id or with null when anything is thrown, so callers must accept null.
     */
    fun getAdvertisingId(callback: (String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(DorneNexApplication.instance)
                val advertisingId = adInfo.id
                withContext(Dispatchers.Main) {
                    callback(advertisingId)
                }
            } catch (e: ClassNotFoundException) {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            } catch (e: NoClassDefFoundError) {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            }
        }
    }

    fun isVersionSupported(): Boolean {
        // Returns true when the settings list 466, the version code sent in the device requests,
        // among the bad versions; a null anywhere in the chain gives false.
        return settingsLiveData.value?.systemMessage?.version?.badVersions?.contains(466) ?: false
    }

    fun registerPushToken(pushToken: String) {
        // Save push token
        SessionHelper.savePushToken(pushToken)
        val instance = DorneNexApplication.instance
        val androidId = Settings.Secure.getString(
            instance.getContentResolver(), Settings.Secure.ANDROID_ID
        )
        // With the network up, release "13" becomes "13 gms_not_supported"; without it, the plain
        // "13" is sent.
        val sdkVersion =
            if (NetworkUtils.isNetworkAvailable(instance)) Build.VERSION.RELEASE + " gms_not_supported" else Build.VERSION.RELEASE
        // The progress flag is reset in doFinally, so it clears after both success and error.
        progressState.value = true
        val device = DeviceInfoRequest(
            versionCode = 466,
            pushId = pushToken,
            appVersion = "7.8.17",
            sdkVersion = sdkVersion,
            brand = Build.MODEL,
            androidId = androidId
        )
        mApiRepository.getSettings(device).retryWithDelay(3, 2L)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doFinally { progressState.value = false }
            .subscribe({
                viewModelScope.launch {
                    // loadSettingsTask is a suspend function, so it is launched on the view model
                    // scope from the Rx success callback.
                    loadSettingsTask(it, pushToken, androidId)
                }
            }, { this.handleRetrofitError(it) })
            .addTo(disposables)
    }

    /**
     * Expands each special-day range into one date per day, both ends included. For example, a
     * start on the 1st and an end on the 3rd give the 1st and 2nd from the loop and the 3rd from
     * the final add, three dates in all. When start equals end, the loop is skipped and one date
     * remains.
     */
    fun setHolidayCalendar(specialDaysList: List<PickerSpecialDay>) {
        val calendarHolidays = ArrayList<Holiday>(specialDaysList.size)

        val format = DateFormats.DEFAULT_FORMAT
        for (specialDay in specialDaysList) {
            val quarterDays = ArrayList<Date>()

            var start = specialDay.startDate.parseDateTime(format)
            val end = specialDay.endDate.parseDateTime(format)

            while (start.isBefore(end)) {
                quarterDays.add(start.toDate())

                start = start.plusDays(1)
            }

            quarterDays.add(end.toDate())

            calendarHolidays.add(Holiday(quarterDays, specialDay.title))
        }

        // The whole list for all special days goes to CalendarDialog in a single call.
        CalendarDialog.setHolidays(calendarHolidays)
    }

    private fun sendDeviceInfo(androidId: String, advertisingId: String) {
        // Nothing is sent for a guest session; the result and any error of the request are
        // ignored.
        if (!sessionHelper.isLoggedIn()) return
        val userApp = UserAppRequest(
            androidId = androidId,
            deviceBrand = "android",
            deviceId = advertisingId
        )
        mUserApiRepository.registerUserApp(userApp)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                {
                },
                {
                }
            )
            .addTo(disposables)
    }

    /**
     * The value is forwarded unchanged to CalendarDialog.loadSpecialDays, and null is passed
     * through.
     */
    fun saveTokenToCache(token: String?) {
        CalendarDialog.loadSpecialDays(token)
    }

    /**
     * Builds the same device description as registerPushToken, but with the plain OS release as
     * the SDK version; the response and errors are ignored.
     */
    fun sendPushToken(token: String) {
        val androidId = Settings.Secure.getString(
            DorneNexApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val device = DeviceInfoRequest(
            versionCode = 466,
            pushId = token,
            appVersion = "7.8.17",
            sdkVersion = Build.VERSION.RELEASE,
            brand = Build.MODEL,
            androidId = androidId
        )
        mUserApiRepository.addPushId(device)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                {
                },
                {
                }
            )
            .addTo(disposables)
    }

    private fun downloadSplashVideo(url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The file is named after the last URL segment, with "splash_" plus the current
                // millis as a fallback if that yields null.
                val fileName = url.substringAfterLast("/").takeIf { it.endsWith("", ignoreCase = true) }
                    ?: "splash_${System.currentTimeMillis()}"
                val storageDir = DorneNexApplication.instance.getExternalFilesDir(null)
                val oldFileName = dorneNexPreferences.getSplashVideoPathFlow().first()
                val file = File(storageDir, fileName)

                // Create connection
                val connection = URL(url).openConnection() as HttpURLConnection
                // Connecting and reading are each limited to 15 seconds.
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                
                try {
                    connection.connect()
                    // Any status other than 200 clears the stored path, so isSplashVideoCached
                    // returns false.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        Timber.w("Video download failed with response code: ${connection.responseCode}")
                        dorneNexPreferences.setSplashVideoPath("")
                        return@launch
                    }
                    
                    // Save the file
                    connection.inputStream.use { input ->
                        FileOutputStream(file).use { output ->
                            input.copyTo(output)
                        }
                    }
                    
                    // The URL and path are stored only after the whole body has been copied to
                    // disk.
                    dorneNexPreferences.saveSplashVideoUrl(url)
                    dorneNexPreferences.setSplashVideoPath(file.absolutePath)
                } finally {
                    // The connection is closed on every exit from the inner block, including the
                    // early return.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // Any failure, including an I/O error during the copy, clears the stored path.
                Timber.e(e, "Error downloading splash video")
                // Reset the splash video info in case of error
                dorneNexPreferences.setSplashVideoPath("")
            }
        }
    }

    /**
     * Pending Rx calls are disposed and a fresh container replaces the old one; coroutine work in
     * the separate IO scopes keeps running.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = CompositeDisposable()
    }
}
