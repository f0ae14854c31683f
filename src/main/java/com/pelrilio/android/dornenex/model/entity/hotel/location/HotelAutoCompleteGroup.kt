/*
 * Holds one named group of location suggestions with its translated name and items, parsed by
 * Gson. The parcel layout is the two names, then an item count, then each HotelLocation's own
 * data. createFromParcel reads the count first to know how many items to rebuild.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelAutoCompleteGroup(
    @SerializedName("groupName") val groupName: String,
    @SerializedName("groupTranslatedName") val groupTranslatedName: String,
    @SerializedName("groupItems") val groupItems: List<HotelLocation>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(groupTranslatedName)
        // The size prefix is needed because the items are written back to back with no separator;
        // an empty list writes just 0.
        parcel.writeInt(groupItems.size)
        groupItems.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelAutoCompleteGroup> {
        override fun createFromParcel(parcel: Parcel): HotelAutoCompleteGroup {
            return HotelAutoCompleteGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<HotelLocation>().apply {
                    val itemCount = parcel.readInt()
                    repeat(itemCount) {
                        add(HotelLocation.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<HotelAutoCompleteGroup?> {
            return arrayOfNulls(size)
        }
    }
}
