/*
 * Represents one favorite hotel entry decoded by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and
 * HotelItemCreator.createFromParcel reads them back in the same order. The nested appParams is
 * handed to HotelAppParams' own writeToParcel and CREATOR. Each nullable number and the nested
 * object carry a 0 or 1 presence int ahead of their value, while strings are written bare.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelItem(
    @SerializedName("appParams")
    val appParams: HotelAppParams?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("returnDate")
    val returnDate: String?,
    @SerializedName("searchHash")
    val searchHash: String?,
    @SerializedName("searchLink")
    val searchLink: String?,
    @SerializedName("detailUrl")
    val detailUrl: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("hotelName")
    val hotelName: String?,
    @SerializedName("stars")
    val stars: Double?,
    @SerializedName("checkInDate")
    val checkInDate: String?,
    @SerializedName("checkOutDate")
    val checkOutDate: String?,
    @SerializedName("totalGuests")
    val totalGuests: Int?,
    @SerializedName("totalRooms")
    val totalRooms: Int?,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HotelItem> = HotelItemCreator()
    }

    class HotelItemCreator : Parcelable.Creator<HotelItem> {
        override fun createFromParcel(source: Parcel): HotelItem {
            return HotelItem(
                if (source.readInt() == 0) null else HotelAppParams.CREATOR.createFromParcel(
                    source
                ),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<HotelItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // After the 1 flag, appParams writes its fields straight into this same Parcel, so its
        // layout becomes part of this item's format and must stay in step with the HotelAppParams
        // reader.
        if (appParams == null) dest.writeInt(0) else {
            dest.writeInt(1)
            appParams.writeToParcel(dest, flags)
        }
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(returnDate)
        dest.writeString(searchHash)
        dest.writeString(searchLink)
        dest.writeString(detailUrl)
        dest.writeString(imageUrl)
        dest.writeString(destination)
        dest.writeString(hotelName)
        if (stars == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(stars)
        }
        dest.writeString(checkInDate)
        dest.writeString(checkOutDate)
        if (totalGuests == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalGuests)
        }
        // Example: totalGuests 2 and totalRooms null end the parcel with 1, 2, 0.
        if (totalRooms == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalRooms)
        }
    }
}
