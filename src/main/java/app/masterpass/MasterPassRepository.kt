/*
 * Runs MasterPass SDK card, purchase and verification flows from one injected object, getting a
 * fresh token from a backend endpoint before most SDK calls. Almost every operation calls
 * fetchToken, which sends the current user id, phone number and request id to the backend. It then
 * passes the returned token to a lazily built MasterPassServices instance, along with a callback
 * object that receives this repository. Call updatePhoneNumber and updateRequestId before a flow
 * starts, because the token request reads both values and the SDK is built with the phone number.
 * Changing the phone number, or calling logout, drops the SDK instance so that the next access
 * rebuilds it. Each step is logged through logEvent, which adds the current request id.
 */
package app.masterpass

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import analytics.GeneralLogEvent
import api.request.MsisdnRequest
import app.analytics.EventTracker
import app.injection3.OtpDialog
import app.network.api.MasterpassApi as MasterPassApi
import app.scheduler.SchedulerProvider
import cache.PreferencesCache
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.util.MasterPassInfo
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.MasterpassSaveCardData
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import preferences.EnUygunPreferences
import javax.inject.Inject

/**
 * MasterPass iş akışlarını yöneten depo sınıfı.
 * Kart işlemleri, ödeme ve kullanıcı doğrulama süreçleri bu sınıfta toplanır.
 */
