/*
 * Wraps an airport search result: an optional list of nearby airports and optional popular origin
 * and destination options. The Parcel layout is a flag and counted list for the nearby airports,
 * then a flag and the nested SearchedAirportOption body, and createFromParcel reads these in that
 * exact order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.SearchedAirport
import com.google.gson.annotations.SerializedName

class SearchedAirportResponse(
        @SerializedName("near_airports") val nearAirports: List<SearchedAirport>?,
        @SerializedName("popular_options") val popularOptions: SearchedAirportOption?): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (nearAirports == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(nearAirports.size)

            nearAirports.forEach {
                it.writeToParcel(this, flags)
            }
        }

        if (popularOptions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested option writes its own flags and lists in place, so its bytes sit directly
            // after this flag and are consumed by SearchedAirportOption.CREATOR.
            popularOptions.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchedAirportResponse> {
        override fun createFromParcel(parcel: Parcel): SearchedAirportResponse {
            val nearAirports = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity is set from the stored count; a count of 3, for example, reads exactly
                // three airports before moving on to the popular options flag.
                ArrayList<SearchedAirport>(size).apply {
                    repeat(size) {
                        add(SearchedAirport.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val popularOptions = if (parcel.readInt() == 0) {
                null
            } else {
                SearchedAirportOption.CREATOR.createFromParcel(parcel)
            }
            return SearchedAirportResponse(nearAirports, popularOptions)
        }

        override fun newArray(size: Int): Array<SearchedAirportResponse?> = arrayOfNulls(size)
    }
}
