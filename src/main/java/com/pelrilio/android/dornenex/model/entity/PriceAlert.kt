/*
 * Models a saved price alert for a flight route as Gson reads it, with formatted price display and
 * Parcel support. writeToParcel and createFromParcel must move fields in exactly the same order.
 * The nested origin, destination and search parameters are written inline through their own
 * writeToParcel and read back with their createFromParcel, with no type tag or null marker.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.flights.Destination
import com.pelrilio.android.dornenex.model.entity.flights.Origin
import com.pelrilio.android.dornenex.util.PriceFormatter

class PriceAlert(
    @SerializedName("id") val id: String,
    @SerializedName("type") private val type: String,
    @SerializedName("displayed_currency") private val displayedCurrency: String,
    @SerializedName("price") private val price: Double,
    @SerializedName("class") val flightClass: String,
    @SerializedName("departure_date") val departureDate: String,
    @Transient private var departureNote: String?,
    @SerializedName("is_expire") val isExpired: Boolean,
    @SerializedName("return_date") val returnDate: String?,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("destination") val destination: Destination,
    @SerializedName("search_parameters") val searchParameters: PriceAlertSearchParameters
) : Parcelable {

    /**
     * Shrinks everything from the first comma to the end to 80% size, so the digits after a
     * decimal comma look smaller. For a formatted string such as "1.234,56", the span covers
     * ",56". It relies on the formatted text containing a comma.
     */
    fun getFormattedPrice(): Spannable {
        val formattedPrice = PriceFormatter.instance.formatPrice(price, displayedCurrency)
        return SpannableString(formattedPrice).apply {
            setSpan(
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
        parcel.writeString(departureNote)
        // The Boolean is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // non-zero value as true.
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeString(returnDate)
        origin.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
        searchParameters.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PriceAlert> {
        override fun createFromParcel(parcel: Parcel): PriceAlert {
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
                Origin.createFromParcel(parcel),
                Destination.createFromParcel(parcel),
                PriceAlertSearchParameters.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PriceAlert?> = arrayOfNulls(size)
    }
}
