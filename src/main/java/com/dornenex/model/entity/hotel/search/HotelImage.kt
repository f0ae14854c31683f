/*
 * Holds an image's URL, name and type from Gson-parsed hotel search data and makes them
 * Parcelable.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelImage(

        @SerializedName("url")
        val url: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("type")
        val type: String?


): Parcelable{
        /**
         * All three fields are nullable and are written as plain strings in url, name, type order,
         * the same order createFromParcel reads them, so a null comes back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(url)
                dest.writeString(name)
                dest.writeString(type)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<HotelImage> {
                override fun createFromParcel(parcel: Parcel): HotelImage {
                        return HotelImage(
                                url = parcel.readString(),
                                name = parcel.readString(),
                                type = parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<HotelImage?> {
                        return arrayOfNulls(size)
                }
        }
}
