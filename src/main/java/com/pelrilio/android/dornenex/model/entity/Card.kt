/*
 * Represents a card that Gson maps from JSON or that is built from a MasterPass library card, with
 * Parcelable support that carries only a marker int. Cards made by fromMasterPassCard are flagged
 * isMasterpassCard and keep id 0. Their type, brand and image fields stay at their initial empty
 * strings.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import cardtek.masterpass.data.MasterPassCard

import com.google.gson.annotations.SerializedName

class Card : Parcelable {
    @SerializedName("id")
    var id = 0

    @SerializedName("isMasterpassCard")
    var isMasterpassCard = false

    @SerializedName("name")
    var name = ""

    @SerializedName("cardNumber")
    var cardNumber = ""

    @SerializedName("cardType")
    private val cardType = ""

    @SerializedName("cardBrand")
    private val cardBrand = ""

    @SerializedName("cardBrandImage")
    private val cardBrandImage: String? = ""

    @SerializedName("cardTypeImage")
    private val cardTypeImage: String? = ""
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = CardCreator()
        fun fromMasterPassCard(mfsCard: MasterPassCard): Card {
            val card = Card()
            card.id = 0
            card.name = mfsCard.name
            // Spaces are stripped from the masked number, so a value such as 1234 56** **** 7890
            // becomes 123456******7890.
            card.cardNumber = mfsCard.maskedPan.replace(" ", "")
            card.id = 0
            card.isMasterpassCard = true
            return card
        }
    }

    class CardCreator : Parcelable.Creator<Card> {
        override fun createFromParcel(source: Parcel): Card {
            val card = Card()
            source.readInt()
            return card
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
