/*
 * Implements PaymentView by forwarding every call to one of two Masterpass repositories, v2 or v3.
 * The repository is picked on each call from the version held by ApiVersionHolder, falling back to
 * v2 while no version is set. Callers choose the flow with setVersion before showing dialogs, and
 * reset clears that choice so later calls go to v2 again. The phone number, request id and order
 * id are stored here and pushed to both repositories at once, so whichever flow is picked later
 * already has them. clearSession logs out of both repositories before resetting.
 */
package app.masterpass

import android.content.Context
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.features.payment.MasterpassCampaignCardData
import com.pelrilio.android.dornenex.features.payment.MasterpassSaveCardData
import javax.inject.Inject

class PaymentFlowRouter @Inject constructor(
    private val v2: MasterPassRepository,
    private val v3: MasterpassRepository,
    private val router: ApiVersionHolder,
) : PaymentView {

    var selectedOption: MasterpassCampaignCardData? = null

    /**
     * Reports the raw held version, which may be null; resolveFlow treats null as V2, so a null
     * here still means calls go to v2.
     */
    val version: ApiVersion?
        get() {
            return router.getVersion()
        }

    /**
     * Evaluated on every call rather than cached, so a setVersion or reset between two calls
     * switches the flow for the second one. The when has no else branch, so each ApiVersion value
     * needs its own case here; with V3 held, showOtpDialog goes to v3.showOtpDialog.
     */
    private fun resolveFlow(): PaymentView {
        return when (router.getVersion() ?: ApiVersion.V2) {
            ApiVersion.V2 -> v2
            ApiVersion.V3 -> v3
        }
    }

    override fun showCardForm(
        fragmentManager: FragmentManager,
        context: Context,
        cardNumber: EditText,
        cvv: EditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        cardholderName: String,
        box: CheckBox?,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onServiceError: (MasterpassError) -> Unit
    ) {
        // Arguments go through unchanged and in the same order; the chosen repository, not this
        // class, invokes the callbacks.
        resolveFlow().showCardForm(
            fragmentManager,
            context,
            cardNumber,
            cvv,
            expireMonth,
            expireYear,
            cardName,
            cardholderName,
            box,
            onSuccessCallback,
            onError,
            onServiceError
        )
    }

    override fun showThreeDSecure(
        fragmentManager: FragmentManager,
        context: Context,
        cardData: MasterpassSaveCardData,
        masterpassPosId: String,
        installmentCount: Int,
        installmentIndex: Int,
        paymentId: String,

        cardName: String,
        cardholderName: String,
        additionalParameters: HashMap<String, Any>,
        onSuccessCallback: (Boolean) -> Unit,
        webOtpCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        resolveFlow().showThreeDSecure(
            fragmentManager,
            context,
            cardData,
            masterpassPosId,
            installmentCount,
            installmentIndex,
            paymentId,

            cardName,
            cardholderName,
            additionalParameters,
            onSuccessCallback,
            webOtpCallback,
            onError
        )
    }


    override fun checkMasterpassEndUser(
        allowRetry: Boolean,
        forceRefresh: Boolean,
        onSuccess: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
        onError: (String) -> Unit,
        onOtherUser: ((String, List<CommonPaymentStoredCard>) -> Unit)?
    ) {
        // onOtherUser may be null, and getCardList relies on that by passing null together with
        // allowRetry set to false.
        resolveFlow().checkMasterpassEndUser(
            allowRetry,
            forceRefresh,
            onSuccess,
            onError,
            onOtherUser
        )
    }

    /** The user's Masterpass cards as the account check finds them (AddCardsFragment, after a card added from a payment). */
    fun getCardList(
        forceRefresh: Boolean,
        success: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
        error: (String) -> Unit
    ) = checkMasterpassEndUser(false, forceRefresh, success, error, null)

    override fun showOtpDialog(
        fragmentManager: FragmentManager,
        newUserId: String,
        onSuccessCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        resolveFlow().showOtpDialog(fragmentManager, newUserId, onSuccessCallback, onError)
    }

    override fun showSmsConfirm(
        fragmentManager: FragmentManager,
        cardName: String,
        smsCode: String?,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit
    ) {
        resolveFlow().showSmsConfirm(fragmentManager, cardName, smsCode, onSuccessCallback, onError)
    }

    override fun showCardDialog(
        fragmentManager: FragmentManager,
        masterpassPosId: String,
        amount: String,
        cardName: String,
        orderNo: String,
        installmentCount: Int,
        rewardName: String,
        rewardValue: String,
        cvv: EditText,
        additionalParameters: HashMap<String, Any>,
        onSuccessCallback: () -> Unit,
        webOtpCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        resolveFlow().showCardDialog(
            fragmentManager,
            masterpassPosId,
            amount,
            cardName,
            orderNo,
            installmentCount,
            rewardName,
            rewardValue,
            cvv,
            additionalParameters,
            onSuccessCallback,
            webOtpCallback,
            onError
        )
    }

    override fun showPaymentWarning(context: Context, onSuccessCallback: (Boolean) -> Unit) {
        resolveFlow().showPaymentWarning(context, onSuccessCallback)
    }

    override fun showErrorDialog(
        fragmentManager: FragmentManager,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onServiceError: (MasterpassError) -> Unit
    ) {
        resolveFlow().showErrorDialog(fragmentManager, onSuccessCallback, onError, onServiceError)
    }

    override fun showSaveCardDialog(
        fragmentManager: FragmentManager,
        context: Context,
        cardData: MasterpassSaveCardData,
        masterpassPosId: String,
        installmentCount: Int,
        installmentIndex: Int,
        paymentId: String,

        cardholderName: String,
        additionalParameters: HashMap<String, Any>,
        onSuccessCallback: (Boolean) -> Unit,
        webOtpCallback: () -> Unit,
        onError: (String) -> Unit
    ) {
        // This dialog takes no cardName, unlike showThreeDSecure, which otherwise has the same
        // parameters in the same order.
        resolveFlow().showSaveCardDialog(
            fragmentManager,
            context,
            cardData,
            masterpassPosId,
            installmentCount,
            installmentIndex,
            paymentId,
            cardholderName,
            additionalParameters,
            onSuccessCallback,
            webOtpCallback,
            onError
        )
    }

    override fun showStoredCardPicker(
        context: Context,
        cardNumber: EditText,
        cvv: EditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        cardholderName: String,
        onSuccessCallback: (CommonPaymentStoredCard?) -> Unit,
        onError: (String) -> Unit
    ) {
        resolveFlow().showStoredCardPicker(
            context,
            cardNumber,
            cvv,
            expireMonth,
            expireYear,
            cardName,
            cardholderName,
            onSuccessCallback,
            onError
        )
    }

    override fun showWebViewChallenge(
        context: Context,
        masterpassWebView: WebView,
        url: String,
        onSuccessCallback: () -> Unit,
        onError: (String, String) -> Unit
    ) {
        // onError receives two strings from the chosen flow and is passed through as given.
        resolveFlow().showWebViewChallenge(
            context,
            masterpassWebView = masterpassWebView,
            url = url,
            onSuccessCallback = onSuccessCallback,
            onError = onError
        )
    }

    override fun showPasswordDialog(
        cardName: String,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit
    ) {
        resolveFlow().showPasswordDialog(cardName, onSuccessCallback, onError)
    }

    override fun showAddressDialog(
        validationCode: EditText,
        onSuccessCallback: () -> Unit,
        verifyUser: (MasterpassError) -> Unit,
        onFail: (MasterpassError) -> Unit
    ) {
        resolveFlow().showAddressDialog(validationCode, onSuccessCallback, verifyUser, onFail)
    }

    /**
     * Clears the version, so the next resolveFlow picks v2, and wipes the local session values. It
     * calls no update methods, so v2 and v3 keep the phone number, request id and terminal group
     * they were last given.
     */
    fun reset() {
        router.clearVersion()
        phoneNumber = null
        requestId = ""
        orderId = null
    }

    /**
     * Declared after reset, which writes it; Kotlin initialises properties before any method can
     * run, so the order of declarations doesn't matter here.
     */
    private var phoneNumber: MobilePhoneNumber? = null

    fun getPhoneNumber(): MobilePhoneNumber? {
        return phoneNumber
    }

    /**
     * Both repositories are logged out whatever the current version is, then reset drops the
     * version and the local session values.
     */
    fun clearSession() {
        v2.logout()
        v3.logout()
        reset()
    }

    fun setVersion(version: ApiVersion) {
        router.setVersion(version)
    }

    /** The payment's user phone (the wallet sheet's initialisation answer) kept for Masterpass, as setPhoneNumber. */
    fun savePhoneNumber(phoneNumber: MobilePhoneNumber) = setPhoneNumber(phoneNumber)

    /**
     * Stores the number locally and hands the same value, including null, to both repositories, so
     * a later change of version keeps it.
     */
    fun setPhoneNumber(phoneNumber: MobilePhoneNumber?) {
        this.phoneNumber = phoneNumber
        v2.updatePhoneNumber(phoneNumber)
        v3.updatePhoneNumber(phoneNumber)
    }

    /**
     * Starts as an empty string rather than null, and reset returns it to empty; setRequestId is
     * the only other writer.
     */
    private var requestId = ""
    private var orderId: String? = null


    fun setRequestId(requestId: String) {
        this.requestId = requestId
        v2.updateRequestId(requestId)
        v3.updateRequestId(requestId)
    }

    /**
     * The order id reaches both repositories as their terminal group, while this class keeps its
     * own copy in orderId.
     */
    fun setOrderId(id: String) {
        this.orderId = id
        v2.updateTerminalGroup(id)
        v3.updateTerminalGroup(id)
    }
}
