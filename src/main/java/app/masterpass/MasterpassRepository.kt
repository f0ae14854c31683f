/*
 * Wraps the MasterPass client behind PaymentView: most account, card and payment operations first
 * ask the backend for a token through requestMasterpassTokenV3, then forward the call to the
 * client with a listener object that routes results back to the caller's lambdas. Three pieces of
 * shared state drive every call: the client instance, built by updateTerminalGroup or
 * updatePhoneNumber; the phone number, which supplies the MSISDN; and the request id, which goes
 * into each token request and each analytics event. Every Rx subscription is added to one
 * CompositeDisposable, and results are observed on the scheduler's UI thread.
 */
package app.masterpass

import analytics.GeneralLogEvent as AnalyticsEvent
import android.content.Context
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import cache.PreferencesCache
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.common.util.VerificationType
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.response.CommonPaymentStoredCard
import com.dornenex.model.response.MPPhoneCheckResponse
import com.dornenex.model.response.MPPhoneMappingRequest
import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPCurrencyCode
import com.mirovia.turkiye.enums.PaymentType
import com.mirovia.turkiye.enums.Secure3DModel
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPWebView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.MasterpassSaveCardData as CardInputs
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import app.network.api.MasterpassApi as MasterPassApi
import app.injection3.OtpDialog
import preferences.EnUygunPreferences
import io.reactivex.rxkotlin.addTo
import api.request.AccountMethodRequest
import app.scheduler.SchedulerProvider
import app.analytics.EventTracker
import java.util.Locale
import javax.inject.Inject

private const val MERCHANT_ID = 34709235L
private const val LANGUAGE = "tr-TR"
private const val BASE_URL = "https://mp-sdk.masterpassturkiye.com"
private const val MP_KEY = "CgZ+oED0jKEbKswo67g0Q/MRV/i3RjHgYThClXUkc+cpD3FFF8SuP2GPYHWkBEuUaWXRuk+2GScGiURq2gNJnwqdNMcqkP9aQqU9h/+4V3IY8m3BzcI+XRBjWg9ZuxVOiXrX3aqa1uWhacH15+JdGR84P06t6/dps4ZD5qkJX6C2blQqLsL89psGwc4pxlHHa7obrj4w2Qzi92vWa1DxF7oHrdRth+Dw3OtKTZizkjlSQRyuQGYm7CC30D7EBBAdcvpgowm4NbmtbgWELlbj9QNGPwVqdS7y9bxIfDTvjua2dwFJQxhdJIjAGIZPd1vcNshgiV7wKfYmfw20nmKglg=="

/**
 * The constructor parameters supply threading (scheduler), the stored user id (preferencesCache)
 * and the backend calls for tokens and phone mapping (masterpassServices). The PaymentView
 * overrides are named after dialogs, but each one actually starts a client operation such as
 * adding a card, paying, verifying or removing a card. Each listener object gets this repository
 * as an argument.
 */
