/*
 * Builds credit card payment JSON with the fixed type credit_card_point, taking amount and
 * currency from the constructor and card details from mutable fields set by the caller. The four
 * serialisers add the same nine keys in the same order. They differ only in which base
 * PaymentMethod JSON they start from, and toJson and toLegacyJson share the base toJson.
 */
package payment

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CreditCardPaymentRequest(
    @field:SerializedName("amount")
    private val amount: Double,
    @field:SerializedName("currency")
    private val currency: String,
) : PaymentMethod("credit_card_point") {
    @SerializedName("cardHolder")
    var cardHolder: String? = null

    @SerializedName("cardNumber")
    var cardNumber: String? = null

    @SerializedName("cardName")
    var cardName: String? = null

    @SerializedName("cardCvv")
    var cardCvv: String? = null

    /**
     * Both expiry fields start with fixed text that is serialised as-is if the caller never
     * assigns real values.
     */
    @SerializedName("cardExpMonth")
    var cardExpMonth: String? = "Ay"

    @SerializedName("cardExpYear")
    var cardExpYear: String? = "Yıl"

    @SerializedName("installment")
    var installment: Int = 1

    /**
     * Written in every form whether or not the caller assigned it.
     */
    @SerializedName("payMethod")
    var payMethod: String = ""

    override fun toJson(): JsonElement {
        val postData = super.toJson() as JsonObject
        postData.addProperty("amount", amount)
        postData.addProperty("currency", currency)
        postData.addProperty("cardNumber", cardNumber)
        // Unlike CardPaymentRequest, the holder is written even when null or empty; a null becomes
        // a JsonNull entry under the key.
        postData.addProperty("cardHolder", cardHolder)
        postData.addProperty("cardCvv", cardCvv)
        postData.addProperty("cardExpMonth", cardExpMonth)
        postData.addProperty("cardExpYear", cardExpYear)
        postData.addProperty("installment", installment)
        postData.addProperty("payMethod", payMethod)
        return postData
    }

    /**
     * Starts from the base verbose JSON; the nine card keys added after it match toJson exactly.
     */
    override fun toVerboseJson(): JsonElement {
        val postData = super.toVerboseJson() as JsonObject
        postData.addProperty("amount", amount)
        postData.addProperty("currency", currency)
        postData.addProperty("cardNumber", cardNumber)
        postData.addProperty("cardHolder", cardHolder)
        postData.addProperty("cardCvv", cardCvv)
        postData.addProperty("cardExpMonth", cardExpMonth)
        postData.addProperty("cardExpYear", cardExpYear)
        postData.addProperty("installment", installment)
        postData.addProperty("payMethod", payMethod)
        return postData
    }

    override fun toShortJson(): JsonElement {
        val postData = super.toShortJson() as JsonObject
        postData.addProperty("amount", amount)
        postData.addProperty("currency", currency)
        postData.addProperty("cardNumber", cardNumber)
        postData.addProperty("cardHolder", cardHolder)
        postData.addProperty("cardCvv", cardCvv)
        postData.addProperty("cardExpMonth", cardExpMonth)
        postData.addProperty("cardExpYear", cardExpYear)
        postData.addProperty("installment", installment)
        postData.addProperty("payMethod", payMethod)
        return postData
    }

    /**
     * Identical to toJson, base included, so editing one without the other makes the legacy body
     * diverge.
     */
    override fun toLegacyJson(): JsonElement {
        val postData = super.toJson() as JsonObject
        postData.addProperty("amount", amount)
        postData.addProperty("currency", currency)
        postData.addProperty("cardNumber", cardNumber)
        postData.addProperty("cardHolder", cardHolder)
        postData.addProperty("cardCvv", cardCvv)
        postData.addProperty("cardExpMonth", cardExpMonth)
        postData.addProperty("cardExpYear", cardExpYear)
        postData.addProperty("installment", installment)
        postData.addProperty("payMethod", payMethod)
        return postData
    }
}
