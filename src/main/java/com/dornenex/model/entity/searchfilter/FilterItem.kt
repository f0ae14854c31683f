/*
 * Holds one filter option that Gson fills from JSON through the serialized names, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the six fields in a
 * fixed order: type, name, selected, code, typeName, selectedPrice. createFromParcel must read
 * them back in that same order.
 */
package com.dornenex.model.entity.searchfilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterItem(
    @SerializedName("type") val type: Int,
    @SerializedName("name") val name: String,
    @SerializedName("selected") var selected: Boolean,
    @SerializedName("code") private var code: String,
    @SerializedName("typeName") private var typeName: String,
    @SerializedName("selectedPrice") private var selectedPrice: Int
) :
    Parcelable {

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {

            return FilterItem(
                type = parcel.readInt(),
                name = parcel.readString()!!,
                selected = parcel.readInt() != 0,
                code = parcel.readString()!!,
                typeName = parcel.readString()!!,
                selectedPrice = parcel.readInt(),
            )
        }

        override fun newArray(p0: Int): Array<FilterItem?> {
            return arrayOfNulls(p0)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(type)
        p0.writeString(name)
        p0.writeInt(if (selected) 1 else 0)
        p0.writeString(code)
        p0.writeString(typeName)
        p0.writeInt(selectedPrice)

    }

}
