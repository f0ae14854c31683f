/*
 * Holds a time label, a Joda DateTime and a selection flag as one pickable entry for
 * ItemPickerDialog, with Gson field names fixed by the annotations. It can be passed through a
 * Parcel: writeToParcel writes the three values and ParcelCreator.createFromParcel reads them back
 * in the same order. Equality and hashing use all three fields.
 */
package com.pelrilio.android.dornenex.features.transfer.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import app.dialog.ItemPickerDialog

class TransferTime(
    @SerializedName("time") private val time: String,
    @SerializedName("date") private val date: DateTime,
    @SerializedName("isSelected") private val selected: Boolean
) : Parcelable, ItemPickerDialog.Selectable {

    /**
     * The flag is fixed at construction, since the field is a val.
     */
    override fun isSelected(): Boolean = selected

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferTime) return false

        if (time != other.time) return false
        if (date != other.date) return false
        return selected == other.selected
    }

    /**
     * Uses the same three fields as equals, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    /**
     * Only the time label is returned; the date and flag are left out of any text built from
     * toString.
     */
    override fun toString(): String {
        return time
    }

    /**
     * Order is string, serializable date, int flag (1 or 0); createFromParcel reads in exactly
     * this order, so changing one side alone corrupts the result.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(time)
        out.writeSerializable(date)
        out.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferTime> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TransferTime> {
        override fun createFromParcel(parcel: Parcel): TransferTime {
            // readString()!! throws if a null string comes back; any non-zero int decodes as
            // selected.
            return TransferTime(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TransferTime?> {
            return arrayOfNulls(size)
        }
    }
}
