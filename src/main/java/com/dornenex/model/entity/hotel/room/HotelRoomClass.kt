/*
 * Represents a room class code with its description and four yes/no attributes (refundable,
 * promotion, package, offer), which Gson maps from JSON. Parcelling writes two strings and then
 * the four booleans as ints, and createFromParcel reads them back in that exact order.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelRoomClass(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    private var roomClassDescription: String,
    @SerializedName("refundable")
    private var refundable: Boolean,
    @SerializedName("promotion")
    private var promotion: Boolean,
    @SerializedName("package")
    private var packageDeal: Boolean,
    @SerializedName("offer")
    private var offer: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotelRoomClass> {
        override fun createFromParcel(parcel: Parcel): HotelRoomClass {
            return HotelRoomClass(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HotelRoomClass?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both strings are non-null here, so the !! reads in createFromParcel succeed on a parcel
        // written by this method.
        with(parcel) {
            writeString(code)
            writeString(roomClassDescription)
            writeInt(if (refundable) 1 else 0)
            writeInt(if (promotion) 1 else 0)
            writeInt(if (packageDeal) 1 else 0)
            writeInt(if (offer) 1 else 0)
        }
    }
}
