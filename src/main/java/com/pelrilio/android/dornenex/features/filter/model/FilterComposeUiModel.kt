/*
 * Describes one filter group: a heading, its items, a multi-select flag and the label for its
 * current value, which are parcelled in that order.
 */
package com.pelrilio.android.dornenex.features.filter.model

import android.os.Parcel
import android.os.Parcelable
import app.format.formatHourLabel

data class FilterComposeUiModel(
    val mainTitle: String = "",
    val items: List<FilterComposeItem>,
    val isMultipleSelectable: Boolean = false,
    val valueTitle: String = items.firstOrNull()?.let { item ->
        when (item) {
            is FilterComposeItem.Slider -> {
                formatHourLabel(item.value, item.valueSuffix)
            }
            else -> ""
        }
    } ?: ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(mainTitle)
            writeInt(items.size)
            // writeParcelable records each item's class name, so readParcelable can pick the
            // CREATOR of the right subclass.
            items.forEach { item -> writeParcelable(item, flags) }
            writeInt(if (isMultipleSelectable) 1 else 0)
            writeString(valueTitle)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterComposeUiModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FilterComposeUiModel {
            val mainTitle = parcel.readString()!!
            val nItems = parcel.readInt()
            val items = mutableListOf<FilterComposeItem?>()
            for (i in 0 until nItems) {
                // Items are loaded with this class's class loader and collected as nullable
                // values. They are then cast unchecked to a non-null list.
                items.add(
                    parcel.readParcelable<FilterComposeItem>(
                        FilterComposeUiModel::class.java.classLoader
                    )
                )
            }
            val multipleSelectable = parcel.readInt() != 0
            val valueTitle = parcel.readString()!!
            return FilterComposeUiModel(mainTitle, items as List<FilterComposeItem>, multipleSelectable, valueTitle)
        }

        override fun newArray(size: Int): Array<FilterComposeUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
