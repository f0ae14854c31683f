/*
 * Holds a discount message and colour that Gson fills from JSON, and passes them between Android
 * components as a Parcelable by writing and reading both nullable strings in one fixed order.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelDiscountInfo(
    @SerializedName("message")
    val message: String?,
    @SerializedName("color")
    val color: String?
):Parcelable{

    companion object CREATOR : Parcelable.Creator<HotelDiscountInfo> {
        override fun createFromParcel(parcel: Parcel): HotelDiscountInfo {
            // Reads message before color, matching writeToParcel; if either side swapped its
            // order, the two values would be exchanged.
            return HotelDiscountInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelDiscountInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            writeString(color)
        }
    }
}
