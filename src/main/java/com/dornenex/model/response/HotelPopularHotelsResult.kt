/*
 * Wraps an optional list of HotelTheme items from the "hotels" JSON field and writes it to a
 * Parcel and reads it back. The Parcel layout is an int flag, then the list size, then each theme
 * written by its own writeToParcel. A null list and an empty list stay distinct.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelPopularHotelsResult(
        @SerializedName("hotels") val hotels: List<HotelTheme>? = null
) : Parcelable {

    /**
     * The reader mirrors writeToParcel: for two themes the Parcel holds 1, 2, theme one, theme
     * two, while null holds only 0.
     */
    constructor(source: Parcel) : this(
            when (source.readInt()) {
                0 -> null
                else -> {
                    // The size is read before the items so the ArrayList can be made with that
                    // capacity and repeat reads exactly that many themes.
                    val size = source.readInt()
                    ArrayList<HotelTheme>(size).apply {
                        repeat(size) { add(HotelTheme.CREATOR.createFromParcel(source)) }
                    }
                }
            }
    )

    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // An empty list writes 1 then 0 and reads back as an empty list, not as null.
        when (hotels) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(hotels.size)
                hotels.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelPopularHotelsResult> = PopularHotelsResultCreator()
    }

    internal class PopularHotelsResultCreator : Parcelable.Creator<HotelPopularHotelsResult> {
        override fun createFromParcel(source: Parcel): HotelPopularHotelsResult = HotelPopularHotelsResult(source)
        override fun newArray(size: Int): Array<HotelPopularHotelsResult?> = arrayOfNulls(size)
    }
}
