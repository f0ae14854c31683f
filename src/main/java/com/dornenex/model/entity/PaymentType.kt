/*
 * Models one payment method offered to the user, with its display data, behaviour flags and an
 * optional list of cards, as mapped by Gson. The companion names the type strings, and
 * supportedTypes lists seven of the eight, leaving out credit_card_point. Because supportedTypes
 * is a var, the list can be replaced at run time. Parcelling writes only a marker, so every field
 * falls back to its default across a Parcel.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentType : Parcelable {
    @SerializedName("status")
    var isStatus = false

    @SerializedName("is_full_payment_field_required")
    var isFullPaymentFieldRequired = false

    @SerializedName("showImage")
    var isShowImage = false

    @SerializedName("is_combinable_with_wallet")
    var isCombinableWithWallet = false

    @SerializedName("selected")
    var selected = false

    @SerializedName("cards")
    var cards: MutableList<PaymentCreditCard>? = null

    @SerializedName("is_discountable")
    var isDiscountable = false

    @SerializedName("type")
    var type = ""

    @SerializedName("image_url")
    var imageUrl = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("description")
    var description = ""

    @SerializedName("switch_key")
    var switchKey = ""

    /**
     * Defaults to true when the JSON omits it, unlike the other Boolean flags here, which default
     * to false.
     */
    @SerializedName("cvvRequired")
    var cvvRequired = true

    /**
     * Declared nullable, so an explicit JSON null can leave it null even though it starts as
     * false.
     */
    @SerializedName("default_card_storage")
    var defaultCardStorage: Boolean? = false

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not restored.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class PaymentTypeCreator : Parcelable.Creator<PaymentType> {
        override fun createFromParcel(source: Parcel): PaymentType {
            source.readInt()
            return PaymentType()
        }

        override fun newArray(size: Int): Array<PaymentType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
		val CREATOR: Parcelable.Creator<PaymentType> = PaymentTypeCreator()
        val creditCardType = "credit_card"
        val storedCardType = "stored_card"
        val girogateType = "girogate"
        val masterpassType = "masterpass"
        val juzdanType = "juzdan"
        val shoppingLoanType = "shopping_loan"
        val fibabankType = "fibabank"
        val creditCardPointType = "credit_card_point"
        var supportedTypes: List<String> = listOf(
            creditCardType,
            storedCardType,
            girogateType,
            masterpassType,
            juzdanType,
            shoppingLoanType,
            fibabankType
        )
    }
}
