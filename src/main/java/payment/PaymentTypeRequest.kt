/*
 * Shopping loan payment method that adds amount, paymentType, currency and installment to the base
 * PaymentMethod JSON.
 */
package payment

import com.dornenex.model.entity.PaymentType
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * toJson is inherited unchanged from PaymentMethod; only the verbose, short and legacy forms add
 * the four fields.
 */
class PaymentTypeRequest(
    private val paymentType: String,
    private val amount: Double,
    private val currency: String,
    private val installment: Int,
) : PaymentMethod(PaymentType.shoppingLoanType) {

    /**
     * Starts from the base verbose JSON; the four added keys are the same in all three overrides.
     */
    override fun toVerboseJson(): JsonElement {
        val postData = super.toVerboseJson() as JsonObject
        postData.addProperty("amount", amount)
        postData.addProperty("paymentType", paymentType)
        postData.addProperty("currency", currency)
        postData.addProperty("installment", installment)
        return postData
    }

    override fun toShortJson(): JsonElement {
        val postData = super.toShortJson() as JsonObject
        postData.addProperty("amount", amount)
        postData.addProperty("paymentType", paymentType)
        postData.addProperty("currency", currency)
        postData.addProperty("installment", installment)
        return postData
    }

    /**
     * Starts from the base short JSON, so the legacy body matches toShortJson key for key.
     */
    override fun toLegacyJson(): JsonElement {
        val postData = super.toShortJson() as JsonObject
        postData.addProperty("amount", amount)
        postData.addProperty("paymentType", paymentType)
        postData.addProperty("currency", currency)
        postData.addProperty("installment", installment)
        return postData
    }
}
