/*
 * Describes one filter option read from JSON, together with isVisible and isSelected, which have
 * no SerializedName and default to true and false. The data class's equality and copy cover all
 * seven properties. Only the five JSON properties go through the Parcel.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelFilterParameterType(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("value") private val value: Boolean?,
    @SerializedName("type") private val type: String,
    @SerializedName("position") val position: Int,
    val isVisible: Boolean = true,
    val isSelected: Boolean = false
) : Parcelable {

    /**
     * The nullable Boolean value becomes a presence flag and then 1 or 0. This makes null, false
     * and true three distinct encodings: 0, then 1 followed by 0, then 1 followed by 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(code)
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }
        writeString(type)
        writeInt(position)
    }

    override fun describeContents(): Int = 0

    /**
     * Lists all seven properties, including the private value and type.
     */
    override fun toString(): String {
        return "HotelFilterParameterType(name=$name, code=$code, value=$value," +
                " type=$type, position=$position, isVisible=$isVisible, isSelected=$isSelected)"
    }

    class HotelFilterParameterTypeCreator : Parcelable.Creator<HotelFilterParameterType> {

        override fun createFromParcel(parcel: Parcel): HotelFilterParameterType = parcel.run {
            // isVisible and isSelected are not in the parcel, so the constructor defaults apply. A
            // restored copy is therefore visible and unselected, whatever the original held.
            HotelFilterParameterType(
                readString()!!,
                readString()!!,
                if (readInt() == 0) null else readInt() != 0,
                readString()!!,
                readInt()
            )
        }

        override fun newArray(size: Int): Array<HotelFilterParameterType?> = Array(size) { null }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HotelFilterParameterType>
                = HotelFilterParameterTypeCreator()
    }
}
