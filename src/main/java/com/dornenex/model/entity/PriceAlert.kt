/*
 * Represents a saved flight price alert with its price, currency, dates, route and the search that
 * produced it. formatPrice builds display text through PriceFormatter and shrinks the part from
 * the first comma onward. The whole object, including the nested origin, destination and search
 * parameters, goes through a Parcel field by field, and the creator reads in exactly the write
 * order.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.flights.Destination
import com.dornenex.model.entity.flights.Origin
import com.google.gson.annotations.SerializedName

class PriceAlert(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("displayed_currency")
    val displayedCurrency: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("class")
    val flightClass: String,
    @SerializedName("departure_date")
    var departureDate: String,
    @Transient
    var transientValue: String?,
    @SerializedName("is_expire")
    val expired: Boolean,
    @SerializedName("return_date")
    var returnDate: String?,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("destination")
    val destination: Destination,
    @SerializedName("search_parameters")
    val searchParameters: PriceAlertSearchParameters
) : Parcelable {

    /**
     * Draws the text from the first comma to the end at 80% size; for a text such as "1.250,50
     * TL", ",50 TL" is shrunk. The formatted text must contain a comma, because indexOf returns -1
     * otherwise and setSpan rejects a negative start.
     */
    fun formatPrice(): Spannable {
        val formattedPrice = PriceFormatter.formatPriceSpan(price, displayedCurrency)
        return SpannableString(formattedPrice).also {
            it.setSpan(
                RelativeSizeSpan(0.8f),
                formattedPrice.indexOf(','),
                formattedPrice.length,
                0
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(displayedCurrency)
        parcel.writeDouble(price)
        parcel.writeString(flightClass)
        parcel.writeString(departureDate)
        parcel.writeString(transientValue)
        // Stores the Boolean as 1 or 0; the creator treats any nonzero value as true.
        parcel.writeInt(if (expired) 1 else 0)
        parcel.writeString(returnDate)
        // Nested objects are written inline with no null marker, so on read their creators are
        // called directly, in this same order.
        origin.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
        searchParameters.writeToParcel(parcel, flags)
    }

    class PriceAlertCreator : Parcelable.Creator<PriceAlert> {
        override fun createFromParcel(parcel: Parcel): PriceAlert {
            // Mirrors the write order; id, type, currency, class and departure date are asserted
            // non-null, while transientValue and returnDate may come back null.
            return PriceAlert(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                Origin.CREATOR.createFromParcel(parcel),
                Destination.CREATOR.createFromParcel(parcel),
                PriceAlertSearchParameters.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PriceAlert?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceAlert> = PriceAlertCreator()
    }
}
