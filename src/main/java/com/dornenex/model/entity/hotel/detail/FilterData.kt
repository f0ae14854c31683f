/*
 * Carries a page of filtered reviews that Gson decodes from the "items", "pagination" and "icons"
 * keys, and lets it travel in a Parcel. writeToParcel and the nested creator must agree field by
 * field. Each nullable field is preceded by an int flag, 0 for null and 1 for present. The list
 * also carries its size. The creator reads the values back in the constructor's argument order,
 * which Kotlin evaluates left to right.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterData(
    @SerializedName("items")
    val filterItems: List<FilterItem>?,
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("icons")
    val icons: Icons?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (filterItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many items follow. An empty list writes flag 1 and
            // size 0 and comes back as an empty list, not as null.
            parcel.writeInt(filterItems.size)
            filterItems.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (pagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pagination.writeToParcel(parcel, flags)
        }
        if (icons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icons.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class FilterDataParcelCreator : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(
                if (parcel.readInt() == 0) null else parcel.readInt().let {
                    ArrayList<FilterItem>(it).apply {
                        repeat(it) { _ ->
                            add(FilterItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Pagination.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Icons.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = FilterDataParcelCreator()
    }
}
