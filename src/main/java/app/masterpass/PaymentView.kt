/*
 * Declares the UI contract for Masterpass card flows. It covers entering and storing cards,
 * checking the linked account, OTP and SMS confirmation, stored-card selection, 3-D Secure and web
 * challenges, and address and password prompts. Every method returns Unit and reports its outcome
 * only through the lambdas passed in, so callers continue their flow inside those callbacks.
 * Several methods take EditText and CheckBox views rather than plain values, leaving the
 * implementation to read the field contents itself.
 */
package app.masterpass

import android.content.Context
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.features.payment.MasterpassSaveCardData
import java.util.HashMap

interface PaymentView {
    /**
     * Card number and CVV arrive as EditText views while expiry month and year arrive as Int, and
     * isDefault is nullable. Plain failures go to onError as a String, while service failures go
     * to onServiceError as a MasterpassError.
     */
    fun showCardForm(
        fragmentManager: FragmentManager,
        context: Context,
        cardNumber: EditText,
        cvv: EditText,
        month: Int,
        year: Int,
        cardName: String,
        cardholderName: String,
        isDefault: CheckBox?,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onServiceError: (MasterpassError) -> Unit
    )

    /**
     * Both flags default to false and onOtherUser defaults to null, so callers that do not handle
     * a second linked user can leave it out.
     */
    fun checkMasterpassEndUser(
        isThreedFlow: Boolean = false,
        checkOtherUser: Boolean = false,
        onSuccess: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
        onError: (String) -> Unit,
        onOtherUser: ((String, List<CommonPaymentStoredCard>) -> Unit)? = null
    )

    fun showOtpDialog(
        fragmentManager: FragmentManager,
        newUserId: String,
        onSuccessCallback: () -> Unit,
        onError: (String) -> Unit
    )

    fun showSmsConfirm(
        fragmentManager: FragmentManager,
        cardName: String,
        groupId: String?,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit
    )

    fun showStoredCardPicker(
        context: Context,
        cardNumber: EditText,
        cvv: EditText,
        month: Int,
        year: Int,
        cardName: String,
        cardholderName: String,
        onSuccessCallback: (CommonPaymentStoredCard?) -> Unit,
        onError: (String) -> Unit
    )

    fun showErrorDialog(
        fragmentManager: FragmentManager,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onServiceError: (MasterpassError) -> Unit
    )

    /**
     * Takes only a context and a single Boolean callback, with no error callback.
     */
    fun showPaymentWarning(context: Context, onSuccessCallback: (Boolean) -> Unit)

    /**
     * The error callback carries two strings rather than the single string most other methods here
     * use.
     */
    fun showWebViewChallenge(
        context: Context,
        masterpassWebView: WebView,
        url: String,
        onSuccessCallback: () -> Unit,
        onError: (String, String) -> Unit
    )

    /**
     * Amount and installment are Int here, whereas showCardDialog takes amount as a String.
     */
    fun showThreeDSecure(
        fragmentManager: FragmentManager,
        context: Context,
        cardData: MasterpassSaveCardData,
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
    )

    /**
     * Both failure paths carry a MasterpassError, with verifyUser kept separate from onFail.
     */
    fun showAddressDialog(
        validationCode: EditText,
        onSuccessCallback: () -> Unit,
        verifyUser: (MasterpassError) -> Unit,
        onFail: (MasterpassError) -> Unit
    )

    fun showPasswordDialog(
        cardName: String,
        onSuccessCallback: (Boolean) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * Takes the same parameters as showThreeDSecure except cardName.
     */
    fun showSaveCardDialog(
        fragmentManager: FragmentManager,
        context: Context,
        cardData: MasterpassSaveCardData,
        masterpassPosId: String,
        installment: Int,
        amount: Int,
        paymentId: String,
        cardholderName: String,
        additionalParameters: HashMap<String, Any>,
        onSuccessCallback: (Boolean) -> Unit,
        webOtpCallback: () -> Unit,
        onError: (String) -> Unit
    )

    fun showCardDialog(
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
    )
}
