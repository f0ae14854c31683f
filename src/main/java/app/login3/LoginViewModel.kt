/*
 * Checks login input, sends a login request through an Rx call and, when a response arrives,
 * stores tokens and user details and then reloads the favorites cache. login() posts a validity
 * flag for each field and returns early if any check fails; otherwise it shows progress and passes
 * the response to LoginUserCoroutine on the main thread. That coroutine writes session state, and
 * handleLoginResponse clears cached favorites, starts concurrent flight and hotel fetches, hides
 * progress and emits any non-null response through loginResult. Rx subscriptions live in
 * disposables until onCleared.
 */
package app.login3

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.dialog.BaseViewModel
import app.favorites.repository.FavoriteRepository
import app.network.api.UserProfileApi
import app.response.ApiResponse
import app.response.SocialLoginRequest
import app.result.Result
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import app.masterpass.FavoriteItemsStore
import api.request.LoginRequest
import com.dornenex.common.util.ApiKeyType
import com.dornenex.common.util.ConfigStrings
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.LoginProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.response.LoginResponse
import com.dornenex.model.response.favorite.HotelItem
import com.dornenex.model.response.favorite.FlightItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.Clarity
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import app.preferences.DorneNexPreferences
import app.social.FacebookLoginHelper
import io.reactivex.rxkotlin.addTo
import calendar.dialog.CalendarDialog
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val userServices: UserProfileApi,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val dorneNexPreferences: DorneNexPreferences,
    private val sessionHelper: SessionHelper,
    private val favoriteCacheRepository: FavoriteItemsStore,
    private val favoriteRepository: FavoriteRepository
) : BaseViewModel() {
    /**
     * Posted only from handleLoginResponse, and only when the LoginResponse is non-null, so a
     * response whose user is null is still delivered.
     */
    @JvmField val loginResult = SingleLiveEvent<LoginResponse>()
    /**
     * Read and written only through getGrantType and setGrantType; login() takes its provider as a
     * parameter and never reads this field.
     */
    private var grantType = LoginProvider.PASSWORD
    private var loggingIn = false
    /**
     * Holds null until the first login() call, then true or false for the latest attempt.
     */
    val usernameValid = MutableLiveData<Boolean>(null)
    val passwordValid = MutableLiveData<Boolean>(null)
    /**
     * Only PASSWORD logins are validated; any other provider posts true for both fields.
     * emailValid becomes false if either check fails, so a valid email with a password that is too
     * short still returns before any request. Both fields are posted before the return, so every
     * failing field is reported in one pass.
     */
    fun login(grandType: LoginProvider, username: String, password: String) {
        var emailValid = true
        val email = username.trim()
        if (grandType == LoginProvider.PASSWORD) {
            if (!InputValidator.isValidEmail(email)) {
                emailValid = false
                usernameValid.postValue(false)
            } else {
                usernameValid.postValue(true)
            }
        } else {
            usernameValid.postValue(true)
        }
        if (grandType == LoginProvider.PASSWORD) {
            if (!InputValidator.isLongEnough(password)) {
                emailValid = false
                passwordValid.postValue(false)
            } else {
                passwordValid.postValue(true)
            }
        } else {
            passwordValid.postValue(true)
        }
        if (!emailValid) {
            return
        }
        // Carries the trimmed email, the untrimmed password, the provider's value, the device OS
        // release and model, and the push id or an empty string when none is set.
        val request = LoginRequest(
            email,
            password,
            ConfigStrings.unobfuscate(""),
            ConfigStrings.unobfuscate(""),
            grandType.value,
            ConfigStrings.unobfuscate(ApiKeyType.userbundle_apiKey.value),
            466,
            SessionHelper.pushId ?: "",
            "7.8.17",
            Build.VERSION.RELEASE,
            Build.MODEL
        )
        // setValue only works on the main thread, so login() has to be called from it.
        progressState.setValue(true)
        val observable = userServices.login(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
        // Both callbacks run on the main thread because of observeOn; on success the suspend
        // handling runs in viewModelScope.
        val disposable = observable.subscribe(
            { output: ApiResponse<LoginResponse?> ->
                viewModelScope.launch {
                    LoginUserCoroutine(output)
                }
            }
        ) { throwable: Throwable ->
            handleRetrofitError(throwable)
            // Progress is turned off here only on failure; on success handleLoginResponse turns it
            // off.
            progressState.value = false
        }
        // Registering the subscription lets onCleared dispose it if the screen goes away
        // mid-request.
        disposable.addTo(disposables)
    }

    /**
     * There are three outcomes. With no data the flag is set false and handleLoginResponse(null)
     * only hides progress. With data but no user the flag is set false and the response is still
     * emitted. With a user, session state is stored and the response is emitted.
     */
    private suspend fun LoginUserCoroutine(output: ApiResponse<LoginResponse?>) {
        if (output.data != null) {
            // Triggered for any non-null data, including a response with no user.
            SearchHotelFragment.requestRefresh()
            dorneNexPreferences.saveAccessToken(output.data!!.access_token)
            dorneNexPreferences.saveRefreshToken(output.data!!.refresh_token)
            // Clear stored contact details before applying the logged-in user's own
            dorneNexPreferences.saveEmail("")
            dorneNexPreferences.savePhoneNumber("")
            dorneNexPreferences.savePhoneCountry("")
            val user = output.data!!.user
            if (user != null) {
                sessionHelper.userData.value = user
                FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
                dorneNexPreferences.saveEmail(user.email)
                dorneNexPreferences.savePhoneNumber(user.phoneNumber)
                dorneNexPreferences.savePhoneCountry(user.phoneCountry)
                dorneNexPreferences.saveUserId(user.id)
                sessionHelper.setLoggedIn(true)
                Clarity.setCustomUserId(user.id.toString())
                EventTracker.identifyUser(user)
                CalendarDialog.loadSpecialDays(user.birthDate)
                // The static flag is set alongside the instance flag set through
                // sessionHelper.setLoggedIn.
                SessionHelper.isLoggedIn = true
            } else {
                SessionHelper.isLoggedIn = false
                handleLoginResponse(output.data)
                // The return stops handleLoginResponse from running a second time at the end of
                // the method.
                return
            }
        } else {
            SessionHelper.isLoggedIn = false
        }
        handleLoginResponse(output.data)
    }
    private fun handleLoginResponse(output: LoginResponse?) {

        // The cache is cleared before the fetches are launched, so fetched items are not wiped
        // afterwards. The two fetches run concurrently, and progress and the result are posted
        // without waiting for them.
        viewModelScope.launch {
            favoriteCacheRepository.clearHotelItems()
            favoriteCacheRepository.clearFlightItems()
            viewModelScope.launch {
                LoadFavoritesCoroutine()
            }
            viewModelScope.launch{
                SplitFavoritesCoroutine()
            }
            if (output != null) {
                progressState.setValue(false)
                loginResult.postValue(output)
            } else {
                progressState.setValue(false)
            }
        }
    }

    /**
     * runCatching swallows any exception, and a null payload or null groups adds nothing. Items
     * from all groups are flattened into a single list before they are stored.
     */
    private suspend fun LoadFavoritesCoroutine() {
        runCatching {
            favoriteRepository.getAllFlightFavorites()
        }.onSuccess { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.data?.let { data ->
                        data.groups?.let { groups ->
                            val favorites: MutableList<FlightItem> = mutableListOf()
                            groups.forEach { favorites.addAll(it.items) }
                            favoriteCacheRepository.addFlightItems(favorites)
                        }
                    }
                }

                is Result.Error -> result.error
            }
        }
    }

    /**
     * Hotel items are split by whether appParams.hotelId is present. For example, groups holding a
     * (hotelId 5) and b (no appParams) give favorites [a] and alternatives [b].
     */
    private suspend fun SplitFavoritesCoroutine() {
        runCatching {
            favoriteRepository.getAllHotelFavorites()
        }.onSuccess { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.data?.let { data ->
                        data.groups?.let { groups ->
                            val favorites: MutableList<HotelItem> = mutableListOf()
                            val alternatives: MutableList<HotelItem> = mutableListOf()
                            groups.forEach { group ->
                                group.items.forEach { item ->
                                    if (item.appParams?.hotelId != null) {
                                        favorites.add(item)
                                    } else {
                                        alternatives.add(item)
                                    }
                                }
                            }
                            // Both lists are stored even when they are empty.
                            favoriteCacheRepository.addHotelItems(favorites)
                            favoriteCacheRepository.addHotelAlternatives(alternatives)
                        }
                    }
                }

                is Result.Error -> result.error
            }
        }
    }

    /**
     * Returns the helper's LiveData unchanged; the view model adds no logic to it.
     */
    fun facebookLogin(facebookLoginHelper: FacebookLoginHelper): LiveData<SocialLoginRequest> = facebookLoginHelper.getLoginData()

    /**
     * Returns the same object as the public loginResult field.
     */
    fun getLoginResult() = loginResult

    fun getGrantType(): LoginProvider {
        return grantType
    }

    fun setGrantType(grantType: LoginProvider) {
        this.grantType = grantType
    }

    fun isLoggingIn(): Boolean {
        return loggingIn
    }

    fun setLoggingIn(loggingIn: Boolean) {
        this.loggingIn = loggingIn
    }

    /**
     * Clearing disposables stops a pending login callback from running after the view model is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = CompositeDisposable()
    }
}