class MasterpassRepository @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val dorneNexPreferences: EnUygunPreferences,
    private val preferencesCache: PreferencesCache,
    private val masterpassServices: MasterPassApi
) :
    PaymentView {

    /**
     * Only updatePhoneNumber and logout change this value. Its fullNumber becomes the MSISDN for
     * every token request and client call, and it is an empty string while the value is null.
     */
    var phoneNumber: MobilePhoneNumber? = null
        private set
    /**
     * Holds every token and phone-mapping subscription made here. The setter is private, so owners
     * can read and clear or dispose it but cannot swap it.
     */
    var disposables = CompositeDisposable()
        private set
    /**
     * Starts empty and is set by updateRequestId. Each token request carries it, trackEvent tags
     * every event with it, and the phone mapping sends it as the x-req-id header; logout resets it
     * to empty.
     */
    private var requestId = ""
    /**
     * Stays null until initMasterPass runs. Every operation that gets a token checks this first,
     * either through a local null check or through a safe call.
     */
    private var masterPass: MasterPass? = null
    /**
     * Remembered so that updatePhoneNumber can rebuild the client with the same group after the
     * phone changes.
     */
    private var terminalGroupId: String? = null

    /**
     * Builds a new client from the file constants and the given group, replacing any earlier
     * instance. Because of this, a call already running on the old instance keeps its own
     * reference.
     */
    private fun initMasterPass(terminalGroupId: String? = null) {
        masterPass =
            MasterPass(MERCHANT_ID, terminalGroupId, LANGUAGE, false, BASE_URL, MP_KEY)
    }

    /**
     * Requests a token for the stored customer and current MSISDN, then hands it to onResult on
     * the UI scheduler. The result is null in two cases: the response has no data or token, or the
     * call fails. When fetchLog is true, extra AnalyticsEvent calls also record start, success and
     * error.
     */
    private fun fetchToken(
        fetchLog: Boolean = false,
        operationType: VerificationType,
        onResult: (String?) -> Unit
    ) {
        trackEvent("mp_repo_v2_fetch_token_start", mapOf(
            "method" to operationType.value,
            "send_gray_log" to fetchLog.toString()
        ))

        // The customer id goes in through string interpolation, so a missing id (null) is sent as
        // the text "null" rather than as an empty value.
        val accountMethodRequest = AccountMethodRequest(
            "${getStoredCustomerId()}",
            getMsisdn(),
            requestId,
            operationType.value
        )

        if (fetchLog) {
            AnalyticsEvent.FETCH_MASTERPASS_TOKEN.send(requestId = requestId)
        }
        masterpassServices.requestMasterpassTokenV3(accountMethodRequest)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ response ->
                response.data?.token?.let { 
                    trackEvent("mp_repo_v2_fetch_token_success")
                    if (fetchLog) {
                        AnalyticsEvent.FETCH_MASTERPASS_TOKEN_SUCCESS.send(requestId = requestId)
                    }
                    onResult(it) 
                } ?: apply {
                    trackEvent("mp_repo_v2_fetch_token_empty")
                    onResult(null)
                    if (fetchLog) {
                        AnalyticsEvent.FETCH_MASTERPASS_TOKEN_ERROR.send(requestId = requestId)
                    }
                }
            }, {
                // A throwable with no message is logged with an empty error string instead of
                // null, so the extras map stays String to String.
                trackEvent("mp_repo_v2_fetch_token_error", mapOf("error" to (it.message ?: "")))
                onResult(null)
                if (fetchLog) {
                    AnalyticsEvent.FETCH_MASTERPASS_TOKEN_ERROR.send(it.message ?: "", requestId)
                }
            })
            .addTo(disposables)
    }

    /**
     * Same flow as fetchToken, except that the request carries the given userId in place of the
     * stored customer id, and no AnalyticsEvent logging is done. It still uses the current MSISDN
     * and request id.
     */
    private fun fetchGenericUserToken(
        userId: String,
        operationType: VerificationType,
        onResult: (String?) -> Unit
    ) {
        trackEvent("mp_repo_v2_fetch_generic_user_token_start", mapOf(
            "user_id" to userId,
            "method" to operationType.value
        ))

        val accountMethodRequest = AccountMethodRequest(
            userId,
            getMsisdn(),
            requestId,
            operationType.value
        )

        masterpassServices.requestMasterpassTokenV3(accountMethodRequest)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ response ->
                response.data?.token?.let { 
                    trackEvent("mp_repo_v2_fetch_generic_user_token_success")
                    onResult(it) 
                } ?: apply {
                    trackEvent("mp_repo_v2_fetch_generic_user_token_empty")
                    onResult(null)
                }
            }, {
                trackEvent("mp_repo_v2_fetch_generic_user_token_error", mapOf("error" to (it.message ?: "")))
                onResult(null)
            })
            .addTo(disposables)
    }

    /**
     * Every event carries request_id, then the caller's extras. Extras are written after the id,
     * so an extras key named request_id overrides it. For example, updateRequestId("b") while the
     * field is still "a" sends request_id "b".
     */
    private fun trackEvent(eventName: String, extras: Map<String, String> = emptyMap()) {
        try {
            val params = HashMap<String, String>()
            params["request_id"] = requestId
            extras.forEach { (k, v) -> params[k] = v }
            EventTracker.sendEvent(eventName, params)
        } catch (e: Exception) {
            // analytics failures must not break the payment flow
        }
    }

    /**
     * An empty phone number returns before any request. Otherwise the mapping call is built and
     * subscribed only inside the requestCardMapping callback. The try block covers only the
     * synchronous setup; Rx errors go to PhoneMappingErrorListener.
     */
    private fun requestPhoneMapping(countryCode: String, phoneNumber: String) {
        if (phoneNumber.isEmpty()) return
        try {
            // The signature handed to this callback is sent unchanged as the x-signature header,
            // next to the current request id as x-req-id.
            requestCardMapping(countryCode, phoneNumber) { signature: String? ->
                val headersMap = mapOf<String?, String?>(
                    "x-req-id" to requestId,
                    "x-signature" to signature
                )
                // Sends the phone number, the country code and the stored customer id turned to
                // text, which is "null" when no customer is stored.
                val userPhoneMappingRequest =
                    MPPhoneMappingRequest(
                        phoneNumber,
                        countryCode,
                        getStoredCustomerId().toString()
                    )
                masterpassServices.userPhoneMappings(
                    headersMap,
                    userPhoneMappingRequest
                )
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe(PhoneMappingSuccessListener(this), PhoneMappingErrorListener(this))
                    .addTo(disposables)
            }
        } catch (e: Exception) {
            // mapping is best effort, errors are ignored
        }
    }

    /**
     * Shows the OTP dialog under the tag MasterpassOtpDialogFragment. Approval calls
     * onComplete(true), dismissal calls onComplete(false), and the 3D path is handed straight to
     * on3dCallback. The displayed event is tracked after show is called.
     */
    fun showOtp(
        fragmentManager: FragmentManager,
        errorCode: String,
        responseDescription: String,
        onComplete: (Boolean) -> Unit,
        on3dCallback: () -> Unit
    ) {
        trackEvent("mp_repo_v2_show_otp", mapOf("code" to errorCode))
        OtpDialog.create(
            errorCode,
            responseDescription,
            {
                trackEvent("mp_repo_v2_show_otp_approved")
                onComplete(true)
            },
            {
                trackEvent("mp_repo_v2_show_otp_dismissed")
                onComplete(false)
            },
            on3dCallback
        )
            .show(fragmentManager, "MasterpassOtpDialogFragment")
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.android_event_masterpass_otp_displayed))
    }

    private fun checkPhoneNumber(
        phoneNumber: String,
        countryCode: String,
        onResult: (MPPhoneCheckResponse?) -> Unit
    ) {
        onResult(null)
    }

    private fun requestCardMapping(
        countryCode: String,
        phoneNumber: String,
        onResult: (String?) -> Unit
    ) {
        onResult(null)
    }

    private fun handleCardListResponse(
        phoneNumber: String,
        countryCode: String,
        response: MPResponse<CardResponse>
    ) {
        // intentionally does nothing
    }

    /**
     * This overload and the one below share a name but do different work: this one starts a phone
     * mapping, the other only records an analytics event under the given name.
     */
    fun delegatePhoneMapping(countryCode: String, phoneNumber: String) {
        requestPhoneMapping(countryCode, phoneNumber)
    }

    fun delegatePhoneMapping(eventName: String) {
        trackEvent(eventName)
    }

    fun delegateCardResponse(countryCode: String, phoneNumber: String, response: MPResponse<CardResponse>) {
        handleCardListResponse(phoneNumber, countryCode, response)
    }

    fun delegateCheckPhone(countryCode: String, phoneNumber: String, onResult: (MPPhoneCheckResponse?) -> Unit) {
        checkPhoneNumber(phoneNumber, countryCode, onResult)
    }

    /**
     * When the token or the client is missing, the caller gets ACCOUNT_NOT_FOUND with an empty
     * list through the success callback; onError is never called here. Otherwise accountAccess
     * runs for the MSISDN and the stored customer id, and AccountAccessCallback receives the
     * checkOtherUser flag and onErrorCallback.
     */
    override fun checkMasterpassEndUser(
        isThreedFlow: Boolean,
        checkOtherUser: Boolean,
        onSuccessCallback: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
        onError: (String) -> Unit,
        onErrorCallback: ((String, List<CommonPaymentStoredCard>) -> Unit)?
    ) {
        trackEvent("mp_repo_v2_check_end_user_start", mapOf("check_other_user" to checkOtherUser.toString()))
        // isThreedFlow goes in as fetchLog, so only this flow sends the extra AnalyticsEvent token
        // logs.
        fetchToken(isThreedFlow, VerificationType.OTP) { token ->
            val masterpass = masterPass
            if (token == null || masterpass == null) {
                onSuccessCallback.invoke(AccountLinkStatus.ACCOUNT_NOT_FOUND, arrayListOf())
            } else {
                masterpass.accountAccess(
                    token,
                    getMsisdn(),
                    AccountKeyType.MSISDN,
                    "${this.getStoredCustomerId()}",
                    AccountAccessCallback(
                        this,
                        onSuccessCallback,
                        checkOtherUser,
                        onErrorCallback
                    )
                )
            }
        }
    }

    /**
     * Looks up cards for another user id with a token fetched for that id. A missing token or
     * client is reported as a null first argument with an empty list.
     */
    fun checkOtherUserAccount(
        userId: String,
        onSuccessCallback: (String?, List<CommonPaymentStoredCard>) -> Unit
    ) {
        trackEvent("mp_repo_v2_check_other_user_start", mapOf("user_id" to userId))
        fetchGenericUserToken(userId, VerificationType.OTP) { token ->
            val masterpass = masterPass
            if (token == null || masterpass == null) {
                onSuccessCallback.invoke(null, arrayListOf())
            } else {
                masterpass.accountAccess(
                    token,
                    getMsisdn(),
                    AccountKeyType.MSISDN,
                    userId,
                    CardsAccessCallback(onSuccessCallback)
                )
            }
        }
    }

    // a stored id of 0 means there is no customer
    fun getStoredCustomerId(): Int? {
        // Anything that is not a number, and zero, both count as no customer. For example, "42"
        // gives 42, while "abc" becomes 0 and gives null, and so does "0".
        val customerId = preferencesCache.userId.toIntOrNull() ?: 0
        return if (customerId != 0) customerId else null
    }

    /**
     * Gives an empty string when no phone number is set, so calls always receive a non-null
     * MSISDN.
     */
    fun getMsisdn(): String {
        return phoneNumber?.fullNumber.orEmpty()
    }

    fun getDefaultCode(): String {
        return "123"
    }

    /**
     * Sends an event under logKey only when both the error and its responseCode are non-null, with
     * the code as text under error_code.
     */
    fun logServiceError(error: ServiceError?, logKey: String) {
        try {
            error?.let {
                it.responseCode?.let { errorCode ->
                    EventTracker.sendEvent(logKey, HashMap<String, String>().apply {
                        this["error_code"] = errorCode.toString()
                    })
                }
            }
        } catch (e: Exception) {
            // logging failures are ignored
        }
    }

    /**
     * Adds newUserId to the account identified by the MSISDN and the stored customer id. A failed
     * token fetch or a missing client calls onError with an empty string, and a null message from
     * AddUserIdCallback is also turned into an empty string.
     */
    override fun showOtpDialog(
        fragmentManager: FragmentManager,
        newUserId: String,
        onSuccessCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        trackEvent("mp_repo_v2_add_user_id_start", mapOf("new_user_id" to newUserId))
        fetchToken(false, VerificationType.OTP) { token ->
            val masterpass = masterPass
            if (token == null || masterpass == null) {
                // The onError call is posted to the main looper, so it runs on a later main-thread
                // turn rather than inside the token callback.
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    onError.invoke("")
                }
            } else {
                masterpass.addUserId(
                    token,
                    getMsisdn(),
                    newUserId,
                    "${this.getStoredCustomerId()}",
                    AddUserIdCallback(
                        this,
                        fragmentManager,
                        { onError(it.orEmpty()) },
                        onSuccessCallback
                    )
                )
            }
        }
    }

    /**
     * Registers a card from the entry fields. The two EditTexts must be MPText and the CheckBox
     * must be MPCheckBox; otherwise the method returns with no callback at all. The card is built
     * before the token is fetched, and a null token or client also ends with no callback.
     */
    override fun showCardForm(
        fragmentManager: FragmentManager,
        context: Context,
        cardNumber: EditText,
        cvv: EditText,
        month: Int,
        year: Int,
        cardName: String,
        cardholderName: String,
        cvvView: CheckBox?,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onServiceError: (MasterpassError) -> Unit
    ) {
        trackEvent("mp_repo_v2_register_card_start", mapOf(
            "card_name" to cardName,
            "expire" to String.format("%02d/%02d", month, year)
        ))
        // These safe casts turn a wrong view type into null, and the next check then ends the
        // call.
        val fcardnumber = cardNumber as? MPText
        val fcvv = cvv as? MPText
        val kcvvview = cvvView as? MPCheckBox
        if (fcardnumber == null || fcvv == null || kcvvview == null) return
        // The expiry is the last two digits of the year followed by the two-digit month. For
        // example, month 3 of year 2027 gives "27" plus "03", which is "2703". The tracked expire
        // value above is "03/2027" instead.
        val cardInfo = MPCard(
            fcardnumber,
            fcvv,
            cardholderName,
            year.toString().takeLast(2) + String.format("%02d", month),
            kcvvview
        )
        fetchToken(false, VerificationType.OTP) { token ->
            if (token != null) masterPass?.addCard(
                token, getMsisdn(), AccountKeyType.MSISDN, "123",
                cardInfo, cardName, true, getStoredCustomerId()?.toString(), AuthType.OTP, null,
                AddCardResultListener(
                    this,
                    fragmentManager,
                    onError,
                    onSuccessCallback,
                    onServiceError
                )
            )
        }
    }

    /**
     * Reads the open card data from the two MPText fields without fetching a token, and passes
     * onSuccessCallback a stored-card object marked as a MasterPass card that needs no CVV and has
     * not expired. If the fields are not MPText, it returns with no callback; if there is no open
     * card, the callback gets null.
     */
    override fun showStoredCardPicker(
        context: Context,
        cardNumber: EditText,
        cvv: EditText,
        month: Int,
        year: Int,
        cardName: String,
        cardholderName: String,
        onSuccessCallback: (CommonPaymentStoredCard?) -> Unit,
        onError: (String) -> Unit
    ) {
        val expireDate = String.format("%02d/%02d", month, year)
        trackEvent("mp_repo_v2_direct_purchase_start", mapOf("expire" to expireDate))
        val fcardnumber = cardNumber as? MPText
        val fcvv = cvv as? MPText
        if (fcardnumber == null || fcvv == null) return
        // The expiry here is month slash year with the default locale. For example, month 3 of
        // 2027 gives "03/2027", since %02d does not cut the four-digit year. A fresh MPCheckBox is
        // made only to satisfy the MPCard constructor.
        val card = MPCard(
            fcardnumber,
            fcvv,
            cardholderName,
            String.format(Locale.getDefault(), "%02d/%02d", month, year),
            MPCheckBox(context)
        ).getOpenCard()
        if (card != null) {
            val otherCard =
                CommonPaymentStoredCard().apply {
                    this.masterpassCvv = card.cvv
                    this.name = card.cardHolder
                    this.cvvRequired = false
                    this.cardNumber = card.cardNo
                    this.isMasterpassCard = true
                    this.isExpired = false
                }
            onSuccessCallback.invoke(otherCard)
        } else {
            onSuccessCallback.invoke(null)
        }
    }

    /**
     * Pays with a stored card under the THREED token type in Turkish lira as a SALE with the 3D
     * model. The extra parameters are turned into strings, so 5 becomes "5".
     * PaymentResponseHandler routes success, error and web OTP. A cvv that is not an MPText ends
     * the call silently.
     */
    override fun showCardDialog(
        fragmentManager: FragmentManager,
        masterpassPosId: String,
        amount: String,
        cardName: String,
        orderNo: String,
        installment: Int,
        rewardName: String,
        rewardValue: String,
        cvv: EditText,
        additionalParameters: HashMap<String, Any>,
        onSuccessCallback: () -> Unit,
        webOtpCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        trackEvent("mp_repo_v2_pay_start", mapOf(
            "amount" to amount,
            "installment" to installment.toString(),
            "card_alias" to cardName
        ))
        val fcvv = cvv as? MPText ?: return
        fetchToken(false, VerificationType.THREED) { token ->
            if (token != null) masterPass?.payment(
                token,
                "123",
                fcvv,
                cardName,
                getMsisdn(),
                amount,
                orderNo,
                MPCurrencyCode.TRY,
                PaymentType.SALE,
                null,
                installment,
                null,
                null,
                null,
                AuthType.THREE_D,
                null,
                null,
                null,
                null,
                null,
                Secure3DModel.Model3D,
                null,
                null,
                null,
                HashMap(additionalParameters.mapValues { it.value.toString() }),
                PaymentResponseHandler(
                    this,
                    fragmentManager,
                    onError,
                    onSuccessCallback,
                    webOtpCallback
                )
            )
        }
    }

    /**
     * Registers the card in cardData and buys in one client call. The integer amount is sent as
     * text, for example 1500 becomes "1500", and the extra parameters are turned into strings as
     * for stored-card payments. RegisterPaymentListener routes the result.
     */
    override fun showThreeDSecure(
        fragmentManager: FragmentManager,
        context: Context,
        cardData: CardInputs,
        masterpassPosId: String,
        installment: Int,
        amount: Int,
        paymentId: String,
        cardName: String,
        cardholderName: String,
        additionalParameters: HashMap<String, Any>,
        onSuccessCallback: (Boolean) -> Unit,
        webOtpCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        trackEvent("mp_repo_v2_register_and_purchase_start", mapOf(
            "amount" to amount.toString(),
            "installment" to installment.toString()
        ))
        val cv = CheckBox(context)
        cv.isChecked = false
        fetchToken(false, VerificationType.THREED) { token ->
            if (token != null) masterPass?.registerAndPurchase(
                token,
                cardData.mpCard,
                cardholderName,
                null,
                null,
                amount.toString(),
                paymentId,
                getMsisdn(),
                null,
                null,
                installment,
                MPCurrencyCode.TRY,
                PaymentType.SALE,
                null,
                AuthType.THREE_D,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Secure3DModel.Model3D,
                null,
                null,
                HashMap(additionalParameters.mapValues { it.value.toString() }),
                RegisterPaymentListener(
                    this,
                    fragmentManager,
                    onError,
                    onSuccessCallback,
                    webOtpCallback
                )
            )
        }
    }

    /**
     * Pays once with the card in cardData without the register step used by showThreeDSecure. It
     * uses the same token type, currency, payment type and 3D model. PaymentResultWithFlagListener
     * gets the Boolean success callback.
     */
    override fun showSaveCardDialog(
        fragmentManager: FragmentManager,
        context: Context,
        cardData: CardInputs,
        masterpassPosId: String,
        installment: Int,
        amount: Int,
        paymentId: String,
        cardholderName: String,
        additionalParameters: HashMap<String, Any>,
        onSuccessCallback: (Boolean) -> Unit,
        webOtpCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        trackEvent("mp_repo_v2_pay_direct_purchase_start", mapOf(
            "amount" to amount.toString(),
            "installment" to installment.toString()
        ))
        fetchToken(false, VerificationType.THREED) { token ->
            if (token != null) {
                masterPass?.directPayment(
                    token,
                    "123",
                    cardData.mpCard,
                    cardholderName,
                    getMsisdn(),
                    amount.toString(),
                    paymentId,
                    MPCurrencyCode.TRY,
                    PaymentType.SALE,
                    null,
                    installment,
                    null,
                    null,
                    null,
                    AuthType.THREE_D,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Secure3DModel.Model3D,
                    null,
                    null,
                    HashMap(additionalParameters.mapValues { it.value.toString() }),
                    PaymentResultWithFlagListener(
                        this,
                        fragmentManager,
                        onError,
                        onSuccessCallback,
                        webOtpCallback
                    )
                )
            }
        }
    }

    /**
     * Finishes a pending card registration under cardName with an optional stored alias. A null
     * error message is turned into an empty string before it reaches onError.
     */
    override fun showSmsConfirm(
        fragmentManager: FragmentManager,
        cardName: String,
        storedAlias: String?,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit
    ) {
        trackEvent("mp_repo_v2_complete_registration_start", mapOf("card_name" to cardName))
        fetchToken(false, VerificationType.OTP) { token ->
            if (token != null) masterPass?.completeRegistration(
                token,
                getMsisdn(),
                cardName,
                false,
                storedAlias,
                CompleteRegistrationCallback(
                    this,
                    fragmentManager,
                    { onError(it.orEmpty()) },
                    onSuccessCallback
                )
            )
        }
    }

    /**
     * Starts 3D validation in the given web view for url. A view that is not an MPWebView, a null
     * token or a missing client each end the call without a callback.
     */
    override fun showWebViewChallenge(
        context: Context,
        masterpassWebView: WebView,
        url: String,
        onSuccessCallback: () -> Unit,
        onError: (String, String) -> Unit
    ) {
        trackEvent("mp_repo_v2_validate_3d_start")
        val fmpWebView = masterpassWebView as? MPWebView ?: return
        fetchToken(false, VerificationType.OTP) { token ->
            if (token != null) masterPass?.start3DValidation(
                token, fmpWebView, url,
                Transaction3DResultListener(onError, this, onSuccessCallback)
            )
        }
    }

    /**
     * Links the account for the current MSISDN to the merchant. Plain errors arrive as text, with
     * null turned into empty, and service errors go to onServiceError.
     */
    override fun showErrorDialog(
        fragmentManager: FragmentManager,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onServiceError: (MasterpassError) -> Unit
    ) {
        trackEvent("mp_repo_v2_link_to_client_start")
        fetchToken(false, VerificationType.OTP) { token ->
            if (token != null) masterPass?.linkToMerchant(
                token, getMsisdn(),
                LinkToMerchantCallback(
                    this,
                    fragmentManager,
                    { onError(it.orEmpty()) },
                    onSuccessCallback,
                    onServiceError
                )
            )
        }
    }

    /**
     * Sends the code from the field for verification under a THREED token. A null error from the
     * listener is replaced with MasterpassError(null, null), so verifyUser and onFail always get
     * an object.
     */
    override fun showAddressDialog(
        validationCode: EditText,
        onSuccessCallback: () -> Unit,
        verifyUser: (MasterpassError) -> Unit,
        onFail: (MasterpassError) -> Unit
    ) {
        trackEvent("mp_repo_v2_validate_transaction_start")
        val fVerificationCode = validationCode as? MPText ?: return
        fetchToken(false, VerificationType.THREED) { token ->
            if (token != null) masterPass?.verify(
                token, fVerificationCode,
                VerifyResultListener(
                    { onFail(it ?: MasterpassError(null, null)) },
                    onSuccessCallback,
                    { verifyUser(it ?: MasterpassError(null, null)) },
                    this
                )
            )
        }
    }

    /**
     * Removes the card named cardName from the MSISDN's account; a null error message reaches
     * onError as an empty string.
     */
    override fun showPasswordDialog(
        cardName: String,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit
    ) {
        trackEvent("mp_repo_v2_delete_card_start", mapOf("card_name" to cardName))
        fetchToken(false, VerificationType.OTP) { token ->
            if (token != null) masterPass?.removeCard(
                token,
                getMsisdn(),
                cardName,
                RemoveCardCallback({ onError(it.orEmpty()) }, onSuccessCallback, this)
            )
        }
    }

    /**
     * A token is fetched only as a gate: it is not passed on, and the resend goes ahead only when
     * the token is non-null and a client exists.
     */
    override fun showPaymentWarning(context: Context, onSuccessCallback: (Boolean) -> Unit) {
        trackEvent("mp_repo_v2_resend_otp_start")
        fetchToken(false, VerificationType.OTP) { token ->
            if (token != null) masterPass?.resendOtp(
                getDefaultCode(),
                ResendOtpResultListener(this, onSuccessCallback)
            )
        }
    }

    /**
     * Sets the group and always rebuilds the client, even when the id is unchanged.
     */
    fun updateTerminalGroup(id: String) {
        trackEvent("mp_repo_v2_update_terminal_group", mapOf("terminal_group_id" to id))
        terminalGroupId = id
        initMasterPass(id)
    }

    /**
     * Only fullNumber is compared, so a new object with the same number, or null followed by null,
     * leaves the stored value and the client as they are.
     */
    fun updatePhoneNumber(phoneNumber: MobilePhoneNumber?) {
        val msisdn = phoneNumber?.fullNumber.orEmpty()
        trackEvent("mp_repo_v2_update_phone", mapOf("msisdn" to msisdn))
        val oldPhoneNumber = this.phoneNumber?.fullNumber
        val newPhoneNumber = phoneNumber?.fullNumber
        if (oldPhoneNumber != newPhoneNumber) {
            this.phoneNumber = phoneNumber
            // Rebuilding here reuses the terminal group id set earlier through
            // updateTerminalGroup. Until this or
            // updateTerminalGroup runs, masterPass stays null and every MasterPass call below is
            // skipped after its token fetch.
            initMasterPass(terminalGroupId)
        }
    }

    /**
     * The event is tracked before the field changes, yet it carries the new id because the extras
     * override the old one (see trackEvent).
     */
    fun updateRequestId(requestId: String) {
        trackEvent("mp_repo_v2_update_request_id", mapOf("request_id" to requestId))
        this.requestId = requestId
    }

    /**
     * Maps a client result code to the next step. 5001, 5007 and 5008 show the OTP dialog on the
     * main looper, with onSuccess as its completion and webOtpCallback as its 3D path. 5010 goes
     * to web OTP, and 1051, 4058 and E101 count as success.
     */
    fun handleOtpCode(
        fragmentManager: FragmentManager,
        errorCode: String?,
        errorMessage: String?,
        onSuccess: (Boolean) -> Unit,
        webOtpCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        trackEvent("mp_repo_v2_check_otp", mapOf("code" to (errorCode ?: "")))
        when (errorCode) {
            "5001", "5007", "5008" -> {
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    showOtp(
                        fragmentManager,
                        errorCode.orEmpty(),
                        errorMessage.orEmpty(),
                        onSuccess,
                        webOtpCallback
                    )
                }
            }
            "5010" -> {
                // Called directly on the current thread, unlike the OTP dialog branch, which is
                // posted.
                webOtpCallback.invoke()
            }
            "1051", "4058", "E101" -> {
                onSuccess.invoke(true)
            }
            else -> {
                // For any other code, including null, a non-empty message is reported as an error.
                // Otherwise the result counts as success, so a null code with an empty message
                // calls onSuccess(true).
                if (!errorMessage.isNullOrEmpty()) {
                    onError.invoke(errorMessage)
                } else {
                    onSuccess.invoke(true)
                }
            }
        }
    }

    /**
     * Clears only the phone number and the request id. The client and the terminal group stay, so
     * the next updatePhoneNumber with a number rebuilds the client for the same group.
     */
    fun logout() {
        trackEvent("mp_repo_v2_logout")
        phoneNumber = null
        requestId = ""
    }

}
