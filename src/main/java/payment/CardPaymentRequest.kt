/*
 * Builds card payment JSON bodies for either a Masterpass card or a directly entered card, chosen
 * by isMasterpass. Each of the four serialisers starts from a base PaymentMethod object and adds
 * card number, card name, installment, currency and amount. It then branches: the Masterpass
 * branch adds cardId, msisdn, the CVC and user data, and the other branch adds the expiry fields,
 * an optional holder and cardCvv. The public card fields are read when a serialiser is called, so
 * they must be assigned before that call.
 */
package payment

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CardPaymentRequest(
    private val isMasterpass: Boolean,
    type: String,
    private val userId: String,
    private val userEmail: String?,
    private val amount: Double,
    private val currency: String?,
) : PaymentMethod(type) {

    @SerializedName("cardHolder")
    var cardHolder: String? = null

    @SerializedName("cardNumber")
    var cardNumber: String? = null

    @SerializedName("cardName")
    var cardName: String? = null

    @SerializedName("cvc")
    var cvc: String? = null

    /**
     * Defaults to fixed text that every serialiser sends as cardExpMonth in the non-Masterpass
     * branch unless the caller replaces it first; expirationYear below works the same way.
     */
    @SerializedName("expirationMonth")
    var expirationMonth: String? = "Ay"

    @SerializedName("expirationYear")
    var expirationYear: String? = "Yıl"

    @SerializedName("masterpassCardId")
    var masterpassCardId: String? = null

    @SerializedName("masterpassCvv")
    var masterpassCvv: String? = null

    @SerializedName("msisdn")
    var msisdn: String? = null

    /**
     * Defaults to 1 and is written in all four JSON forms.
     */
    @SerializedName("installment")
    var installment: Int = 1

    /**
     * Starts from the base short JSON, not the base full JSON, so toJson and toLegacyJson produce
     * the same keys. In the Masterpass branch the CVC goes under cvc and the email under
     * useremail.
     */
    override fun toJson(): JsonElement {
        val postData = super.toShortJson() as JsonObject
        postData.addProperty("cardNumber", cardNumber)
        postData.addProperty("cardName", cardName)
        postData.addProperty("installment", installment)
        postData.addProperty("currency", currency)
        postData.addProperty("amount", amount)
        if (isMasterpass) {
            postData.addProperty("cardId", "")
            postData.addProperty("msisdn", msisdn)
            postData.addProperty("cvc", cvc)
            postData.addProperty("userId", userId)
            postData.addProperty("useremail", userEmail)
        } else {
            postData.addProperty("cardExpMonth", expirationMonth)
            postData.addProperty("cardExpYear", expirationYear)
            // A null or empty holder leaves the key out entirely. The other card fields are
            // written anyway, and Gson stores a null String value as a JsonNull entry.
            if (!cardHolder.isNullOrEmpty()) {
                postData.addProperty("cardHolder", cardHolder!!)
            }
            postData.addProperty("cardCvv", cvc)
        }

        return postData
    }

    /**
     * Only this form starts from the base verbose JSON, and its Masterpass branch writes the CVC
     * as cardCvv and the email as userEmail, unlike the other three forms.
     */
    override fun toVerboseJson(): JsonElement {
        val postData = super.toVerboseJson() as JsonObject
        postData.addProperty("cardNumber", cardNumber)
        postData.addProperty("cardName", cardName)
        postData.addProperty("installment", installment)

        postData.addProperty("currency", currency)
        postData.addProperty("amount", amount)
        if (isMasterpass) {
            postData.addProperty("cardId", "")
            postData.addProperty("msisdn", msisdn)
            postData.addProperty("cardCvv", cvc)
            postData.addProperty("userId", userId)
            postData.addProperty("userEmail", userEmail)

        } else {
            postData.addProperty("cardExpMonth", expirationMonth)
            postData.addProperty("cardExpYear", expirationYear)
            if (!cardHolder.isNullOrEmpty()) {
                postData.addProperty("cardHolder", cardHolder!!)
            }
            postData.addProperty("cardCvv", cvc)
        }
        return postData
    }

    /**
     * Same keys as toJson except that the Masterpass branch sends no user email.
     */
    override fun toShortJson(): JsonElement {
        val postData = super.toShortJson() as JsonObject
        postData.addProperty("cardNumber", cardNumber)
        postData.addProperty("cardName", cardName)
        postData.addProperty("installment", installment)

        postData.addProperty("currency", currency)
        postData.addProperty("amount", amount)
        if (isMasterpass) {
            postData.addProperty("cardId", "")
            postData.addProperty("msisdn", msisdn)
            postData.addProperty("cvc", cvc)
            postData.addProperty("userId", userId)

        } else {
            postData.addProperty("cardExpMonth", expirationMonth)
            postData.addProperty("cardExpYear", expirationYear)
            if (!cardHolder.isNullOrEmpty()) {
                postData.addProperty("cardHolder", cardHolder!!)
            }
            postData.addProperty("cardCvv", cvc)
        }

        return postData
    }

    /**
     * Key for key identical to toJson, base included, so a change to one must be copied to the
     * other to keep the bodies equal.
     */
    override fun toLegacyJson(): JsonElement {
        val postData = super.toShortJson() as JsonObject
        postData.addProperty("cardNumber", cardNumber)
        postData.addProperty("cardName", cardName)
        postData.addProperty("installment", installment)

        postData.addProperty("currency", currency)
        postData.addProperty("amount", amount)
        if (isMasterpass) {
            postData.addProperty("cardId", "")
            postData.addProperty("msisdn", msisdn)
            postData.addProperty("cvc", cvc)
            postData.addProperty("userId", userId)
            postData.addProperty("useremail", userEmail)
        } else {
            postData.addProperty("cardExpMonth", expirationMonth)
            postData.addProperty("cardExpYear", expirationYear)
            if (!cardHolder.isNullOrEmpty()) {
                postData.addProperty("cardHolder", cardHolder!!)
            }
            postData.addProperty("cardCvv", cvc)
        }

        return postData
    }
}