class MasterPassRepository @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val dorneNexPreferences: EnUygunPreferences,
    private val preferencesCache: PreferencesCache,
    private val masterpassServices: MasterPassApi
) : PaymentView {
    /**
     * Collects the token request subscriptions that fetchToken starts.
     */
    private val disposables = CompositeDisposable()
    /**
     * Its fullNumber goes to the SDK constructor and into every token request; when it is null,
     * the request carries an empty string.
     */
    private var phoneNumber: MobilePhoneNumber? = null
    /**
     * Starts empty and logout resets it to empty; it is added as request_id to every logEvent call
     * and sent in each token request and gray-log event.
     */
    private var requestId = ""
    /**
     * Not the constructor's masterpassServices, which is the backend token API; this is the SDK
     * object, null until service first reads it and again after a phone change or logout.
     */
    private var masterPassServices: cardtek.masterpass.MasterPassServices? = null

    /**
     * This value and the four below are written into the global MasterPassInfo settings each time
     * initSdk rebuilds the SDK.
     */
    private var clientId = "CLIENT_ID_PLACEHOLDER"
    private val language = "tur"
    private var url = "https://ui.masterpassturkiye.com/v2"
    private val systemId = "SYSTEM_ID_PLACEHOLDER"
    private val systemKey = "SYSTEM_KEY_PLACEHOLDER"

    /**
     * Etkinliği istek kimliğiyle birlikte kaydeder; oluşan hatalar yok sayılır.
     */
    private fun logEvent(eventName: String, params: Map<String, String> = emptyMap()) {
        try {
            // Caller params are copied after request_id, so a caller key named request_id
            // overrides it; updateRequestId relies on this to log the new id.
            val finalParams = HashMap<String, String>()
            finalParams["request_id"] = requestId
            params.forEach { (key, value) ->
                finalParams[key] = value
            }
            EventTracker.sendEvent(eventName, finalParams)
        } catch (e: Exception) {}
    }

    /**
     * Captures the phone number as it is now, so a later number change only takes effect once
     * masterPassServices has been cleared and this runs again.
     */
    private fun initSdk(context: Context) {
        masterPassServices = MasterPassServices(context, phoneNumber?.fullNumber)
        MasterPassInfo.setClientID(clientId)
        MasterPassInfo.setLanguage(language)
        MasterPassInfo.setUrl(url)
        MasterPassInfo.setSystemID(systemId)
        MasterPassInfo.setSystemKey(systemKey)
    }

    /**
     * Creates the SDK on first read with the application context, not any caller's context, and
     * reuses it until updatePhoneNumber or logout clears the field.
     */
    val service: MasterPassServices
        get() {
            if (masterPassServices == null) {
                initSdk(DorneNexApplication.instance.applicationContext)
            }
            return masterPassServices!!
        }

    /**
     * Sent as the customer id on every SDK call in this class.
     */
    open fun getCustomerId() = "123"

    /**
     * Yanıt koduna göre OTP akışını yönlendirir.
     */
    fun checkOtp(fragmentManager: FragmentManager, function: String?, cancelDescription: String?, onSuccess: (Boolean) -> Unit, webOtpCallback: () -> Unit, onError: (String) -> Unit) {
        // A null code is logged as an empty string.
        logEvent("mp_repo_v1_check_otp", mapOf("code" to (function ?: "")))

        function?.let {
            // Listed codes end the method early: "1051", "4058" and "E101" report success, "5010"
            // runs the web OTP callback, and "5001", "5007" and "5008" open the OTP dialog.
            when (it) {
                "1051", "4058", "E101" -> {
                    onSuccess(true)
                    return
                }
                "5010" -> {
                    webOtpCallback()
                    return
                }
                "5001", "5007", "5008" -> {
                    // Posting to the main looper shows the dialog from the main thread, whichever
                    // thread called checkOtp; the posted showOtp runs after checkOtp has returned.
                    Handler(Looper.getMainLooper()).post {
                        showOtp(fragmentManager, it, cancelDescription ?: "", onSuccess, webOtpCallback)
                    }
                    return
                }
            }
        }

        // Any other code, or null, ends here: with "9999" and description "Card blocked", onError
        // gets "Card blocked"; with a null or empty description, the flow counts as success.
        if (cancelDescription.isNullOrEmpty()) onSuccess(true) else onError(cancelDescription)
    }

    /**
     * Kayıtlı kartları getirir.
     */
    fun getCards2(onSuccessCallback: (List<CommonPaymentStoredCard>) -> Unit, onError: (ServiceError?) -> Unit) {
        logEvent("mp_repo_v1_get_cards_start")
        // If no token arrives, onError is called with null instead of a ServiceError.
        fetchToken(false, null) { serviceToken ->
            serviceToken?.let { service.getCards(it, getCustomerId(), GetCardsCallback(onSuccessCallback, this, onError)) } ?: onError(null)
        }
    }

    /**
     * Each call starts a new backend request, with no token cached between flows. onSuccess is
     * also the failure path: it receives null when the token is empty or the request fails.
     */
    private fun fetchToken(eventLog: Boolean = false, purpose: String? = null, onSuccess: (String?) -> Unit) {
        logEvent("mp_repo_v1_fetch_token_start", mapOf("method" to (purpose ?: ""), "send_gray_log" to eventLog.toString()))
        val userId = preferencesCache.userId
        val request = MsisdnRequest(
            "${if (userId.toInt() == 0) null else userId}",
            phoneNumber?.fullNumber ?: "",
            requestId, purpose
        )

        // Gray-log events are sent only when eventLog is true, and of the callers here only
        // checkMasterpassEndUser passes a caller-chosen value.
        if (eventLog) GeneralLogEvent.FETCH_MASTERPASS_TOKEN.send(requestId = requestId)

        // Subscribes and observes on the scheduler provider's schedulers, and the subscription is
        // kept in disposables.
        masterpassServices.requestMasterpassTokenV2(request)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .subscribe(
                { masterpassTokenData ->
                    if (masterpassTokenData.token.isNullOrEmpty()) {
                        logEvent("mp_repo_v1_fetch_token_empty")
                        onSuccess(null)
                        // On failure, onSuccess(null) runs before the error event is sent; on
                        // success, the event is sent before onSuccess gets the token.
                        if (eventLog) GeneralLogEvent.FETCH_MASTERPASS_TOKEN_ERROR.send(requestId = requestId)
                    } else {
                        logEvent("mp_repo_v1_fetch_token_success")
                        if (eventLog) GeneralLogEvent.FETCH_MASTERPASS_TOKEN_SUCCESS.send(requestId = requestId)
                        onSuccess(masterpassTokenData.token)
                    }
                },
                {
                    logEvent("mp_repo_v1_fetch_token_error", mapOf("error" to (it.message ?: "")))
                    onSuccess(null)
                    if (eventLog) GeneralLogEvent.FETCH_MASTERPASS_TOKEN_ERROR.send((it.message ?: ""), requestId)
                },
            ).addTo(disposables)
    }

    fun showOtp(fragmentManager: FragmentManager, errorCode: String, responseDescription: String, onComplete: (Boolean) -> Unit, on3dCallback: () -> Unit) {
        logEvent("mp_repo_v1_show_otp", mapOf("code" to errorCode))
        // onApprove reports true and onDismiss reports false through the same onComplete.
        // finalizeCallback is on3dCallback, which checkOtp fills with its webOtpCallback.
        OtpDialog.create(errorCode, responseDescription, onApprove = {
            logEvent("mp_repo_v1_show_otp_approved")
            onComplete(true)
        }, onDismiss = {
            logEvent("mp_repo_v1_show_otp_dismissed")
            onComplete(false)
        }, finalizeCallback = on3dCallback).show(fragmentManager, "MasterpassOtpDialogFragment")

        // Sends a tracking event every time the dialog is shown, whatever the user later chooses.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.cardActionPayTodayEvent))
    }

    fun updatePhoneNumber(phone: MobilePhoneNumber?) {
        logEvent("mp_repo_v1_update_phone", mapOf("msisdn" to (phone?.fullNumber ?: "")))
        // Compares full numbers, not objects, so setting the same number again keeps the SDK; a
        // different number, including null, clears it and the next service read rebuilds it.
        if (phoneNumber?.fullNumber != phone?.fullNumber) {
            masterPassServices = null
        }
        phoneNumber = phone
    }

    fun updateRequestId(requestId: String) {
        // The params entry overwrites request_id, so this log entry carries the new id while the
        // field still holds the old one.
        logEvent("mp_repo_v1_update_request_id", mapOf("request_id" to requestId))
        this.requestId = requestId
    }

    /**
     * Only logs the id; the value is not stored.
     */
    fun updateTerminalGroup(id: String) {
        logEvent("mp_repo_v1_update_terminal_group", mapOf("terminal_group_id" to id))
    }

    /**
     * internal error logging
     */
    fun logInternalError(internalError: InternalError?, logKey: String) {
        // Any exception from building or sending the event is swallowed, so logging never
        // interrupts the calling flow.
        try {
            internalError?.let {
                it.errorDesc?.let { error ->
                    val errorMap = HashMap<String, String>()
                    // Nothing is sent when internalError or errorDesc is null.
                    errorMap["error_code"] = it.errorCode?.toString() ?: ""
                    errorMap["errorDesc"] = error
                    EventTracker.sendEvent(logKey, errorMap)
                }
            }
        } catch (ex: Exception) {}
    }

    /**
     * service error logging
     */
    fun logServiceError(error: ServiceError?, logKey: String) {
        // The event is sent only when responseCode is non-null, and exceptions are swallowed as in
        // logInternalError.
        try {
            error?.let {
                it.responseCode?.let { code ->
                    val errorMap = HashMap<String, String>()
                    errorMap["error_code"] = code
                    EventTracker.sendEvent(logKey, errorMap)
                }
            }
        } catch (ex: Exception) {}
    }

    /**
     * After this, the next flow rebuilds the SDK without a phone number and requests tokens with
     * an empty request id.
     */
    fun logout() {
        logEvent("mp_repo_v1_logout")
        phoneNumber = null
        requestId = ""
        masterPassServices = null
    }

    // PaymentView impl
    override fun showCardForm(
        fragmentManager: FragmentManager, context: Context, cardNumber: EditText, cvv: EditText, month: Int, year: Int,
        cardName: String, cardholderName: String, isDefault: CheckBox?, onSuccessCallback: (Boolean) -> Unit, onError: (String) -> Unit, onServiceError: (MasterpassError) -> Unit
    ) {
        // Month and year are padded to two digits: month 3, year 27 gives "03/27", while year 2027
        // stays four digits and gives "03/2027".
        logEvent("mp_repo_v1_register_card_start", mapOf("card_name" to cardName, "expire" to String.format("%02d/%02d", month, year)))
        // The SDK reads card input only from its own field type, so a plain EditText makes the
        // method return without calling any callback.
        val number = cardNumber as? MasterPassEditText ?: return
        val securityCode = cvv as? MasterPassEditText ?: return
        // A CheckBox created here and never shown is passed as the SDK's visibility flag; card
        // registration passes it checked, the stored-card direct purchase unchecked.
        val isVisible = CheckBox(context)
        isVisible.isChecked = true
        // "register" is the only token purpose other than null that this class sends.
        fetchToken(false, "register") { serviceToken ->
            serviceToken?.let {
                service.registerCard(
                    it,
                    number,
                    month,
                    year,
                    cardName,
                    getCustomerId(),
                    cardholderName,
                    securityCode,
                    isVisible,
                    RegisterCardCallbacks(onSuccessCallback, this, fragmentManager, onError, onServiceError)
                )
            }
        }
    }

    override fun checkMasterpassEndUser(
        eventLog: Boolean,
        tryFindNewUser: Boolean,
        onSuccessCallback: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
        onError: (String) -> Unit,
        newUser: ((String, List<CommonPaymentStoredCard>) -> Unit)?
    ) {
        logEvent("mp_repo_v1_check_end_user_start", mapOf("check_other_user" to tryFindNewUser.toString()))
        // Only the token request here honours eventLog; tryFindNewUser is used only in the log
        // entry.
        fetchToken(eventLog) { serviceToken ->
            serviceToken?.let {
                service.checkMasterPass(
                    it,
                    getCustomerId(),
                    CheckMasterPassCallback(onSuccessCallback, this)
                )
            } ?: run {
                logEvent("mp_repo_v1_check_end_user_no_token")
                onSuccessCallback(AccountLinkStatus.ACCOUNT_NOT_FOUND, emptyList())
            }
        }
    }

    // Only logs the request; no further action is taken.
    override fun showOtpDialog(fragmentManager: FragmentManager, newUserId: String, onSuccessCallback: () -> Unit, onError: (String) -> Unit) {
        logEvent("mp_repo_v1_add_user_id_start", mapOf("new_user_id" to newUserId))
    }

    override fun showSmsConfirm(fragmentManager: FragmentManager, cardName: String, groupId: String?, onSuccessCallback: (Boolean) -> Unit, onError: (String) -> Unit) {
        logEvent("mp_repo_v1_complete_registration_start", mapOf("card_name" to cardName))
        // When no token arrives, the registration is not completed and neither callback is called.
        fetchToken(false, null) { serviceToken ->
            serviceToken?.let {
                service.completeRegister(
                    it,
                    cardName,
                    getCustomerId(),
                    CompleteRegisterCallback(onSuccessCallback, this, fragmentManager, onError)
                )
            }
        }
    }

    override fun showStoredCardPicker(
        context: Context, cardNumber: EditText, cvv: EditText, month: Int, year: Int,
        cardName: String, cardholderName: String, onSuccessCallback: (CommonPaymentStoredCard?) -> Unit, onError: (String) -> Unit
    ) {
        // Only the expiry is logged for this flow, not the card name.
        logEvent("mp_repo_v1_direct_purchase_start", mapOf("expire" to String.format("%02d/%02d", month, year)))
        val number = cardNumber as? MasterPassEditText ?: return
        val securityCode = cvv as? MasterPassEditText ?: return
        val isVisible = CheckBox(context)
        isVisible.isChecked = false
        fetchToken(false, null) { serviceToken ->
            serviceToken?.let {
                // Card field, expiry, holder name, CVV, customer id and visibility flag come from
                // the caller; the other SDK arguments are fixed zero or empty values.
                service.directPurchase(
                    it,
                    number,
                    month,
                    year,
                    0,
                    "",
                    getCustomerId(),
                    0,
                    "",
                    "",
                    cardholderName,
                    securityCode,
                    isVisible,
                    DirectPurchaseCallback(onSuccessCallback, this, onError)
                )
            }
        }
    }

    override fun showErrorDialog(fragmentManager: FragmentManager, onSuccessCallback: (Boolean) -> Unit, onError: (String) -> Unit,
                                 onServiceError: (MasterpassError) -> Unit) {
        logEvent("mp_repo_v1_link_to_client_start")
        // The link call needs a token; without one nothing is called.
        fetchToken(false, null) { serviceToken ->
            serviceToken?.let { service.linkCardToClient(it, getCustomerId(), LinkCardToClientCallback(this, fragmentManager, onError, onSuccessCallback)) }
        }
    }

    override fun showPaymentWarning(context: Context, onSuccessCallback: (Boolean) -> Unit) {
        logEvent("mp_repo_v1_resend_otp_start")
        // resendOtp takes only the customer id and callbacks, so the token only decides whether
        // the call is made.
        fetchToken(false, null) { fallbackToken ->
            fallbackToken?.let { service.resendOtp(getCustomerId(), ResendOtpCallbacks(onSuccessCallback, this)) }
        }
    }

    override fun showWebViewChallenge(context: Context, masterpassWebView: WebView, url: String,
                                      onSuccessCallback: () -> Unit, onError: (String, String) -> Unit) {
        logEvent("mp_repo_v1_validate_3d_start")
        // The SDK needs its own WebView type, so any other WebView ends the method silently.
        val webViewNew = masterpassWebView as? MasterPassWebView ?: return
        val isVisible = CheckBox(context)
        isVisible.isChecked = false
        // ResultUrlHandler is passed directly as the token callback and receives the nullable
        // token along with the url and web view.
        fetchToken(false, null, ResultUrlHandler(url, this@MasterPassRepository, webViewNew, onSuccessCallback, onError))
    }

    override fun showThreeDSecure(
        fragmentManager: FragmentManager,
        context: Context,
        cardData: MasterpassSaveCardData,
        masterpassPosId: String,
        campaignId: Int,
        category: Int,
        paymentId: String,
        cardName: String,
        cardholderName: String,
        additionalParameters: HashMap<String, Any>,
        onSuccessCallback: (Boolean) -> Unit,
        webOtpCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        // The log records category under amount and campaignId under installment.
        logEvent("mp_repo_v1_register_and_purchase_start", mapOf("amount" to category.toString(), "installment" to campaignId.toString()))
        val isVisible = CheckBox(context)
        isVisible.isChecked = true
        val number = (cardData.cardNumberInput as? MasterPassEditText) ?: return
        val securityCode = (cardData.cvvInput as? MasterPassEditText) ?: return
        // RegisterAndPurchaseAction holds all card and payment data and runs as the token callback
        // once the token arrives.
        fetchToken(false, null, RegisterAndPurchaseAction(additionalParameters, masterpassPosId, this, number, cardData, category, paymentId, cardName, campaignId, cardholderName, securityCode, isVisible, onSuccessCallback, fragmentManager, onError, webOtpCallback))
    }

    override fun showAddressDialog(validationCode: EditText, onSuccessCallback: () -> Unit, verifyUser: (MasterpassError) -> Unit,
                                   onFail: (MasterpassError) -> Unit) {
        logEvent("mp_repo_v1_validate_transaction_start")
        val number = validationCode as? MasterPassEditText ?: return
        // The only SDK flow here that runs without fetching a token first.
        service.validateTransaction(number, getCustomerId(), ValidateTransactionCallbacks(onSuccessCallback, verifyUser, this, onFail))
    }

    override fun showPasswordDialog(cardName: String, onSuccessCallback: (Boolean) -> Unit, onError: (String) -> Unit) {
        logEvent("mp_repo_v1_delete_card_start", mapOf("card_name" to cardName))
        fetchToken(false, null) { fallbackToken ->
            fallbackToken?.let {
                // Deletion is only attempted when a token arrives.
                service.deleteCard(it, cardName, getCustomerId(), DeleteCardCallback(onSuccessCallback, this, onError))
            }
        }
    }

    override fun showSaveCardDialog(
        fragmentManager: FragmentManager, context: Context, cardData: MasterpassSaveCardData, masterpassPosId: String, campaignId: Int,
        category: Int, paymentId: String, cardholderName: String, additionalParameters: HashMap<String, Any>,
        onSuccessCallback: (Boolean) -> Unit, webOtpCallback: () -> Unit, onError: (String) -> Unit
    ) {
        logEvent("mp_repo_v1_pay_direct_purchase_start", mapOf("amount" to category.toString(), "installment" to campaignId.toString()))
        val number = (cardData.cardNumberInput as? MasterPassEditText) ?: return
        val securityCode = (cardData.cvvInput as? MasterPassEditText) ?: return
        val isVisible = CheckBox(context)
        isVisible.isChecked = true
        // DirectPurchaseAction is the token callback and receives the same inputs as the
        // register-and-purchase flow, except the card name.
        fetchToken(false, null, DirectPurchaseAction(additionalParameters, masterpassPosId, this, number, cardData, category, paymentId, campaignId, cardholderName, securityCode, isVisible, onSuccessCallback, fragmentManager, onError, webOtpCallback))
    }

    override fun showCardDialog(
        fragmentManager: FragmentManager, masterpassPosId: String, amount: String, cardName: String, orderNo: String,
        totalPrice: Int, rewardName: String, rewardValue: String, cvv: EditText, additionalParameters: HashMap<String, Any>,
        onSuccessCallback: () -> Unit, webOtpCallback: () -> Unit, onError: (String) -> Unit
    ) {
        logEvent("mp_repo_v1_pay_start", mapOf("amount" to amount, "installment" to totalPrice.toString(), "card_alias" to cardName))
        // Only the CVV field is read here; the stored card is identified by cardName, which
        // PurchaseAction receives.
        val securityCode = cvv as? MasterPassEditText ?: return
        fetchToken(false, null, PurchaseAction(additionalParameters, masterpassPosId, this, cardName,
            amount, orderNo, totalPrice, rewardName, rewardValue, securityCode, onSuccessCallback, fragmentManager, onError, webOtpCallback))
    }
}
