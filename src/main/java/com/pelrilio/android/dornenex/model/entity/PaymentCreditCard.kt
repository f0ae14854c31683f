/*
 * Holds one payment card as mapped from JSON, including display image URLs, the CVV requirement
 * and Masterpass fields. Besides Gson, instances come from fromMasterpassCard, which maps a
 * cardtek.masterpass Card. Parcelling writes only a marker, so a card passed through a parcel
 * returns with its number, CVV and flags at their defaults.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import cardtek.masterpass.data.Card
import com.google.gson.annotations.SerializedName

class PaymentCreditCard : Parcelable {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("card_number")
    var cardNumber: String = ""

    @SerializedName("cardType")
    var cardType: String = ""

    @SerializedName("cardBrand")
    var cardBrand: String = ""

    @SerializedName("cardHolder")
    var cardHolder: String = ""

    @SerializedName("card_brand_image_url")
    var cardBrandImageUrl: String? = ""

    @SerializedName("card_type_image_url")
    var cardTypeImageUrl: String? = ""

    @SerializedName("cvv_required")
    var cvvRequired: Boolean = false

    @SerializedName("selected")
    var selected: Boolean = false

    @SerializedName("isMasterpassCard")
    var masterpassCard: Boolean = false

    /**
     * The two Masterpass fields are the only ones that default to null rather than an empty
     * string, zero or false.
     */
    @SerializedName("masterpassCardId")
    var masterpassCardId: String? = null

    @SerializedName("masterpassCvv")
    var masterpassCvv: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parcelled.
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCreditCard> = PaymentCreditCardCreator()

         /**
          * Only the card number and CVV are taken from the Card; masterpassCardId is set to an
          * empty string, id to 0, and both cvvRequired and masterpassCard to false, while name,
          * type, brand, holder and image URLs stay at their defaults.
          */
         fun fromMasterpassCard(card: Card): PaymentCreditCard {
            val creditCard = PaymentCreditCard()
            creditCard.masterpassCardId = ""
            creditCard.masterpassCvv = card.cvv
            creditCard.cvvRequired = false
            creditCard.cardNumber = card.cardNumber
            creditCard.id = 0
            creditCard.masterpassCard = false
            return creditCard
        }
    }

    class PaymentCreditCardCreator : Parcelable.Creator<PaymentCreditCard> {

        override fun createFromParcel(parcel: Parcel): PaymentCreditCard {
            // Reads the marker and returns an empty instance.
            parcel.readInt()
            return PaymentCreditCard()
        }

        override fun newArray(size: Int): Array<PaymentCreditCard?> {
            return arrayOfNulls(size)
        }

    }
}
