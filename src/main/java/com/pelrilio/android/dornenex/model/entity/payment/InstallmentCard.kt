/*
 * Holds a card's bank, brand, scheme, type, two optional image URLs and a CVV flag, parsed from
 * JSON by Gson and flattened into a parcel field by field. writeToParcel and createFromParcel
 * follow the same seven-value order, so both must change together if a field is added or moved.
 */
package com.pelrilio.android.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InstallmentCard(
        @SerializedName("bankName")
        val bankName: String,

        @SerializedName("cardBrand")
        private val cardBrand: String,

        @SerializedName("cardScheme")
        private val cardScheme: String,

        @SerializedName("cardType")
        private val cardType: String,

        @SerializedName("card_brand_image_url")
        private val card_brand_image_url: String?,

        @SerializedName("card_type_image_url")
        private val card_type_image_url: String?,

        @SerializedName("cvvRequired")
        private val cvvRequired: Boolean
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(cardBrand)
        parcel.writeString(cardScheme)
        parcel.writeString(cardType)
        parcel.writeString(card_brand_image_url)
        parcel.writeString(card_type_image_url)
        // The Boolean travels as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        parcel.writeInt(if (cvvRequired) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstallmentCard> {
        override fun createFromParcel(parcel: Parcel): InstallmentCard {
            // The first four strings are asserted non-null, so a parcel holding null in any of
            // them throws on read; the two URL strings may come back null.
            return InstallmentCard(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InstallmentCard?> {
            return arrayOfNulls(size)
        }
    }
}
