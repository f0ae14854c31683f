/*
 * Describes one payment card as Gson maps it from JSON, with flags for the CVV requirement,
 * selection and Masterpass membership. The companion's two factories build instances from a
 * stored-card response or from a Masterpass library card, and both set id to 0 and turn off the
 * CVV requirement. As with the other entities here, parcelling carries only a marker int, so a
 * card sent through a Parcel comes back with defaults.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.response.CommonPaymentStoredCard
import cardtek.masterpass.data.Card as MasterpassCard
import com.google.gson.annotations.SerializedName

class PaymentCreditCard : Parcelable {
    @SerializedName("id")
    var id = 0

    @SerializedName("cvv_required")
    var isCvvRequired = false

    @SerializedName("selected")
    var isSelected = false

    @SerializedName("isMasterpassCard")
    var isMasterpassCard = false

    @SerializedName("masterpassCardId")
    var masterpassCardId: String? = null

    @SerializedName("masterpassCvv")
    var masterpassCvv: String? = null

    @SerializedName("name")
    var name = ""

    @SerializedName("card_number")
    var cardNumber = ""

    @SerializedName("cardType")
    var cardType = ""

    @SerializedName("cardBrand")
    var cardBrand = ""

    @SerializedName("cardHolder")
    var cardHolder = ""

    @SerializedName("card_brand_image_url")
    var cardBrandImageUrl = ""

    @SerializedName("card_type_image_url")
    var cardTypeImageUrl = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not restored.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class PaymentCreditCardCreator : Parcelable.Creator<PaymentCreditCard> {
        override fun createFromParcel(source: Parcel): PaymentCreditCard {
            source.readInt()
            return PaymentCreditCard()
        }

        override fun newArray(size: Int): Array<PaymentCreditCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
		val CREATOR: Parcelable.Creator<PaymentCreditCard> = PaymentCreditCardCreator()

		/**
		 * Marks the result as a Masterpass card and keeps its Masterpass id and CVV; a null name
		 * or number becomes an empty string, and the name goes into cardHolder while name itself
		 * stays empty.
		 */
		fun fromStoredCard(card: CommonPaymentStoredCard): PaymentCreditCard {
            return PaymentCreditCard().apply {
                masterpassCardId = card.masterpassCardId
                masterpassCvv = card.masterpassCvv
                cardHolder = card.name.orEmpty()
                isCvvRequired = false
                cardNumber = card.cardNumber.orEmpty()
                id = 0
                isMasterpassCard = true
            }
        }

		/**
		 * Unlike fromStoredCard, this sets isMasterpassCard to false and masterpassCardId to an
		 * empty string, and copies only the CVV and card number; holder, brand and name keep their
		 * defaults.
		 */
		fun fromMasterpassCard(card: MasterpassCard): PaymentCreditCard {
            return PaymentCreditCard().apply {
                masterpassCardId = ""
                masterpassCvv = card.cvv
                isCvvRequired = false
                cardNumber = card.cardNumber
                id = 0
                isMasterpassCard = false
            }
        }
    }
}
