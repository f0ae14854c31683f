/*
 * Wraps a card entity for display, taking the formatted number, id, brand and a status flag live
 * from the card while keeping holder name and expiry text as separate mutable fields. Parceling
 * hands off to the card's own writeToParcel and CREATOR, so the wrapper adds no bytes of its own.
 */
package com.pelrilio.android.dornenex.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.Card
import com.dornenex.common.util.CardNumberUtils as CardNumberFormatter

class CardWrapper(private val card: Card) : Parcelable {

    var holderName: String = ""
    val formattedNumber: String
        get() = CardNumberFormatter.formatCardNumber(card.cardNumber)
    /**
     * Exposes the wrapped card's id and reads no other field.
     */
    val bankId: Int
        get() = card.id
    val cardBrand: String
        get() = card.cardBrand
    var expiryText = ""

    /**
     * Reads the card's isMasterpassCard flag directly, so it changes whenever the card's flag
     * does.
     */
    val isCardActive: Boolean
        get() = card.isMasterpassCard


    // Only the wrapped card is parceled; holder name and expiry text are not kept.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        card.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CardWrapperCreator : Parcelable.Creator<CardWrapper> {
        override fun createFromParcel(source: Parcel): CardWrapper {
            // A restored wrapper starts with empty holderName and expiryText, since only card data
            // comes back.
            return CardWrapper(Card.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<CardWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardWrapper> =
            CardWrapperCreator()
    }
}
