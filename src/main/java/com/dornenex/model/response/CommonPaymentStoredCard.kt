/*
 * Holds a saved payment card, filled from JSON through Gson names or built from a MasterPassCard
 * or a CardModel, and sent between Android components as a Parcelable. writeToParcel emits strings
 * directly and booleans as 0/1 ints, and CREATOR rebuilds the card by reading them back
 * positionally, so adding or reordering a constructor field means changing both. The two LiveData
 * fields sit outside the constructor, so they are not parcelled and take no part in the data-class
 * equals, hashCode or copy. Each instance starts them empty.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import cardtek.masterpass.data.MasterPassCard

import com.google.gson.annotations.SerializedName
import com.mirovia.turkiye.models.account.CardModel

data class CommonPaymentStoredCard(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("cardId")
    var cardId: String? = null,
    @SerializedName("cardBrand")
    private var cardBrand: String? = null,
    @SerializedName("cardType")
    private var cardType: String? = null,
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @SerializedName("cvvRequired")
    var cvvRequired: Boolean = false,
    @SerializedName("masterpassCardId")
    var masterpassCardId: String? = null,
    @SerializedName("masterpassCvv")
    var masterpassCvv: String? = null,
    @SerializedName("isMasterpassCard")
    var isMasterpassCard: Boolean = false,
    @SerializedName("iconUri")
    private var iconUri: String? = null,
    @SerializedName("card_type_image_url")
    private var cardTypeImageUrl: String? = null,
    @SerializedName("card_brand_image_url")
    private var cardBrandImageUrl: String? = null,
    @SerializedName("selected")
    var selected : Boolean = false,
    @SerializedName("isExpired")
    var isExpired : Boolean = false
) : Parcelable {

    val nameLiveData = MutableLiveData<String>()
    val numberLiveData = MutableLiveData<String>()

    override fun describeContents(): Int {
        return 0
    }

    // Every constructor field is written, in constructor order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(cardId)
        dest.writeString(cardBrand)
        dest.writeString(cardType)
        dest.writeString(cardNumber)
        // Booleans travel as ints: true is written as 1, and the creator reads any non-zero value
        // back as true.
        dest.writeInt(if (cvvRequired) 1 else 0)
        dest.writeString(masterpassCardId)
        dest.writeString(masterpassCvv)
        dest.writeInt(if (isMasterpassCard) 1 else 0)
        dest.writeString(iconUri)
        dest.writeString(cardTypeImageUrl)
        dest.writeString(cardBrandImageUrl)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (isExpired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentStoredCard> =
            object : Parcelable.Creator<CommonPaymentStoredCard> {
                // The written values are read back in write order. These positional arguments
                // must line up with both writeToParcel and the constructor.
                override fun createFromParcel(source: Parcel): CommonPaymentStoredCard =
                    CommonPaymentStoredCard(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<CommonPaymentStoredCard?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Builds a card from a MasterPassCard. Its uniqueId serves as both cardId and
         * masterpassCardId, and the CVV is left unset and marked not required.
         */
        fun fromMasterPassCard(mfsCard: MasterPassCard): CommonPaymentStoredCard {
            // Starts from all-default values, so fields not assigned below, such as brand, type
            // and the image URLs, stay null and selected stays false.
            var commonPaymentStoredCard = CommonPaymentStoredCard()
            commonPaymentStoredCard.apply {
                masterpassCardId = mfsCard.uniqueId
                masterpassCvv = null
                name = mfsCard.name
                cvvRequired = false
                // Spaces are stripped from the masked number, so "1234 56** **** 7890" is stored
                // as "123456******7890".
                cardNumber = mfsCard.maskedPan.replace(" ", "")
                cardId = mfsCard.uniqueId
                isMasterpassCard = true
                // Expiry is read from the sixth character of cardStatus. getOrNull makes a status
                // shorter than six characters count as not expired instead of throwing.
                isExpired = mfsCard.cardStatus.getOrNull(5) == '1'
            }
            return commonPaymentStoredCard
        }

        /**
         * Builds a card from a CardModel using the same mapping as fromMasterPassCard.
         * uniqueCardNumber fills both ids, the alias becomes the name, and the model's own expiry
         * flag is copied. isMasterpassCard is set true here as well.
         */
        fun fromCardModel(card: CardModel): CommonPaymentStoredCard {
            var commonPaymentStoredCard = CommonPaymentStoredCard()
            commonPaymentStoredCard.apply {
                masterpassCardId = card.uniqueCardNumber
                masterpassCvv = null
                name = card.cardAlias
                cvvRequired = false
                cardNumber = card.maskedCardNumber.replace(" ", "")
                cardId = card.uniqueCardNumber
                isMasterpassCard = true
                isExpired = card.isExpired
            }
            return commonPaymentStoredCard
        }
    }
}
