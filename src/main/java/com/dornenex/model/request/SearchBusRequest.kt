/*
 * Describes a bus search between two places on one date, sent by Gson with snake_case keys and
 * parcelled field by field. The parcel order is from, fromRegion, to, toRegion, departureDate,
 * currency, ip, providers, and createFromParcel reads back in that same order.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchBusRequest(
    @SerializedName("from")
    val from: String,
    @SerializedName("from_region")
    val fromRegion: Boolean,
    @SerializedName("to")
    val to: String,
    @SerializedName("to_region")
    val toRegion: Boolean,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("providers")
    val providers: List<String>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        // A parcel here stores each Boolean as an int, 1 for true and 0 for false. Reading treats
        // any non-zero int as true.
        dest.writeInt(if (fromRegion) 1 else 0)
        dest.writeString(to)
        dest.writeInt(if (toRegion) 1 else 0)
        dest.writeString(departureDate)
        dest.writeString(currency)
        dest.writeString(ip)
        dest.writeStringList(providers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchBusRequest> {
        override fun createFromParcel(parcel: Parcel): SearchBusRequest {
            // createStringArrayList rebuilds the providers list written by writeStringList, so an
            // empty list comes back empty. Every string read is asserted non-null.
            return SearchBusRequest(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SearchBusRequest?> {
            return arrayOfNulls(size)
        }
    }
}
