/*
 * Holds flight search parameters that Gson sends as JSON and that travel between components as a
 * Parcelable. writeToParcel and createFromParcel must agree on field order, because a parcel
 * stores values without names.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every string field is nullable, so a missing origin, destination, departure, class or locale
 * survives both JSON and parcel round trips as null.
 */
class MultiSearchRequest(
        @SerializedName("origin")
        val origin: String?,
        @SerializedName("destination")
        val destination: String?,
        @SerializedName("departure")
        val departure: String?,
        @SerializedName("adult")
        val adult: Int,
        @SerializedName("child")
        val child: Int,
        @SerializedName("infant")
        val infant: Int,
        @SerializedName("direct")
        val direct: Int,
        @SerializedName("class")
        val travelClass: String?,
        @SerializedName("locale")
        val locale: String?
) : Parcelable {

    /**
     * Writes three strings, then four ints, then two strings. For example, adult 2, child 1,
     * infant 0 and direct 1 go in that order right after departure.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(destination)
        parcel.writeString(departure)
        parcel.writeInt(adult)
        parcel.writeInt(child)
        parcel.writeInt(infant)
        parcel.writeInt(direct)
        parcel.writeString(travelClass)
        parcel.writeString(locale)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiSearchRequest> {
        /**
         * Reads in exactly the write order. Swapping two readInt calls would silently exchange
         * values such as the child and infant counts.
         */
        override fun createFromParcel(parcel: Parcel): MultiSearchRequest {
            return MultiSearchRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MultiSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
