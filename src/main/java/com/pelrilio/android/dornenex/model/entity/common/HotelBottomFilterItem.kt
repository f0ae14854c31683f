/*
 * Describes one hotel bottom filter entry: title, name, optional icon string and resource id, a
 * type string, active and visible states, and a list of HotelFilterParameterType parameters. Gson
 * maps it from JSON by field name, and it moves through Android Parcels as a Parcelable.
 * writeToParcel and the Parcel constructor share one field order, using a presence flag for the
 * nullable resource id and a count prefix for the list. Equality and hashing cover every field,
 * including the mutable isActive and the nested list.
 */
package com.pelrilio.android.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.hotel.search.HotelFilterParameterType

data class HotelBottomFilterItem(@SerializedName("title") val title: String,
                            @SerializedName("name") val name: String,
                            @SerializedName("icon") val icon: String?,
                            @SerializedName("resourceId") val resourceId: Int?,
                            @SerializedName("type") val type: String,
                            @SerializedName("isActive") var isActive: Boolean = false,
                            @SerializedName("isVisible") val isVisible: Boolean = true,
                            @SerializedName("items") val items: List<HotelFilterParameterType>  = emptyList()) : Parcelable {
    /**
     * title, name and type are asserted non-null when read, while icon may come back null; the
     * list is rebuilt by reading a count and then that many parameter entries.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            // A presence flag precedes the optional resource id
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            List(parcel.readInt()) { HotelFilterParameterType.CREATOR.createFromParcel(parcel) }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The items comparison uses List equality, so it relies on how HotelFilterParameterType
     * defines equality element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelBottomFilterItem) return false

        if (title != other.title) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (resourceId != other.resourceId) return false
        if (type != other.type) return false
        if (isActive != other.isActive) return false
        if (isVisible != other.isVisible) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Null icon and resourceId each contribute 0 before the 31-times step, and the list adds its
     * own element-based hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + (if (isVisible) 1 else 0)
        result = 31 * result + items.hashCode()
        return result
    }

    class HotelBottomFilterItemCreator : Parcelable.Creator<HotelBottomFilterItem> {
        override fun createFromParcel(parcel: Parcel): HotelBottomFilterItem {
            return HotelBottomFilterItem(parcel)
        }

        override fun newArray(size: Int): Array<HotelBottomFilterItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Order here must match the Parcel constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(icon)
        // Writes [0] for a null resourceId and [1, id] otherwise, for example 5 becomes 1 then 5,
        // so the reader knows whether a second int follows.
        if (resourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resourceId)
        }
        parcel.writeString(type)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
        // The size goes first so the reader knows how many parameter entries to read; an empty
        // list writes only 0.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelBottomFilterItem> = HotelBottomFilterItemCreator()
    }
}
