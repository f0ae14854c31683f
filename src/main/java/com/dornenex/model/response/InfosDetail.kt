/*
 * Carries flight reservation details parsed by Gson from snake_case JSON keys, and passes them
 * between components as a Parcelable. Every property is non-null, so nothing is flagged for null
 * and the strings are read back with !!. The nested BaggageInfo and Duration objects are written
 * inline through their own writeToParcel and read back through their CREATORs.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.BaggageInfo
import com.dornenex.model.entity.flights.Duration
import com.google.gson.annotations.SerializedName

class InfosDetail(
    @SerializedName("flight_id")
    val flight_id: String,
    @SerializedName("is_promo")
    val promo: Boolean,
    @SerializedName("pnr")
    val pnr: String,
    @SerializedName("reservation_expires_at")
    val reservation_expires_at: String,
    @SerializedName("baggage_info")
    val baggage_info: BaggageInfo,
    @SerializedName("duration")
    val duration: Duration,
    @SerializedName("warning")
    val warning: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        BaggageInfo.CREATOR.createFromParcel(parcel),
        Duration.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flight_id)
        parcel.writeInt(if (promo) 1 else 0)
        parcel.writeString(pnr)
        parcel.writeString(reservation_expires_at)
        baggage_info.writeToParcel(parcel, flags)
        duration.writeToParcel(parcel, flags)
        parcel.writeString(warning)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfosDetail> {
        override fun createFromParcel(parcel: Parcel): InfosDetail {
            return InfosDetail(parcel)
        }

        override fun newArray(size: Int): Array<InfosDetail?> {
            return arrayOfNulls(size)
        }

    }
}
