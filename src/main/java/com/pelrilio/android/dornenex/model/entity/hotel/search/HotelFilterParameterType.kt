/*
 * Describes one selectable filter option parsed from JSON, plus two UI flags, isSelected and
 * enabled, which start as false and true and are set after parsing. Parceling writes and reads
 * only the constructor fields, in a fixed order. Because the two UI flags are not written, an
 * instance rebuilt from a Parcel starts again with their default values.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Valid values for hotel filters
 */
class HotelFilterParameterType(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    private val value: Boolean?,
    @SerializedName("type")
    private val type: String,
    @SerializedName("position")
    val position: Int
) : Parcelable {
    /**
     * Selected by user or not
     */
    var isSelected: Boolean = false

    /**
     * Enable selection of this item
     */
    var enabled: Boolean = true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        // The nullable value is stored as a presence int followed by the flag itself: null writes
        // only 0, true writes 1 then 1, and false writes 1 then 0.
        when (value) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        parcel.writeString(type)
        parcel.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelFilterParameterType> {
            override fun createFromParcel(p: Parcel): HotelFilterParameterType {
                return HotelFilterParameterType(
                    p.readString(),
                    p.readString(),
                    if (p.readInt() == 0) null else p.readInt() != 0,
                    p.readString(),
                    p.readInt()
                )
            }

            override fun newArray(size: Int): Array<HotelFilterParameterType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
