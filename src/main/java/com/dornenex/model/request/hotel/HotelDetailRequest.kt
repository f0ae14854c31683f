/*
 * Carries a hotel id with optional funnel and device identifiers, serialized by Gson under the
 * annotated keys and passed between Android components as a Parcelable.
 */
package com.dornenex.model.request.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelDetailRequest(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("funnelId")
    private var funnelId: String?,
    @SerializedName("device_id")
    private val deviceId: String?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, funnelId, deviceId); a null
     * funnelId or deviceId comes back as null because readString returns null for a string written
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(funnelId)
        parcel.writeString(deviceId)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDetailRequest> {
            override fun createFromParcel(parcel: Parcel): HotelDetailRequest {
                return HotelDetailRequest(parcel)
            }

            override fun newArray(size: Int): Array<HotelDetailRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
