/*
 * Holds a city's id, its name and an optional foreignCity string. The class is mapped by Gson and
 * parcelled as an int and two strings in a fixed order.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class City(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("foreignCity")
    val foreignCity: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(foreignCity)
    }

    companion object {
        @JvmField
        val CREATOR = CityCreator()
    }

    class CityCreator : Parcelable.Creator<City> {
        /**
         * name is read with !! because the non-null property never writes null. foreignCity, in
         * contrast, may come back null if it was written as null.
         */
        override fun createFromParcel(source: Parcel): City = source.run {
            City(
                readInt(),
                readString()!!,
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<City?>(size)
    }
}
