/*
 * Holds one flight offer's origin, destination, stop details, price and search link, and moves it
 * through a Parcel. Each nullable object field is written as a 0/1 marker, followed by that
 * object's own parcel data only when the marker is 1. createFromParcel reads the markers and
 * objects in exactly the same order: from, to, flightDetail, price, then searchLink. Reordering
 * either side shifts every later read.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InterimFlight(
    @SerializedName("from")
    val from: AirportLocation?,
    @SerializedName("to")
    val to: AirportLocation?,
    @SerializedName("flight_detail")
    val flightDetail: InterimFlightDetailData?,
    @SerializedName("price")
    var price: InterimFlightPrice?,
    @SerializedName("search_link")
    val searchLink: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InterimFlight> {
        override fun createFromParcel(parcel: Parcel): InterimFlight {
            return InterimFlight(
                from = if (parcel.readInt() == 0) null else AirportLocation.CREATOR.createFromParcel(parcel),
                to = if (parcel.readInt() == 0) null else AirportLocation.CREATOR.createFromParcel(parcel),
                flightDetail =
                if (parcel.readInt() == 0) null else InterimFlightDetailData.CREATOR.createFromParcel(
                    parcel
                ),
                price = if (parcel.readInt() == 0) null else InterimFlightPrice.CREATOR.createFromParcel(parcel),
                searchLink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InterimFlight?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // When from is null, only a 0 is written. The reader then skips AirportLocation
            // parsing, so the next int it reads is the marker for to.
            from?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            to?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            flightDetail?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            // Because price is a var, the value written is whatever it holds at the moment of
            // parcelling.
            price?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run {
                writeInt(0)
            }

            // searchLink is written last and read back with readString without !!, so a null link
            // survives the round trip.
            writeString(searchLink)
        }
    }
}
