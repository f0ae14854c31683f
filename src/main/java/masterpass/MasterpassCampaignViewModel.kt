/*
 * Drives a save-card campaign screen shown after a bus booking, turning the user's login and
 * card-link state into title and description text. That text is published as a ViewState through a
 * StateFlow, while one-off outcomes such as login results, register-card or link requests and
 * messages go out through a buffered channel read as a Flow. UI actions enter through handleEvent,
 * which routes them to the login, card-saving or redeem steps. showCampaign must run first,
 * because the save-card steps act only while the current state is ShowCampaign. The login and
 * redeem network calls use RxJava, their subscriptions are added to disposables, and their results
 * become channel events launched on viewModelScope.
 */
package masterpass

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import analytics.GeneralLogEvent
import api.request.LoginRequest
import app.dialog.BaseViewModel
import app.login2.CardResult
import app.login2.LoginEvent
import app.login2.LoginResult
import app.login2.LoginType
import app.login2.UserLoginState
import app.login2.ViewState
import app.masterpass.PaymentFlowRouter
import app.network.api.UserProfileApi
import app.response.SocialLoginRequest
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import bus.BusApi
import com.dornenex.common.util.ApiKeyType
import com.dornenex.common.util.ConfigStrings
import com.dornenex.common.util.LoginProvider
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.response.LoginResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.Clarity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.formatPhone
import preferences.EnUygunPreferences
import app.social.FacebookLoginHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import datastore.BusDataStore
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Gets its repositories, stored booking and user data, schedulers and preferences by injection,
 * and adds login and save-card campaign handling on top of BaseViewModel, whose progressState,
 * disposables and handleRetrofitError it uses.
 */
