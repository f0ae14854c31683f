/*
 * Starts a purchase for an order once a token arrives. Used as a (String?) -> Unit callback, it
 * sets the MasterPassInfo values and calls repository.service.purchase with the amount, currency,
 * installment, holder name, CVV and card input. It passes along a PurchaseCallback built from its
 * own callbacks.
 */
package app.masterpass

import androidx.fragment.app.FragmentManager
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.util.MasterPassInfo

internal class PurchaseAction(
    private val additionalParameters: HashMap<String, Any>,
    private val macroMerchantId: String,
    private val repository: MasterPassRepository,
    private val orderId: String,
    private val amountText: String,
    private val currency: String,
    private val installment: Int,
    private val cardHolder: String,
    private val cvv: String,
    private val cardInput: MasterPassEditText,
    private val onSuccess: () -> Unit,
    private val manager: FragmentManager,
    private val onFailure: (String) -> Unit,
    private val onAction: () -> Unit
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        // MasterPassInfo is written only when token is non-null; a null token does nothing at all.
        token?.let { paToken ->
            MasterPassInfo.setAdditionalParameters(additionalParameters)
            MasterPassInfo.setMacroMerchantId(macroMerchantId)
            repository.service.purchase(
                paToken,
                orderId,
                amountText.toIntOrNull() ?: 0,
                currency,
                repository.getCustomerId(),
                installment,
                cardHolder,
                cvv,
                cardInput,
                PurchaseCallback(
                    onSuccess,
                    repository,
                    manager,
                    onFailure,
                    onAction,
                )
            )
        }
    }
}
