/*
 * Holds one saved card as Gson reads it from JSON, with each @SerializedName key mapped onto a
 * private constructor property, and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the int id and then seven strings, and CREATOR reads them back by position
 * in the same order, so the two lists must change together.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * this class data is added card data model.
 */
class AddCard(
        @SerializedName("id")
        private var cardId: Int = 0,
        @SerializedName("cardNumber")
        private var cardNumber: String = "",
        @SerializedName("month")
        private var month: String = "",
        @SerializedName("year")
        private var year: String = "",
        @SerializedName("cardHolder")
        private var cardHolder: String = "",
        @SerializedName("name")
        private var name: String = "",
        @SerializedName("cardTypeImage")
        private var cardTypeImage: String = "",
        @SerializedName("cardBrandImage")
        private var cardBrandImage: String = "") : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order below is the parcel layout that createFromParcel reads, so adding a field in one
     * place but not the other shifts every later string into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(cardId)
            writeString(cardNumber)
            writeString(month)
            writeString(year)
            writeString(cardHolder)
            writeString(name)
            writeString(cardTypeImage)
            writeString(cardBrandImage)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddCard> {
        override fun createFromParcel(parcel: Parcel): AddCard {
            return AddCard(parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * The platform uses this to parcel arrays, and every slot starts as null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<AddCard?> {
            return arrayOfNulls(size)
        }
    }

}
