/*
 * Pairs a required theme id with its details and parcels them in that order: the id string, then
 * the details' own fields.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelTheme(
        @SerializedName("id") val id: String,
        @SerializedName("details") val details: HotelThemeDetail
) : Parcelable {

    /**
     * The !! asserts the id read back is non-null, which holds as long as writeToParcel wrote a
     * non-null id. Details are read with no presence flag because the field is non-nullable.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            HotelThemeDetail.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        details.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelTheme> = ThemeCreator()
    }

    internal class ThemeCreator : Parcelable.Creator<HotelTheme> {
        override fun createFromParcel(source: Parcel): HotelTheme = HotelTheme(source)
        override fun newArray(size: Int): Array<HotelTheme?> = arrayOfNulls(size)
    }
}
