/*
 * Holds an address of city, town and subTown, each optional, and parcels them as three nullable
 * strings in declaration order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelThemeAddress(
        @SerializedName("city") val city: String? = null,
        @SerializedName("town") val town: String? = null,
        @SerializedName("subTown") val subTown: String? = null
) : Parcelable {

    /**
     * Reads city, town and subTown in the order writeToParcel writes them; a null written string
     * reads back as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeString(town)
        writeString(subTown)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelThemeAddress> = ThemeAddressCreator()
    }

    internal class ThemeAddressCreator : Parcelable.Creator<HotelThemeAddress> {
        override fun createFromParcel(source: Parcel): HotelThemeAddress = HotelThemeAddress(source)
        override fun newArray(size: Int): Array<HotelThemeAddress?> = arrayOfNulls(size)
    }
}
