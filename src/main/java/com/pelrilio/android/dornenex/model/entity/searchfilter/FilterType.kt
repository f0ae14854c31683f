/*
 * Represents a search-filter category with a type, a resource id and a selection flag, plus a name
 * and a list of FilterItem options. The companion object is the Parcelable CREATOR and also holds
 * the category codes ORDER through BAGGAGE, numbered 0 to 6.
 */
package com.pelrilio.android.dornenex.model.entity.searchfilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterType(
    @SerializedName("type") private val type: Int,
    @SerializedName("resourceId") private val resourceId: Int,
    @SerializedName("selected") private var selected: Boolean
) : Parcelable {

    /**
     * It is declared lateinit but set to an empty string in init, so reading it on an instance
     * built through the constructor does not throw UninitializedPropertyAccessException. After
     * unparcelling it is empty again.
     */
    lateinit var name: String

    init {
        name = ""
    }

    /**
     * It is private with no accessor, and an instance rebuilt by createFromParcel starts with the
     * empty list.
     */
    private var items: List<FilterItem> = emptyList()

    fun isSelected() = selected

    // Only type, resourceId and selected are parcelled; name and items are not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(resourceId)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterType> {
        override fun createFromParcel(parcel: Parcel): FilterType {
            return FilterType(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterType?> {
            return arrayOfNulls(size)
        }

        const val ORDER = 0
        const val TRANSFER = 1
        const val AIRLINE = 2
        const val TIME_SEGMENT = 3
        const val TICKET_PRICE = 4
        const val AIRPORT = 5
        const val BAGGAGE = 6
    }
}
