/*
 * Describes one room facility with its details text, a type string and two flags, mapped from JSON
 * by Gson and passed through Parcels. Strings are written as they are and flags as the ints 1 or
 * 0, in the order details, availability, type, payment flag.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelRoomFacility (

        @SerializedName("details")
        val details : String,

        @SerializedName("availability")
        private val availability : Boolean,

        @SerializedName("type")
        private val type : String,

        @SerializedName("isPaymentRequired")
        private val paymentRequired : Boolean) : Parcelable {

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<HotelRoomFacility> = object : Parcelable.Creator<HotelRoomFacility> {

                        override fun createFromParcel(source: Parcel): HotelRoomFacility {

                                // Both strings are asserted non-null with !!, so a Parcel holding
                                // a null string here throws a NullPointerException instead of
                                // building a facility. Reads alternate string, int, string, int to
                                // match writeToParcel.
                                return HotelRoomFacility(
                                        source.readString()!!,
                                        source.readInt() != 0,
                                        source.readString()!!,
                                        source.readInt() != 0) }

                        override fun newArray(size: Int): Array<HotelRoomFacility?> {

                                return arrayOfNulls(size)
                        }

                }
        }

        override fun describeContents(): Int {

                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

                dest.writeString(details)
                dest.writeInt(if (availability) 1 else 0)
                dest.writeString(type)
                dest.writeInt(if (paymentRequired) 1 else 0)
        }
}
