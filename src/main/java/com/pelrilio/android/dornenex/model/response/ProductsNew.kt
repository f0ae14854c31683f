/*
 * Describes a product entry with an id, title, icon, type, sort and page indexes, and a list of
 * ItemsNew, filled by Gson from the annotated JSON keys and passed between components as a
 * Parcelable. Strings are written directly, because Parcel strings can carry null. Each nullable
 * Int and the items list get a 0/1 presence marker so that null survives the round trip.
 * createFromParcel must read in the same order writeToParcel writes: id, sortIndex, title, icon,
 * type, pageIndex, items.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductsNew(
        @SerializedName("id")
        var id: String? = null,

        @SerializedName("sort_index")
        private var sortIndex: Int? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("icon")
        var icon: String? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("page_index")
        var pageIndex: Int? = null,

        @SerializedName("items")
        var items: ArrayList<ItemsNew>? = null
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ProductsNew> {
                override fun createFromParcel(parcel: Parcel): ProductsNew {
                        return ProductsNew(
                                        parcel.readString(),
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        if (parcel.readInt() == 0) null else {
                                                // Items come as presence marker, count, then that
                                                // many ItemsNew records, each read by its own
                                                // CREATOR.
                                                val size = parcel.readInt()
                                                ArrayList<ItemsNew>(size).apply {
                                                        repeat(size) {
                                                                add(ItemsNew.CREATOR.createFromParcel(parcel))
                                                        }
                                                }
                                        }
                        )
                }

                override fun newArray(size: Int): Array<ProductsNew?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                // Copying the var property to a local lets the compiler smart-cast it to Int after
                // the null check.
                val sortIndex = this.sortIndex
                if (sortIndex == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(sortIndex)
                }
                out.writeString(title)
                out.writeString(icon)
                out.writeString(type)
                val pageIndex = this.pageIndex
                if (pageIndex == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(pageIndex)
                }
                val items = this.items
                if (items == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        // The count is written before the elements so the reader knows how many
                        // ItemsNew records to read back.
                        out.writeInt(items.size)
                        items.forEach { it.writeToParcel(out, flags) }
                }
        }
}
