/*
 * Holds an adult count and a child count, read from JSON by Gson and written to a Parcel as two
 * ints.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelRoomGuestCount (

        @SerializedName("adults")
        private val adults : Int,

        @SerializedName("children")
        private val children : Int) : Parcelable {

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<HotelRoomGuestCount> = object : Parcelable.Creator<HotelRoomGuestCount> {

                        override fun createFromParcel(source: Parcel): HotelRoomGuestCount {

                                // Kotlin evaluates arguments left to right, so the first int read
                                // becomes adults and the second becomes children, matching
                                // writeToParcel. For example, writing 2 then 1 restores 2 adults
                                // and 1 child.
                                return HotelRoomGuestCount(source.readInt(), source.readInt())
                        }

                        override fun newArray(size: Int): Array<HotelRoomGuestCount?> {

                                return arrayOfNulls(size)
                        }

                }
        }

        override fun describeContents(): Int {

                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

                dest.writeInt(adults)
                dest.writeInt(children)
        }
}