class MasterpassCampaignViewModel @Inject constructor(
    private val masterpassRepository: PaymentFlowRouter,
    private val busRepository: BusApi,
    private val busDataStore: BusDataStore,
    private val sessionHelper: SessionHelper,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val userServices: UserProfileApi,
    private val dorneNexPreferences: EnUygunPreferences
): BaseViewModel() {

    /**
     * Starts as Loading and stays there until showCampaign, or an error from a Noop event or a
     * password check, replaces it.
     */
    private val campaignState = MutableStateFlow<ViewState>(ViewState.Loading)
    val campaignStateFlow: StateFlow<ViewState> = campaignState.asStateFlow()

    /**
     * With a buffered channel, sends from launched coroutines do not suspend until the buffer
     * fills, and receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<LoginResult>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Read from the data store on every access; when it is null, showCampaign sets nothing and
     * buildCampaignMessages returns two empty strings.
     */
    val busCampaign
        get() = busDataStore.campaignConfig()

    private var loginResponse: LoginResponse? = null
    /**
     * Set by the Google and Facebook click handlers; login builds its request from its own
     * parameter instead.
     */
    private var grantType = LoginProvider.PASSWORD

    /**
     * Each event carries the booking request id from getBookingReference, which is empty when no
     * booking response is stored.
     */
    fun trackEvent(event: GeneralLogEvent, message: String = "") {
        event.send(message, getBookingReference())
    }

    fun showCampaign(campaignType: UserLoginState) {
        busCampaign?.let { campaign ->
            val isBgColor = RemoteConfig.getBoolean("BUS_THANKYOU_SAVE_CARD_BG_COLOR")
            val messages = buildCampaignMessages(campaignType, isBgColor)
            val campaignState = ViewState.ShowCampaign(
                campaignType = campaignType,
                titleText = messages.first,
                descriptionText = messages.second,
                phoneNumber = getFormattedPhone(),
                config = campaign,
                isBlackTheme = isBgColor
            )
            // The explicit this is needed because the local campaignState value shadows the field.
            this.campaignState.value = campaignState
        }
    }

    fun handleEvent(event: LoginEvent) {
        when (event) {
            LoginEvent.OnRegisterCardClick -> {
                onSaveCardRequested()
                trackEvent(GeneralLogEvent.USER_CLICKED_SAVE_CARD)
            }
            is LoginEvent.OnLoginClick -> {
                handleLoginClick(event.loginType)
            }
            is LoginEvent.OnPasswordLogin -> {
                handlePasswordLogin(event.password)
            }
            LoginEvent.OnResetPassword -> {
                handleResetPassword()
            }
            LoginEvent.OnCardRegistrationSuccess -> {
                redeemIfEnabled(true, "")
            }
            is LoginEvent.Noop -> {
                // A Noop without a message falls back to the general error string.
                campaignState.value = ViewState.Error(event.message ?: resourceProvider.getString5(R.string.error_general_message))
            }
            is LoginEvent.OnLoginSuccess -> {
                // login itself dispatches this event after a successful response, which continues
                // the save-card flow.
                handleNotLoggedInSaveCard()
            }
            is LoginEvent.OnLoginError -> {
                handleLoginError(event.message)
            }
        }
    }

    private fun handleLoginError(message: String?) {
        viewModelScope.launch {
            // Both sends run in one coroutine, so the error message always reaches collectors
            // before Loading.
            eventChannel.send(LoginResult.ShowMessage(true, ResourceUtils.accessor.getString3(R.string.error), message ?: ""))
            eventChannel.send(LoginResult.Loading)
        }
    }

    private fun handlePasswordLogin(password: String) {
        // The password is checked first, then the username, which comes from stored user info and
        // not from input; login runs only when both are non-empty.
        if (password.isEmpty()) {
            campaignState.value = ViewState.Error(resourceProvider.getString5(R.string.error_empty_password))
        } else {
            val username = busDataStore.userInfo().username()
            if (username.isNullOrEmpty()) {
                campaignState.value = ViewState.Error(resourceProvider.getString5(R.string.error_empty_name))
            } else {
                trackEvent(GeneralLogEvent.USER_CLICKED_LOGIN_SAVE_CARD)
                login(LoginProvider.PASSWORD, username, password)
            }
        }
    }

    private fun handleResetPassword() {
        viewModelScope.launch { eventChannel.send(LoginResult.Timeout) }
        trackEvent(GeneralLogEvent.USER_CLICKED_FORGOT_PASSWORD)
    }

    /**
     * Only the two not-logged-in states continue after login. For example,
     * USER_NOT_LOGGED_IN_NO_MASTERPASS goes through onSaveCardRequested to
     * validateAndPrepareCardData and emits RegisterCard, while the unlinked state emits the link
     * event.
     */
    private fun handleNotLoggedInSaveCard() {
        val value = campaignState.value
        if(value is ViewState.ShowCampaign) {
            when (value.campaignType) {
                UserLoginState.USER_NOT_LOGGED_IN_NO_MASTERPASS -> {
                    onSaveCardRequested()
                }
                UserLoginState.USER_NOT_LOGGED_IN_UNLINKED_MASTERPASS -> {
                    linkExistingCard()
                }
                else -> {}
            }
        }
    }

    /**
     * Returns (title, subtitle). A logged-in user with no card gets an empty title and the
     * description alone; both unlinked states wrap the description in the linked-card format with
     * the phone; both not-logged-in states also get the save-card title.
     */
    private fun buildCampaignMessages(campaignType: UserLoginState, isSaveCardBgColor: Boolean): Pair<String, String> {
        var title: String = ""
        var subtitle = ""

        busCampaign?.let { campaign ->
            val campaignText = if (isSaveCardBgColor) campaign.darkCampaignDescription else campaign.campaignDescription
            when (campaignType) {
                UserLoginState.USER_LOGGED_IN_NO_MASTERPASS -> {
                    // Since subtitle starts empty, appending here equals plain assignment.
                    subtitle += "${campaignText}"
                }

                UserLoginState.USER_LOGGED_IN_UNLINKED_MASTERPASS -> {
                    val existingCardText = ResourceUtils.accessor.getString3(R.string.format_campaign_linked_card)
                    // The format receives the formatted phone first and the description second, so
                    // the string resource must list its placeholders in that order.
                    subtitle += String.format(existingCardText, getFormattedPhone(), campaignText)
                }

                UserLoginState.USER_NOT_LOGGED_IN_NO_MASTERPASS -> {
                    subtitle = campaignText
                    title = ResourceUtils.accessor.getString3(R.string.not_loggedin_with_save_card_title)
                }

                UserLoginState.USER_NOT_LOGGED_IN_UNLINKED_MASTERPASS -> {
                    val existingCardText = ResourceUtils.accessor.getString3(R.string.format_campaign_linked_card)
                    subtitle += String.format(existingCardText, getFormattedPhone(), campaignText)
                    title = ResourceUtils.accessor.getString3(R.string.not_loggedin_with_save_card_title)
                }
            }
        }
        return Pair(title, subtitle)
    }

    /**
     * Cards not yet on file are validated and sent for registration, while cards that exist but
     * are unlinked are linked; states other than ShowCampaign are ignored.
     */
    private fun onSaveCardRequested() {
        val value = campaignState.value
        if(value is ViewState.ShowCampaign) {
            when (value.campaignType) {
                UserLoginState.USER_LOGGED_IN_NO_MASTERPASS, UserLoginState.USER_NOT_LOGGED_IN_NO_MASTERPASS -> {
                    validateAndPrepareCardData()
                }

                UserLoginState.USER_LOGGED_IN_UNLINKED_MASTERPASS, UserLoginState.USER_NOT_LOGGED_IN_UNLINKED_MASTERPASS -> {
                    linkExistingCard()
                }
                else -> {}
            }
        }
    }

    private fun linkExistingCard() {
        // The link request reaches the UI as a Cancelled result.
        viewModelScope.launch { eventChannel.send(LoginResult.Cancelled) }
    }

    private fun validateAndPrepareCardData() {
        // Nothing is emitted when no payment option is selected; otherwise the selected card's
        // number, bank name, expiry and cvv go to the UI inside RegisterCard.
        masterpassRepository.selectedOption?.let { option ->
            val expireMonth = option.expireMonth
            val expireYear = option.expireYear
            val cardResult = CardResult.Success(
                cardNumber = option.cardNumber,
                cardName = option.getCardBankNameOrDefault(),
                expireMonth = expireMonth,
                expireYear = expireYear,
                cvv = option.cvv
            )
            viewModelScope.launch { eventChannel.send(LoginResult.RegisterCard(cardResult)) }
        }
    }

    /**
     * Redeem runs only when condition is true; OnCardRegistrationSuccess passes true.
     */
    fun redeemIfEnabled(condition: Boolean, errorMessage: String?) {
        if (condition) {
            redeemStoredCard()
        }
    }

    private fun redeemStoredCard() {
        // Skips quietly when there is no stored booking response or request id; that id is also
        // the booking reference sent with analytics.
        busDataStore.busBookResponse()?.requestId?.let { requestId ->
            trackEvent(GeneralLogEvent.REDEEM_STORED_CARD)
            // The status request runs on a new thread and delivers its result on the main thread.
            val redeemCall = busRepository.getRequestStatus(requestId)
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
            redeemCall
                .subscribe(
                    { result ->
                        result.data?.let {
                            // A result whose data is null emits nothing. On success the campaign
                            // summary becomes the message title beside the server message;
                            // otherwise an error title is used.
                            if (it.success) {
                                completeEncoinProcess(
                                    false,
                                    busCampaign?.getCampaignSummary() ?: "",
                                    it.message ?: ""
                                )
                                trackEvent(GeneralLogEvent.REDEEM_STORED_CARD_SUCCESS)
                            } else {
                                trackEvent(GeneralLogEvent.REDEEM_STORED_CARD_ERROR)
                                completeEncoinProcess(
                                    true,
                                    ResourceUtils.accessor.getString3(R.string.error),
                                    it.message ?: ""
                                )
                            }
                        }
                    },
                    {
                        // A failed call shows the throwable's message under the error title, logs
                        // the same message to analytics and records the exception for crash
                        // reporting.
                        completeEncoinProcess(
                            true,
                            ResourceUtils.accessor.getString3(R.string.error),
                            it.message ?: ""
                        )
                        trackEvent(GeneralLogEvent.REDEEM_STORED_CARD_ERROR, it.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * The three sends share one coroutine, so collectors always see the message, then Loading,
     * then Idle.
     */
    private fun completeEncoinProcess(isError: Boolean, title: String, message: String) {
        viewModelScope.launch {
            eventChannel.send(LoginResult.ShowMessage(isError, title, message))
            eventChannel.send(LoginResult.Loading)
            eventChannel.send(LoginResult.Idle)
        }
    }

    fun getPhoneNumber(): String? {
        return busDataStore.userInfo().phone().number()
    }

    fun getPhoneCountryCode(): String? {
        return busDataStore.userInfo().phone().countryCode()
    }

    /**
     * A null country code or number becomes empty; for example, country code 90 gives "+90 "
     * followed by whatever formatPhone returns for the number.
     */
    fun getFormattedPhone(): String {
        val phoneCountryCode = getPhoneCountryCode() ?: ""
        val phoneNumber = getPhoneNumber()?.formatPhone() ?: ""
        return "+$phoneCountryCode $phoneNumber"
    }

    fun getBookingReference(): String {
        return busDataStore.busBookResponse()?.requestId ?: ""
    }

    /**
     * Login types other than Google and Facebook are ignored.
     */
    private fun handleLoginClick(loginType: LoginType) {
        when (loginType) {
            LoginType.GOOGLE -> {
                grantType = LoginProvider.GOOGLE
                viewModelScope.launch { eventChannel.send(LoginResult.Retry) }
                trackEvent(GeneralLogEvent.USER_CLICKED_LOGIN_GOOGLE_SAVE_CARD)
            }
            LoginType.FACEBOOK -> {
                grantType = LoginProvider.FACEBOOK
                viewModelScope.launch { eventChannel.send(LoginResult.Dismissed) }
                trackEvent(GeneralLogEvent.USER_CLICKED_LOGIN_FACEBOOK_SAVE_CARD)
            }
            else -> { }
        }
    }

    /**
     * Sends Logout first, then builds a password-grant style request from the trimmed username,
     * device model, OS release and push id. Progress turns on at subscribe and off at termination,
     * and success or failure each feed back into handleEvent.
     */
    fun login(grandType: LoginProvider, username: String, password: String) {
        viewModelScope.launch { eventChannel.send(LoginResult.Logout) }
        // Only the username is trimmed; the password goes as given, and the success events still
        // carry the untrimmed username.
        val trimmed = username.trim()
        val clientId = ConfigStrings.unobfuscate("")
        val secret = ConfigStrings.unobfuscate("")
        val type = grandType.value
        val apiKey = ConfigStrings.unobfuscate(ApiKeyType.userbundle_apiKey.value)
        val pushToken = SessionHelper.pushId ?: ""
        val osVersion = Build.VERSION.RELEASE
        val deviceName = Build.MODEL
        val request = LoginRequest(
            username = trimmed,
            password = password,
            client_id = clientId,
            client_secret = secret,
            grant_type = type,
            apiKey = apiKey,
            versionCode = 466,
            pushId = pushToken,
            appVersion = "7.8.17",
            osVersion = osVersion,
            deviceModel = deviceName
        )

        val observable = userServices.login(request)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())

        val disposable = observable
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate {
                // Runs after success or error, so every attempt ends with progress off and a
                // Loading event.
                progressState.value = false
                viewModelScope.launch { eventChannel.send(LoginResult.Loading) }
            }
            .subscribe(
                { response ->
                    viewModelScope.launch {
                        // The response is handled inside a coroutine because channel sends can
                        // suspend; a response without data stores and emits nothing here.
                        response.data?.let { data ->
                            // --- Persist tokens ---
                            dorneNexPreferences.saveAccessToken(data.access_token)
                            dorneNexPreferences.saveRefreshToken(data.refresh_token)

                            // --- Reset user info fields ---
                            dorneNexPreferences.saveEmail("")
                            // Email and phone are cleared before the user block, so a response
                            // without a user leaves them empty rather than holding an earlier
                            // user's values.
                            dorneNexPreferences.savePhoneNumber("")
                            dorneNexPreferences.savePhoneCountry("")

                            // --- Populate session & save user data ---
                            data.user?.let { user ->
                                sessionHelper.userData().value = user
                                FirebaseCrashlytics.getInstance().setUserId(user.id.toString())

                                dorneNexPreferences.saveEmail(user.email)
                                dorneNexPreferences.savePhoneNumber(user.phoneNumber)
                                dorneNexPreferences.savePhoneCountry(user.phoneCountry)
                                dorneNexPreferences.saveUserId(user.id)

                                // The session is marked logged in only when the response includes
                                // a user.
                                sessionHelper.loggedIn = true
                                Clarity.setCustomUserId(user.id.toString())
                            }

                            // --- Save response ---
                            loginResponse = data

                            // --- Emit success events ---
                            eventChannel.send(LoginResult.LoginSuccess(data, username))
                            handleEvent(LoginEvent.OnLoginSuccess(username))
                        }
                    }
                },
                { throwable ->
                    handleRetrofitError(throwable)
                    // Failure sends LoginError, and then handleEvent adds an error message
                    // followed by Loading, after BaseViewModel's handleRetrofitError has processed
                    // the throwable.
                    viewModelScope.launch { eventChannel.send(LoginResult.LoginError(throwable.message)) }
                    handleEvent(LoginEvent.OnLoginError(throwable.message))
                }
            )

        // Adding the subscription to disposables ties its lifetime to the base view model's
        // disposable container.
        disposable.addTo(disposables)
    }

    fun observeFacebookLogin(facebookLoginHelper: FacebookLoginHelper): LiveData<SocialLoginRequest> {
        // Returns the helper's LiveData of social login requests without changing it.
        return facebookLoginHelper.getLoginData()
    }


}
