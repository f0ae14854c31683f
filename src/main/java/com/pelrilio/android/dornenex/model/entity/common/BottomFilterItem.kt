/*
 * Describes one bottom filter entry, with an icon id, text, a filter type, and active and visible
 * states, readable from JSON by Gson names and sent through Android Parcels. writeToParcel and the
 * Parcel constructor must keep the same field order. Equality and hashing cover all five fields,
 * including the mutable isActive.
 */
package com.pelrilio.android.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.util.BottomFilterType

data class BottomFilterItem(@SerializedName("icon") val icon: Int,
                            @SerializedName("content") val content: String,
                            @SerializedName("type") val type: BottomFilterType,
                            @SerializedName("isActive") var isActive: Boolean = false,
                            @SerializedName("isVisible") val isVisible: Boolean = true) : Parcelable {
    /**
     * Both strings are asserted non-null, and the type is rebuilt from its enum name with valueOf,
     * which throws for a name that no longer exists in BottomFilterType.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            BottomFilterType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because isActive is a var and part of equality, toggling it changes whether two items are
     * equal and changes hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomFilterItem) return false

        if (icon != other.icon) return false
        if (content != other.content) return false
        if (type != other.type) return false
        if (isActive != other.isActive) return false
        if (isVisible != other.isVisible) return false

        return true
    }

    /**
     * Builds the hash by multiplying by 31 before adding each field, with booleans counted as 1 or
     * 0.
     */
    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + content.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + (if (isVisible) 1 else 0)
        return result
    }

    class BottomFilterItemCreator : Parcelable.Creator<BottomFilterItem> {
        override fun createFromParcel(parcel: Parcel): BottomFilterItem {
            return BottomFilterItem(parcel)
        }

        override fun newArray(size: Int): Array<BottomFilterItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(content)
        // The enum is stored by name rather than ordinal, so reading depends on that name staying
        // the same.
        parcel.writeString(type.name)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomFilterItem> = BottomFilterItemCreator()
    }
}
