/*
 * Represents a stored payment card read from JSON, with display images, an expiry flag and an
 * isMasterpassCard flag. Besides the marker-only parcelling, the companion offers fromStoredCard,
 * which builds a Card from a CommonPaymentStoredCard response object.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.response.CommonPaymentStoredCard
import com.google.gson.annotations.SerializedName

class Card(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("cardNumber")
        var cardNumber: String = "",
        @SerializedName("cardType")
        var cardType: String = "",
        @SerializedName("cardBrand")
        var cardBrand: String = "",
        @SerializedName("cardBrandImage")
        var cardBrandImage: String = "",
        @SerializedName("cardTypeImage")
        var cardTypeImage: String = "",
        @SerializedName("isMasterpassCard")
        var isMasterpassCard: Boolean = false,
        @SerializedName("isExpired")
        var isExpired: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the properties are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        /**
         * Consumes the marker and returns a Card with id 0, empty strings and both flags false.
         */
        override fun createFromParcel(parcel: Parcel): Card {

            parcel.readInt()
            return Card()
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }

        /**
         * Copies only the name, the card number and the expiry state, and a null name or number
         * becomes an empty string. The id is 0 and isMasterpassCard is always true, while
         * cardType, cardBrand and both image fields keep their empty defaults.
         */
        fun fromStoredCard(card: CommonPaymentStoredCard): Card {
            val newCard = Card()
            newCard.id = 0
            newCard.name = card.name ?: ""
            newCard.cardNumber = card.cardNumber ?: ""
            newCard.id = 0
            newCard.isMasterpassCard = true
            newCard.isExpired = card.isExpired
            return newCard
        }
    }

}
