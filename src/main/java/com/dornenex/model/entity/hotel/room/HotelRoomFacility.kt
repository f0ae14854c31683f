/*
 * Describes one room facility with details, type and value strings plus two optional booleans,
 * availability and whether payment is required, which Gson maps from JSON. Parcelling interleaves
 * the strings with flagged booleans, so writeToParcel and createFromParcel must agree slot for
 * slot.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelRoomFacility(
    @SerializedName("details")
    val details: String?,
    @SerializedName("availability")
    private var availability: Boolean?,
    @SerializedName("type")
    private var type: String?,
    @SerializedName("isPaymentRequired")
    private var isPaymentRequired: Boolean?,
    @SerializedName("value")
    val value: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotelRoomFacility> {
        override fun createFromParcel(parcel: Parcel): HotelRoomFacility {
            // Nullable booleans are prefixed with a presence flag
            return HotelRoomFacility(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelRoomFacility?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(details)
            // Copying the var property into a local lets Kotlin smart-cast it to Boolean in the
            // else branch.
            val available = availability
            if (available == null) {
                writeInt(0)
            } else {
                // Example: availability false writes 1 then 0, while availability null writes only
                // 0, so the reader reads no value slot.
                writeInt(1)
                writeInt(if (available) 1 else 0)
            }
            writeString(type)
            val paymentRequired = isPaymentRequired
            if (paymentRequired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (paymentRequired) 1 else 0)
            }
            writeString(value)
        }
    }
}
