/*
 * Holds an interim flight search result, mapped from JSON by Gson and passed between components as
 * a Parcelable: a search form, landing content, breadcrumbs, a background image and flights, each
 * optional. In the parcel, every nullable object or list is preceded by a 0/1 marker, and each
 * list also by its size, so the constructor can rebuild both nulls and lengths exactly. Writes and
 * reads must keep the same field order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightSearchInterimResponse(
    @SerializedName("search_form")
    val searchForm: SearchForm?,
    @SerializedName("landing")
    val landing: Landing?,
    @SerializedName("breadcrumb")
    val breadcrumb: List<Breadcrumb>?,
    @SerializedName("background_image")
    val backgroundImage: String?,
    @SerializedName("flights")
    val flights: List<InterimFlight>?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, which keeps each marker read in step with
     * the matching write.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else SearchForm.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Landing.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else arrayListOf<Breadcrumb>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Breadcrumb.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else arrayListOf<InterimFlight>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(InterimFlight.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Marker 1 is followed by the object's own parceled fields. Marker 0 writes nothing
            // more, so the reader moves straight on to the next field.
            if (searchForm == null) {
                writeInt(0)
            } else {
                writeInt(1)
                searchForm.writeToParcel(dest, flags)
            }

            if (landing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                landing.writeToParcel(dest, flags)
            }

            if (breadcrumb == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size follows the marker so the reader knows how many Breadcrumb entries come
                // next. An empty list writes 1 then 0 and reads back as an empty list, not null.
                writeInt(breadcrumb.size)
                breadcrumb.forEach { it.writeToParcel(dest, flags) }
            }

            writeString(backgroundImage)

            if (flights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(flights.size)
                flights.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightSearchInterimResponse> {
        override fun createFromParcel(parcel: Parcel): FlightSearchInterimResponse {
            return FlightSearchInterimResponse(parcel)
        }

        override fun newArray(size: Int): Array<FlightSearchInterimResponse?> {
            return arrayOfNulls(size)
        }
    }
}
