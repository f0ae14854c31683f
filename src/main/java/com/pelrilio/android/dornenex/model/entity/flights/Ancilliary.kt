/*
 * Models one purchasable extra for a flight, with its price, currency and route, as Gson maps it
 * from JSON and as it travels through a Parcel. writeToParcel and the parcel constructor share one
 * fixed order: four strings, the price as a double, three strings, displayOnly as an int, then
 * three more strings. It is a plain class rather than a data class, so equals compares references.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Ancilliary(
    @SerializedName("id") val id: String,
    @SerializedName("code")private val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("text")private val text: String,
    @SerializedName("price")val price: Double,
    @SerializedName("description")private val description: String,
    @SerializedName("currency")val currency: String,
    @SerializedName("ssr")private val ssr: String,
    @SerializedName("display_only")private val displayOnly: Boolean,
    @SerializedName("origin_airport")private val origin_airport: String,
    @SerializedName("destination_airport")private val destination_airport: String,
    @SerializedName("carrier")private val carrier: String
) : Parcelable {
    /**
     * A readString that returns null makes !! throw, so this constructor only accepts parcels in
     * which all ten strings are present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(name)
        out.writeString(text)
        out.writeDouble(price)
        out.writeString(description)
        out.writeString(currency)
        out.writeString(ssr)
        // displayOnly goes out as 1 or 0, and the constructor treats any nonzero int as true.
        out.writeInt(if (displayOnly) 1 else 0)
        out.writeString(origin_airport)
        out.writeString(destination_airport)
        out.writeString(carrier)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Ancilliary> {
        override fun createFromParcel(parcel: Parcel): Ancilliary {
            return Ancilliary(parcel)
        }

        override fun newArray(size: Int): Array<Ancilliary?> {
            return arrayOfNulls(size)
        }
    }
}
