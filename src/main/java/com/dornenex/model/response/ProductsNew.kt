/*
 * Holds a record with id, sort index, title, icon, type, page index, a Meta object and an ItemsNew
 * list, filled from JSON through the SerializedName keys, and copies it across Android Parcels.
 * writeToParcel and the Parcel constructor must walk these eight properties in the same order,
 * relying on Kotlin evaluating constructor arguments left to right. Nullable numbers, meta and the
 * item list each carry an int presence marker before their payload, while strings go in directly
 * because Parcel strings can hold null.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductsNew(
    @SerializedName("id") var id: String? = null,
    @SerializedName("sort_index") private var sortIndex: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("page_index") var pageIndex: Int? = null,
    @SerializedName("meta") private var meta: Meta? = null,
    @SerializedName("items") var items: ArrayList<ItemsNew>? = null
) : Parcelable {
    // Every nullable value is preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The size prefix tells the reader how many ItemsNew bodies follow; for example a list
            // of 3 is written as marker 1, size 3, then three item bodies.
            val size = parcel.readInt()
            ArrayList<ItemsNew>(size).apply {
                repeat(size) { add(ItemsNew.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val sortIndex = this.sortIndex
        if (sortIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortIndex)
        }
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(type)
        val pageIndex = this.pageIndex
        if (pageIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageIndex)
        }
        val meta = this.meta
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
            // With no items nothing follows the 0 marker, so returning here keeps the layout
            // matching the constructor, which reads no size in that case.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsNew> {
        override fun createFromParcel(parcel: Parcel): ProductsNew {
            return ProductsNew(parcel)
        }

        override fun newArray(size: Int): Array<ProductsNew?> {
            return arrayOfNulls(size)
        }
    }
}
