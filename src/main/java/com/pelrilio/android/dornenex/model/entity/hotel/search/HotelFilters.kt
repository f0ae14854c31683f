/*
 * Models one filter section from a JSON search response: its labels, an optional list of options,
 * and optional min and max options. Parceling walks the fields in declaration order and hands each
 * nested option to HotelFilterParameterType, so this layout includes that class's layout. Each
 * nullable nested part starts with an int marker, 0 for null and 1 for present, which
 * createFromParcel reads before deciding whether to parse anything more.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelFilters(
    @SerializedName("title")
    val title: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("items")
    val items: List<HotelFilterParameterType>?,
    @SerializedName("min")
    private val min: HotelFilterParameterType?,
    @SerializedName("max")
    private val max: HotelFilterParameterType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(type)
        // A null list writes only the 0 marker, while a present list writes 1, then its size, then
        // each item. An empty list is therefore written as 1, 0 and stays distinct from null.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            min.writeToParcel(parcel, flags)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            max.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelFilters> {
            override fun createFromParcel(p: Parcel): HotelFilters {
                // The order of the arguments matters because each readInt takes the next value.
                // For items, the marker is read first, and only when it is nonzero is the next int
                // read as the size that bounds the range.
                return HotelFilters(
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    if (p.readInt() == 0) null else (1..p.readInt()).map {
                        HotelFilterParameterType.CREATOR.createFromParcel(
                            p
                        )
                    },
                    if (p.readInt() == 0) null else HotelFilterParameterType.CREATOR.createFromParcel(
                        p
                    ),
                    if (p.readInt() == 0) null else HotelFilterParameterType.CREATOR.createFromParcel(
                        p
                    )
                )
            }

            override fun newArray(size: Int): Array<HotelFilters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
