/*
 * Carries hotel search parameters under snake_case JSON keys and parcels them with the same
 * flag-prefixed layout the favorite items use, so a HotelItem can embed it. writeToParcel and
 * HotelAppParamsCreator.createFromParcel must walk the twelve fields in identical order. Each
 * nullable Int and Double value is preceded by a 0 or 1 presence int, and strings are written
 * directly.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelAppParams(
    @SerializedName("hotel_id")
    val hotelId: Int?,
    @SerializedName("region_id")
    val regionId: Int?,
    @SerializedName("return_date")
    val return_date: String?,
    @SerializedName("hotel_name")
    val hotel_name: String?,
    @SerializedName("stars")
    val stars: Double?,
    @SerializedName("check_in_date")
    val check_in_date: String?,
    @SerializedName("check_out_date")
    val check_out_date: String?,
    @SerializedName("total_guests")
    val total_guests: Int?,
    @SerializedName("total_rooms")
    val total_rooms: Int?,
    @SerializedName("rooms")
    val rooms: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HotelAppParams> = HotelAppParamsCreator()
    }

    override fun describeContents() = 0

    class HotelAppParamsCreator : Parcelable.Creator<HotelAppParams> {
        override fun createFromParcel(source: Parcel): HotelAppParams {
            // Each `if (source.readInt() == 0) null else ...` consumes the presence flag first and
            // reads the value only when the flag is 1, mirroring writeToParcel.
            return HotelAppParams(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelAppParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Example: hotelId 42 with regionId null writes 1, 42, then 0, and the reader yields hotelId
     * 42 and regionId null before moving on to return_date.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (hotelId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(hotelId)
        }
        if (regionId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(regionId)
        }
        dest.writeString(return_date)
        dest.writeString(hotel_name)
        // stars is a Double, so the value after the flag goes through writeDouble and is read back
        // with readDouble; reading an int here instead would misalign every field that follows.
        if (stars == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(stars)
        }
        dest.writeString(check_in_date)
        dest.writeString(check_out_date)
        if (total_guests == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(total_guests)
        }
        if (total_rooms == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(total_rooms)
        }
        dest.writeString(rooms)
        dest.writeString(lat)
        dest.writeString(lon)
    }
}
