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

/**
 * Each step of the card payment flow reports back through callbacks rather than return values, so
 * callers continue their flow inside those lambdas.
 */
interface PaymentView {
    fun showCardForm(
        fragmentManager: FragmentManager,
        context: Context,
        cardNumberInput: EditText,
        cvvInput: EditText,
        expiryMonth: Int,
        expiryYear: Int,
        cardNumber: String,
        cardName: String,
        saveCardCheckBox: CheckBox,
        onSave: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onResult: (MasterpassResult) -> Unit
    )

    /**
     * Takes the same arguments as showSaveCardDialog plus cvv.
     */
    fun showPurchaseDialog(
        fragmentManager: FragmentManager,
        context: Context,
        cardData: MasterpassSaveCardData,
        sessionId: String,
        retryCount: Int,
        maxRetries: Int,
        cardNumber: String,
        cardName: String,
        cvv: String,
        extraInfo: HashMap<String, Any?>,
        onSave: (Boolean) -> Unit,
        onError: () -> Unit,
        onCancel: (String) -> Unit
    )

    /**
     * Both flags default to false. onNoCards is optional and defaults to null.
     */
    fun checkMasterpassEndUser(
        isEndUser: Boolean = false,
        isMasterpassCard: Boolean = false,
        onResult: (AccountLinkStatus, List<CommonPaymentStoredCard>?) -> Unit,
        onError: (String) -> Unit,
        onNoCards: ((String, List<CommonPaymentStoredCard>?) -> Unit)? = null
    )

    fun showOtpDialog(
        fragmentManager: FragmentManager,
        phoneNumber: String,
        onResend: () -> Unit,
        onError: (String) -> Unit
    )

    fun showSmsConfirm(
        fragmentManager: FragmentManager,
        message: String,
        phoneNumber: String,
        onSuccess: (Boolean) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * cvvInput is passed in as a view, so the implementation reads or binds the field itself.
     */
    fun showCardDialog(
        fragmentManager: FragmentManager,
        cardNo: String,
        cardName: String,
        dialogTitle: String,
        message: String,
        retryCount: Int,
        saveCvvHint: String,
        saveSystemHint: String,
        cvvInput: EditText,
        extraInfo: HashMap<String, Any?>,
        onPayment: () -> Unit,
        onDismiss: () -> Unit,
        onCancel: (String) -> Unit
    )

    fun initialize(
        context: Context,
        onResult: (Boolean) -> Unit
    )

    fun showAccountLinkDialog(
        fragmentManager: FragmentManager,
        onSuccess: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onResult: (MasterpassResult) -> Unit
    )

    fun showSaveCardDialog(
        fragmentManager: FragmentManager,
        context: Context,
        cardData: MasterpassSaveCardData,
        sessionId: String,
        retryCount: Int,
        maxRetries: Int,
        cardNumber: String,
        cardName: String,
        extraInfo: HashMap<String, Any?>,
        onSave: (Boolean) -> Unit,
        onError: () -> Unit,
        onCancel: (String) -> Unit
    )

    fun registerCard(
        context: Context,
        cardNumberInput: EditText,
        cvvInput: EditText,
        expiryMonth: Int,
        expiryYear: Int,
        cardNumber: String,
        cardName: String,
        onSuccess: (CommonPaymentStoredCard) -> Unit,
        onError: (String) -> Unit
    )

    fun showThreeDSecure(
        context: Context,
        webView: WebView,
        url: String,
        onCancel: () -> Unit,
        onSuccess: (String, String) -> Unit
    )

    fun showPasswordDialog(
        message: String,
        onSuccess: (Boolean) -> Unit,
        onError: (String) -> Unit
    )

    /**
     * Binds callbacks to the given field. Clearing it is reported through onCleared, separately
     * from results and errors.
     */
    fun bindCardNumberInput(
        cardNumberInput: EditText,
        onCleared: () -> Unit,
        onSuccess: (MasterpassResult) -> Unit,
        onError: (MasterpassResult) -> Unit
    )
}
