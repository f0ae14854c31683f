/*
 * A hotel filter entry with a title, name, optional icon string, optional resource id, type
 * string, active and visible flags, and a nested list of HotelFilterParameterType. The Parcel
 * constructor reads fields in the order writeToParcel writes them. The nullable resource id is
 * stored with a presence marker, and the list is stored as a count followed by each item.
 */
package com.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.search.HotelFilterParameterType
import com.google.gson.annotations.SerializedName

data class HotelBottomFilterItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("resourceId")
    val resourceId: Int?,
    @SerializedName("type")
    val type: String,
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("isVisible")
    var isVisible: Boolean = true,
    @SerializedName("items")
    var items: List<HotelFilterParameterType> = emptyList()
) :
    Parcelable {

    /**
     * Reads in writeToParcel's order. The icon can be null because readString returns null when
     * null was written. For resourceId, a marker of 0 means null, and otherwise a second int holds
     * the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<HotelFilterParameterType>().apply {
            // Reads the count, then that many items. An empty list was written as 0, so nothing
            // more is read.
            repeat(parcel.readInt()) {
                add(HotelFilterParameterType.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        // writeString can store null directly, so unlike resourceId the icon needs no marker.
        parcel.writeString(icon)
        // Presence marker followed by the value
        if (resourceId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(resourceId)
        }
        parcel.writeString(type)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
        // The count must come before the items so the constructor knows how many to read. For
        // example, two items are written as 2 followed by each item's own data.
        parcel.writeInt(items.size)
        items.forEach {
            // Each item writes itself, and HotelFilterParameterType.CREATOR reads it back in the
            // constructor.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelBottomFilterItem> {
            override fun createFromParcel(parcel: Parcel): HotelBottomFilterItem {
                return HotelBottomFilterItem(parcel)
            }

            override fun newArray(size: Int): Array<HotelBottomFilterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
