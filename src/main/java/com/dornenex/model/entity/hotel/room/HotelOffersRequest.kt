/*
 * Describes an offers query for one hotel: its id, check-in and check-out strings, a rooms string
 * and two optional funnel values. Gson serialises it to JSON under the annotated keys, and it
 * passes between components as a Parcelable. writeToParcel and createFromParcel must keep the same
 * field order: one int, then five strings.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelOffersRequest(
    @SerializedName("hotelId")
    private var hotelId: Int,
    @SerializedName("checkInDate")
    private var checkInDate: String,
    @SerializedName("checkOutDate")
    private var checkOutDate: String,
    @SerializedName("rooms")
    private var rooms: String,
    @SerializedName("funnelId")
    private var funnelId: String?,
    @SerializedName("funnel_metric_hash")
    private val funnelMetricHash : String?):Parcelable{

    companion object CREATOR : Parcelable.Creator<HotelOffersRequest> {
        override fun createFromParcel(parcel: Parcel): HotelOffersRequest {
            // The first three strings are asserted non-null with !!, which matches their non-null
            // types. funnelId and funnelMetricHash may come back null, because writeString accepts
            // null.
            return HotelOffersRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelOffersRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(hotelId)
            writeString(checkInDate)
            writeString(checkOutDate)
            writeString(rooms)
            writeString(funnelId)
            writeString(funnelMetricHash)
        }
    }
}
