/*
 * Wraps the list of popular hotels that the JSON response holds under "data", and makes it
 * Parcelable by passing each element to PopularHotelItem's own parcel format. The list is written
 * as a presence flag, then a count, then each item, and the Parcel constructor reads them back in
 * that order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PopularHotels(

    @SerializedName("data")
    val items: List<PopularHotelItem>? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count both sizes the ArrayList and sets how many items are read: flag 1 and size
            // 3 read three items. An empty list comes back as an empty list, not as null.
            val size = parcel.readInt()
            ArrayList<PopularHotelItem>(size).apply {
                repeat(size) {
                    add(PopularHotelItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Uses the JSON field name rather than the property name
    override fun toString(): String {
        return "PopularHotels(data=$items)"
    }

    companion object CREATOR : Parcelable.Creator<PopularHotels> {
        override fun createFromParcel(parcel: Parcel): PopularHotels {
            return PopularHotels(parcel)
        }

        override fun newArray(size: Int): Array<PopularHotels?> {
            return arrayOfNulls(size)
        }
    }

}
