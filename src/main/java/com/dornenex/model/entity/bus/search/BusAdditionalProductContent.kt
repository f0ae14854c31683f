/*
 * Holds a header and a list of content items for an additional product. The list is not nullable,
 * so the parcel holds no presence flag for it. It holds the header, an item count, and then each
 * item's record. The item records are written and read through the item type's own methods.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusAdditionalProductContent(
    @SerializedName("header")
    val header: String,
    @SerializedName("items")
    val items: MutableList<BusAdditionalProductContentItem>
) : Parcelable {
    /**
     * Reads the count and then exactly that many item records. A count of 0 gives an empty list. A
     * null header in the parcel throws because of the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<BusAdditionalProductContentItem>()
            .apply {
                repeat(parcel.readInt()) {
                    add(BusAdditionalProductContentItem.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // The count must be written before the items, because the reader uses it to know how many
        // records follow.
        parcel.writeInt(items.size)
        items.onEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusAdditionalProductContent> {
        override fun createFromParcel(parcel: Parcel): BusAdditionalProductContent {
            return BusAdditionalProductContent(parcel)
        }

        override fun newArray(size: Int): Array<BusAdditionalProductContent?> {
            return arrayOfNulls(size)
        }
    }
}
