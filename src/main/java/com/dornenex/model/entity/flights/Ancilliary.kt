/*
 * Models an extra item that has identifiers, display text, a price with currency, an ssr value, a
 * display-only flag, origin and destination airports and a carrier. Gson deserialises it and
 * Parcels carry it. writeToParcel emits the twelve fields in constructor order and CREATOR reads
 * them back in the same sequence. Adding or moving a field means changing both together.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Ancilliary(
    @SerializedName("id")
    val id: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("description")
    val description: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("ssr")
    val ssr: String,
    @SerializedName("display_only")
    val displayOnly: Boolean,
    @SerializedName("origin_airport")
    val originAirport: String,
    @SerializedName("destination_airport")
    val destinationAirport: String,
    @SerializedName("carrier")
    val carrier: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so each value lands by position. id comes first and carrier
     * last, with price written as a double and displayOnly as an int between the ssr and origin
     * airport strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(id)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(text)
        dest.writeDouble(price)
        dest.writeString(description)
        dest.writeString(currency)
        dest.writeString(ssr)
        dest.writeInt(if (displayOnly) 1 else 0)   // store boolean as integer
        dest.writeString(originAirport)
        dest.writeString(destinationAirport)
        dest.writeString(carrier)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ancilliary> = object : Parcelable.Creator<Ancilliary> {
            // Reads mirror the writes one for one, and any nonzero int becomes true. Each
            // readString()!! throws NullPointerException if a null string was written in that
            // slot.
            override fun createFromParcel(source: Parcel): Ancilliary = Ancilliary(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<Ancilliary?> = arrayOfNulls(size)
        }
    }

}
