/*
 * Holds a bus search query whose properties Gson maps to the snake_case JSON keys in their
 * annotations, and lets Android carry it between components as a Parcelable. writeToParcel and
 * createFromParcel handle the eight fields in the same order, because a Parcel is read back
 * strictly in sequence.
 */
package com.pelrilio.android.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchBusRequest(
    @SerializedName("from")
    val from: String,
    @SerializedName("from_region")
    val from_region: Boolean,
    @SerializedName("to")
    val to: String,
    @SerializedName("to_region")
    val to_region: Boolean,
    @SerializedName("departure_date")
    val departure_date: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("providers")
    val providers: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        // Booleans travel as an Int, 1 for true and 0 for false, and createFromParcel treats any
        // non-zero value as true.
        parcel.writeInt(if (from_region) 1 else 0)
        parcel.writeString(to)
        parcel.writeInt(if (to_region) 1 else 0)
        parcel.writeString(departure_date)
        parcel.writeString(currency)
        parcel.writeString(ip)
        parcel.writeStringList(providers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchBusRequest> {
        override fun createFromParcel(parcel: Parcel): SearchBusRequest {
            // The !! calls throw if a string comes back null, which a Parcel filled by
            // writeToParcel from these non-null fields does not produce.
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
