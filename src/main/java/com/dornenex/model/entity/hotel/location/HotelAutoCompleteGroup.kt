/*
 * Groups a named list of HotelLocation entries with a translated group name, for JSON parsing and
 * Parcel transfer. The list is stored as a count followed by each location written in place, and
 * the Parcel constructor reads it back in that order.
 */
package com.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelAutoCompleteGroup(
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("groupTranslatedName")
    val groupTranslatedName: String,
    @SerializedName("groupItems")
    val groupItems: List<HotelLocation>
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<HotelLocation>(size).apply {
                // Each pass consumes one whole HotelLocation from the parcel, so the count must
                // equal the number of items written after it.
                for (i in 0 until size) {
                    add(HotelLocation.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(groupTranslatedName)
        groupItems.size.run {
            parcel.writeInt(this)
        }
        groupItems.iterator().forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelAutoCompleteGroup> {
        override fun createFromParcel(parcel: Parcel): HotelAutoCompleteGroup {
            return HotelAutoCompleteGroup(parcel)
        }

        override fun newArray(size: Int): Array<HotelAutoCompleteGroup?> {
            return arrayOfNulls(size)
        }
    }
}
