/*
 * Wraps a Card and exposes display values computed from it on each read, such as the number
 * formatted by CardNumberUtils, alongside its own mutable securityCode and expiryDate. Only the
 * card is parceled, so those two fields come back empty after a round trip.
 */
package com.pelrilio.android.dornenex.model.wrapper

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.CardNumberUtils
import com.dornenex.model.entity.Card

class CardWrapper(private val card: Card) : Parcelable {

    val formattedNumber: String get() = CardNumberUtils.formatCardNumber(card.cardNumber)

    val cardType: Int get() = card.id

    val holderName: String get() = card.name

    var securityCode: String = ""

    var expiryDate: String = ""

    val isDefault: Boolean get() = card.isExpired

    val isSecure: Boolean get() = card.isMasterpassCard

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(card, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CardWrapper> = object : Parcelable.Creator<CardWrapper> {

            // The !! throws if the parcel holds a null card.
            override fun createFromParcel(source: Parcel) = CardWrapper(source.readParcelable<Card>(CardWrapper::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<CardWrapper?> = arrayOfNulls(size)
        }
    }
}
