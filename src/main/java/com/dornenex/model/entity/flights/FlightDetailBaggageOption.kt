/*
 * Represents one baggage choice made of an offer id, a price and an offer description, plus a
 * selected flag that callers set and the baggage queries read. The flag is a body property, so it
 * starts false and is not written to the parcel; an option read back from a Parcel is always
 * unselected. Price and offer are each parcelled behind a 0/1 presence flag.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import com.dornenex.common.util.PriceFormatter
import com.google.gson.annotations.SerializedName

class FlightDetailBaggageOption(
    @SerializedName("offer_id")
    val offerId: String?,

    @SerializedName("price")
    val price: FlightDetailBaggagePriceItem?,

    @SerializedName("offer")
    val offer: FlightDetailBaggageOfferItem?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else FlightDetailBaggagePriceItem.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null
            else FlightDetailBaggageOfferItem.CREATOR.createFromParcel(parcel)
        }
    )

    private var selected: Boolean = false

    fun setSelected(value: Boolean) {
        selected = value
    }

    /**
     * Returns null when offerId is null; otherwise it formats the base price, using 0.0 and an
     * empty currency when the price is missing.
     */
    fun formatPrice(): Spannable? {
        return offerId?.let {
            PriceFormatter.formatPriceSpan(price?.basePrice ?: 0.0, price?.displayedCurrency ?: "")
        }
    }

    /**
     * A missing price counts as free.
     */
    fun isFree(): Boolean  = (price?.basePrice ?: 0.0) == 0.0
    fun isSelected() = selected
    /**
     * Joins the baggage key and the price key with no separator; a null price puts the text "null"
     * into the label.
     */
    fun getLabel() = "${offer?.baggageKey ?: ""}${price?.getPriceKey()}"
    fun getDescription() = offer?.display

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of offerId, price flag and price, then offer flag and offer, must match the
     * Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.offerId)

        if (this.price == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            this.price.writeToParcel(dest, flags)
        }

        if (this.offer == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            this.offer.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FlightDetailBaggageOption> {
        override fun createFromParcel(parcel: Parcel): FlightDetailBaggageOption {
            return FlightDetailBaggageOption(parcel)
        }

        override fun newArray(size: Int): Array<FlightDetailBaggageOption?> {
            return arrayOfNulls(size)
        }
    }
}
