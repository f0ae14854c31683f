/*
 * Models one baggage offer read by Gson from the offer_id, price and offer keys, with display
 * helpers built on the nested items: formatPrice passes the base amount and displayed currency to
 * PriceFormatter, getSummary joins both summary strings and isFree tests the base amount.
 * Parcelling writes offerId, then each nested item behind a 0/1 presence marker, and CREATOR reads
 * them back in that order.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.util.PriceFormatter
import com.pelrilio.android.dornenex.util.StringResources

class FlightDetailBaggageOption(
    @SerializedName("offer_id")
    val offerId: String?,
    @SerializedName("price")
    val price: FlightDetailBaggagePriceItem?,
    @SerializedName("offer")
    val offer: FlightDetailBaggageOfferItem?
) : Parcelable {

    /**
     * Outside the constructor and writeToParcel, so a copy rebuilt from a Parcel always starts
     * unselected.
     */
    var isSelected: Boolean = false

    // Offer details followed by price details ("null" when there is no price)
    fun getSummary(): String {
        return (offer?.toSummaryString() ?: "") + price?.toSummaryString()
    }

    fun formatPrice(): Spannable? {
        // With an id but no price item, the amount falls back to 0.0.
        if (offerId == null) return null
        return PriceFormatter.formatAmount(price?.base ?: 0.0, price?.displayedCurrency ?: "")
    }

    // Color resource for the selected and unselected states
    fun getStatusColor(): Int? {
        return if (isSelected) StringResources.getColor(2131099811) else StringResources.getColor(
            2131099843
        )
    }

    fun getOfferCode(): String? {
        return if (offerId == null) offer?.code else offer?.code
    }

    /**
     * A missing price counts as free because a null base falls back to 0.0, while a base of 12.5
     * gives false.
     */
    fun isFree() = (price?.base ?: 0.0) == 0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (offer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightDetailBaggageOption> {
        override fun createFromParcel(parcel: Parcel): FlightDetailBaggageOption {
            return FlightDetailBaggageOption(
                parcel.readString(),
                if (parcel.readInt() == 0) null else FlightDetailBaggagePriceItem.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else FlightDetailBaggageOfferItem.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<FlightDetailBaggageOption?> {
            return arrayOfNulls(size)
        }
    }
}
