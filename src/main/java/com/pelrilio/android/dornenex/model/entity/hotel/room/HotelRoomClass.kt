/*
 * Holds a room class code and description plus four flags, mapped from JSON by Gson and made
 * Parcelable. Each flag is stored in the Parcel as an int, 1 for true and 0 for false, and any
 * nonzero value reads back as true.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelRoomClass (

        @SerializedName("code")
        private val code : String,

        @SerializedName("description")
        private val roomClassDescription : String,

        @SerializedName("refundable")
        private val refundable : Boolean,

        @SerializedName("promotion")
        private val promotion : Boolean,

        @SerializedName("package")
        private val packageDeal : Boolean,

        @SerializedName("offer")
        private val offer : Boolean) : Parcelable {

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<HotelRoomClass> = object : Parcelable.Creator<HotelRoomClass> {

                        override fun createFromParcel(source: Parcel): HotelRoomClass {

                                // Reads two strings, then four ints, in the order they were
                                // written. The flags must stay in the sequence refundable,
                                // promotion, package, offer, since nothing in the Parcel tells
                                // them apart.
                                return HotelRoomClass(
                                    source.readString(),
                                    source.readString(),
                                    source.readInt() != 0,
                                    source.readInt() != 0,
                                    source.readInt() != 0,
                                    source.readInt() != 0
                                )
                        }

                        override fun newArray(size: Int): Array<HotelRoomClass?> {

                                return arrayOfNulls(size)
                        }

                }
        }

        override fun describeContents(): Int {

                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

                dest.writeString(code)
                dest.writeString(roomClassDescription)
                // Each flag becomes 1 or 0; swapping any two of these lines without changing the
                // reader would swap their meaning.
                dest.writeInt(if (refundable) 1 else 0)
                dest.writeInt(if (promotion) 1 else 0)
                dest.writeInt(if (packageDeal) 1 else 0)
                dest.writeInt(if (offer) 1 else 0)
        }
}
