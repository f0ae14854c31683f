/*
 * Wraps a product option so it can be parcelled and offered in an item picker. Equality and hash
 * follow the wrapped option, and toString shows the option's label, or an empty string when the
 * label is null.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.response.FlightProductOption
import app.dialog.ItemPickerDialog

class HavaistStationListItem(val option: FlightProductOption): Parcelable, ItemPickerDialog.Selectable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HavaistStationListItem> {
            override fun createFromParcel(parcel: Parcel): HavaistStationListItem {
                // Only the option is parcelled; a null option read back here throws from the
                // assertion.
                return HavaistStationListItem(parcel.readParcelable(HavaistStationListItem::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<HavaistStationListItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(option, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HavaistStationListItem) return false

        if (option != other.option) return false

        return true
    }

    override fun hashCode(): Int {
        return option.hashCode()
    }

    override fun toString(): String {
        return option.label ?: ""
    }

    /**
     * Always reports false, whatever option is wrapped.
     */
    override fun isSelected(): Boolean {
        return false
    }
}
