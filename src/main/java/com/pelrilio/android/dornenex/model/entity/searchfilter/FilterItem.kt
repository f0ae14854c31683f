/*
 * Describes one selectable search-filter option: type code, name, selection flag, code, type name
 * and selected price. Gson reads it from JSON, and it is passed between screens as a Parcelable.
 * The selection state is reachable only through isSelected, because the backing property is
 * private.
 */
package com.pelrilio.android.dornenex.model.entity.searchfilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterItem(
    @SerializedName("type") val type: Int,
    @SerializedName("name") val name: String,
    @SerializedName("selected") private var selected: Boolean,
    @SerializedName("code") private var code: String,
    @SerializedName("typeName") private var typeName: String,
    @SerializedName("selectedPrice") private var selectedPrice: Int) : Parcelable {

    fun isSelected() = selected

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        // The flag travels as the int 1 or 0, and createFromParcel turns it back into a boolean
        // with the != 0 check.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(code)
        parcel.writeString(typeName)
        parcel.writeInt(selectedPrice)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads the fields in the exact order writeToParcel wrote them, because a mismatch would shift
     * every later value.
     */
    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            return FilterItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
