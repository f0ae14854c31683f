/*
 * Describes one filter category with a type code, a resource id and a selection flag, and lets it
 * travel as a Parcelable. Only the three constructor values go into the parcel, in the order type,
 * resourceId, selected. The companion also exposes the category codes 0 through 6.
 */
package com.dornenex.model.entity.searchfilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterType(
    @SerializedName("type")
    private val type: Int,
    @SerializedName("resourceId")
    private val resourceId: Int,
    @SerializedName("selected")
    var selected: Boolean,
) : Parcelable {

    companion object {
        const val ORDER = 0
        const val TRANSFER = 1
        const val AIRLINE = 2
        const val TIME_SEGMENT = 3
        const val TICKET_PRICE = 4
        const val AIRPORT = 5
        const val BAGGAGE = 6

        @JvmField
        val CREATOR: Parcelable.Creator<FilterType> = object : Parcelable.Creator<FilterType> {
            override fun createFromParcel(parcel: Parcel): FilterType {
                // These reads must follow the order that writeToParcel uses.
                val type = parcel.readInt()
                val resourceId = parcel.readInt()
                val selected = parcel.readInt() != 0
                return FilterType(type, resourceId, selected)
            }

            override fun newArray(size: Int): Array<FilterType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * name and items are outside the constructor and are never written to the parcel, so a copy
     * rebuilt from a parcel gets their initial values back.
     */
    var name: String = ""
    private var items: List<FilterItem> = listOf()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(resourceId)
        dest.writeInt(if(selected) 1 else 0)
    }


}
