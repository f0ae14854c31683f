/*
 * Registers a card and pays in one service call once a token is delivered. The instance acts as a
 * (String?) -> Unit callback and stores the merchant settings in MasterPassInfo. It then calls
 * repository.service.registerAndPurchase with the card and CVV inputs, the expiry from
 * saveCardData, the order id, the reference, the customer id and the save checkbox. Results flow
 * back through RegisterAndPurchaseCallbacks.
 */
package app.masterpass

import android.widget.CheckBox
import androidx.fragment.app.FragmentManager
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.util.MasterPassInfo
import com.pelrilio.android.dornenex.features.payment.MasterpassSaveCardData

internal class RegisterAndPurchaseAction(
    private val additionalParameters: HashMap<String, Any>,
    private val macroMerchantId: String,
    private val repository: MasterPassRepository,
    private val cardInput: MasterPassEditText,
    private val saveCardData: MasterpassSaveCardData,
    private val installment: Int,
    private val orderId: String,
    private val reference: String,
    private val quantity: Int,
    private val description: String,
    private val cvvInput: MasterPassEditText,
    private val saveCheckBox: CheckBox,
    private val onResult: (Boolean) -> Unit,
    private val manager: FragmentManager,
    private val onMessage: (String) -> Unit,
    private val onAction: () -> Unit
) : (String?) -> Unit {
    /**
     * The MasterPassInfo settings are written before the null check, so they change even when a
     * null token means no call is made and no callback fires.
     */
    override fun invoke(token: String?) {
        MasterPassInfo.setAdditionalParameters(additionalParameters)
        MasterPassInfo.setMacroMerchantId(macroMerchantId)
        token?.let { paToken ->
            repository.service.registerAndPurchase(
                paToken,
                cardInput,
                saveCardData.expireMonth,
                saveCardData.expireYear,
                installment,
                orderId,
                reference,
                repository.getCustomerId(),
                quantity,
                "",
                "",
                description,
                cvvInput,
                saveCheckBox,
                RegisterAndPurchaseCallbacks(onResult, repository, manager, onMessage, onAction)
            )
        }
    }
}
