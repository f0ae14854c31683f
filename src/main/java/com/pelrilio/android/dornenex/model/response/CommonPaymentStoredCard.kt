/*
 * Represents a saved payment card that comes either from a JSON response or from a MasterPassCard,
 * and passes it between components as a Parcelable. writeToParcel writes ten values in order, and
 * StoredCardCreator reads them back positionally into the first ten constructor parameters, so the
 * two must change together. Properties after iconUri fall back to their defaults. The fields are
 * mutable vars, and fromMasterPassCard fills them on a default instance.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import cardtek.masterpass.data.MasterPassCard
import com.google.gson.annotations.SerializedName

data class CommonPaymentStoredCard(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("cardId")
    var cardId: String? = null,

    @SerializedName("cardBrand")
    var cardBrand: String? = null,

    @SerializedName("cardType")
    var cardType: String? = null,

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
    var iconUri: String? = null,

    @SerializedName("card_type_image_url")
    var cardTypeImageUrl: String? = null,

    @SerializedName("card_brand_image_url")
    var cardBrandImageUrl: String? = null,

    @SerializedName("selected")
    var selected: Boolean = false

) : Parcelable {

    /**
     * These holders are declared in the body, so they are left out of equals, hashCode, copy and
     * toString, and each instance gets new empty ones, including an instance rebuilt from a
     * parcel.
     */
    val cardNameLiveData = MediatorLiveData<String>()
    val cardNumberLiveData = MediatorLiveData<String>()

    override fun describeContents(): Int {
        return 0
    }

    // Image URLs and the selection state are not parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(cardId)
            writeString(cardBrand)
            writeString(cardType)
            writeString(cardNumber)
            // Booleans travel as 1 or 0 and are read back as true for any non-zero int.
            writeInt(if (cvvRequired) 1 else 0)
            writeString(masterpassCardId)
            writeString(masterpassCvv)
            writeInt(if (isMasterpassCard) 1 else 0)
            writeString(iconUri)

        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentStoredCard> = StoredCardCreator()

        class StoredCardCreator : Parcelable.Creator<CommonPaymentStoredCard> {
            // The argument order here must match the write order above; the tenth value lands in
            // iconUri.
            override fun createFromParcel(parcel: Parcel) = CommonPaymentStoredCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
            override fun newArray(size: Int): Array<CommonPaymentStoredCard?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Uses uniqueId as both cardId and masterpassCardId, leaves the CVV unset and not
         * required, and strips spaces from the masked number, so "1234 56** ****" becomes
         * "123456******"; the image URLs and selected keep their defaults.
         */
        fun fromMasterPassCard(mfsCard: MasterPassCard): CommonPaymentStoredCard {
            return CommonPaymentStoredCard().apply {
                masterpassCardId = mfsCard.uniqueId
                masterpassCvv = null
                name = mfsCard.name
                cvvRequired = false
                cardNumber = mfsCard.maskedPan.replace(" ", "")
                cardId = mfsCard.uniqueId
                isMasterpassCard = true
            }
        }
    }
}
