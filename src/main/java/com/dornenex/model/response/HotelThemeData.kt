/*
 * Gathers one theme response: its type, a POI flag, optional popular hotels, a result list, a
 * region and search parameters. Each optional object is parcelled behind an int flag (0 means
 * null) and then delegates to that type's own writeToParcel and CREATOR, so the whole tree nests
 * in one Parcel. The constructor reading a Parcel must keep exactly the order writeToParcel uses:
 * type, isPoi, popularHotels, result, region, parameters.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelThemeData(@SerializedName("type") val type: String?,
                          @SerializedName("isPoi") val isPoi: Boolean,
                          @SerializedName("popularHotels") val popularHotels: PopularHotels?,
                          @SerializedName("result") val result: HotelPopularHotelsResult?,
                          @SerializedName("region") val region: HotelRegion?,
                          @SerializedName("parameters") val parameters: HotelParameters?) : Parcelable {

    /**
     * Reads in writeToParcel's order; a missing or extra flag here would shift all following
     * nested objects.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt() != 0,
            if (source.readInt() == 0) null else PopularHotels.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else HotelPopularHotelsResult.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else HotelRegion.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else HotelParameters.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        // Parcel is written with the Boolean as 1 or 0, which the reader above turns back into
        // true or false.
        writeInt((if (isPoi) 1 else 0))
        // When popularHotels is null only the 0 flag is written, so the reader skips straight to
        // the result flag.
        if (popularHotels == null) {
            writeInt(0)
        } else {
            writeInt(1)
            popularHotels.writeToParcel(dest, flags)
        }
        if (result == null) {
            writeInt(0)
        } else {
            writeInt(1)
            result.writeToParcel(dest, flags)
        }
        if (region == null) {
            writeInt(0)
        } else {
            writeInt(1)
            region.writeToParcel(dest, flags)
        }
        // parameters is written last and its nested region and landing follow their own flags
        // inside its writeToParcel.
        if (parameters == null) {
            writeInt(0)
        } else {
            writeInt(1)
            parameters.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelThemeData> = ThemeDataCreator()
    }

    internal class ThemeDataCreator : Parcelable.Creator<HotelThemeData> {
        override fun createFromParcel(source: Parcel): HotelThemeData = HotelThemeData(source)
        override fun newArray(size: Int): Array<HotelThemeData?> = arrayOfNulls(size)
    }
}
