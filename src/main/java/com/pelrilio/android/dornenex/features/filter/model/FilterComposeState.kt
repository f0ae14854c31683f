/*
 * Holds a header and the list of filter groups, and returns new immutable states instead of
 * changing this one. resetToDefaults returns every item to its default, updateItem swaps in one
 * edited item, and isNoneSelected checks whether anything differs from the defaults. The groups
 * are parcelled inline after a count.
 */
package com.pelrilio.android.dornenex.features.filter.model

import android.os.Parcel
import android.os.Parcelable
import app.format.formatHourLabel

data class FilterComposeState(
    val header: String,
    val filter: List<FilterComposeUiModel>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(header)
            writeInt(filter.size)
            // Each group writes itself directly, with no class name in front. That is why
            // createFromParcel calls FilterComposeUiModel.createFromParcel rather than
            // readParcelable.
            filter.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterComposeState> {
        override fun createFromParcel(parcel: Parcel): FilterComposeState {
            val header = parcel.readString()
            val filterSize = parcel.readInt()
            val filter = mutableListOf<FilterComposeUiModel>()
            for (i in 0 until filterSize) {
                filter.add(FilterComposeUiModel.createFromParcel(parcel))
            }
            return FilterComposeState(
                header = header!!,
                filter = filter
            )
        }

        override fun newArray(size: Int): Array<FilterComposeState?> {
            return arrayOfNulls(size)
        }
    }

    // True when every item of every filter still holds its default value.
    fun isNoneSelected(): Boolean {
        if (filter.isEmpty()) {
            return true
        }
        filter.forEach {
            if (it.items.isNotEmpty()) {
                it.items.forEach { item ->
                    val bDefault = when (item) {
                        is FilterComposeItem.Slider -> {
                            // Slider values use exact float equality. For example, a value of 5.0
                            // against a default of 3.0 makes the whole state report false.
                            item.value == item.defaultValue
                        }
                        is FilterComposeItem.Chip -> {
                            item.isSelected == item.defaultValue
                        }
                        is FilterComposeItem.TextInput -> {
                            // A text field counts as default only when it is empty, which matches
                            // the empty string that resetToDefaults writes.
                            item.value.isEmpty()
                        }
                    }
                    if (!bDefault) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun resetToDefaults(): FilterComposeState {
        val newFilter = filter.map { item ->
            val type = item.items.firstOrNull()
            // valueTitle must be rebuilt here because copy does not re-run the constructor
            // default. Only a first item that is a Slider gives a label, built from its default
            // value, and a null label becomes empty.
            val title = when (type) {
                is FilterComposeItem.Slider -> formatHourLabel(type.defaultValue, type.valueSuffix) ?: ""
                else -> ""
            }
            item.copy(
                valueTitle = title,
                items = item.items.map {
                    when (it) {
                        is FilterComposeItem.Chip -> it.copy(isSelected = it.defaultValue)
                        is FilterComposeItem.Slider -> it.copy(value = it.defaultValue)
                        is FilterComposeItem.TextInput -> it.copy(value = "")
                    }
                }
            )
        }
        return copy(
            filter = newFilter
        )
    }

    fun updateItem(updatedItem: FilterComposeItem): FilterComposeState {
        val newFilter = filter.map {
            // Items are matched by title alone. Every group that holds an item with that title
            // gets it replaced, whatever type the old item had.
            if (it.items.any { item -> item.title == updatedItem.title }) {
                // A Slider update relabels its group from the new value. Any other kind of update,
                // or a null label, keeps the group's current valueTitle.
                val valTitle = (updatedItem as? FilterComposeItem.Slider)?.run {
                    formatHourLabel(value, valueSuffix)
                } ?: it.valueTitle
                val newOnes = it.items.map { itemToBeUpdated ->
                    if (itemToBeUpdated.title == updatedItem.title) updatedItem else itemToBeUpdated
                }
                it.copy(items = newOnes, valueTitle = valTitle)
            } else {
                it
            }
        }
        return copy(filter = newFilter)
    }
}
