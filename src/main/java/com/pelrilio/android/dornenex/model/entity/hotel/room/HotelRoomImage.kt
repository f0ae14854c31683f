/*
 * Holds an image's url, name and type, each optional, as parsed by Gson and carried across Android
 * Parcels. HotelRoom writes a list of these through writeToParcel and rebuilds it with CREATOR.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelRoomImage (

        @SerializedName("url")
        val url : String?,

        @SerializedName("name")
        val name : String?,

        @SerializedName("type")
        val type : String?) : Parcelable {

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<HotelRoomImage> = object : Parcelable.Creator<HotelRoomImage> {

                        override fun createFromParcel(source: Parcel): HotelRoomImage {

                                // Reads the three strings in the order url, name, type, as written
                                // below. A null written by writeString comes back as null, so
                                // these fields need no presence marker.
                                return HotelRoomImage(source.readString(), source.readString(), source.readString())
                        }

                        override fun newArray(size: Int): Array<HotelRoomImage?> {

                                return arrayOfNulls(size)
                        }

                }
        }

        override fun describeContents(): Int {

                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

                dest.writeString(url)
                dest.writeString(name)
                dest.writeString(type)
        }
}
