/*
 * Represents one selectable time option: its display label, the Joda DateTime it stands for and
 * whether it starts selected. It is a plain class rather than a data class, so equality and
 * hashing are written out by hand over all three fields. When parcelled, the DateTime is stored as
 * a Serializable.
 */
package com.pelrilio.android.dornenex.features.car.search

import android.os.Parcel
import android.os.Parcelable
import app.dialog.ItemPickerDialog
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class CarTime(
    @SerializedName("time") private val time: String,
    @SerializedName("date") val date: DateTime,
    @SerializedName("isSelected") private val selected: Boolean
) : Parcelable, ItemPickerDialog.Selectable {

    override fun isSelected(): Boolean = selected

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarTime) return false

        if (time != other.time) return false
        if (date != other.date) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Combines the field hashes with the multiplier 31 and uses the same three fields as equals,
     * so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return time
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(time)
        // Stores the DateTime through Java serialization; createFromParcel casts the value back,
        // so any other object in this slot throws ClassCastException.
        dest.writeSerializable(date)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarTime> {
            override fun createFromParcel(parcel: Parcel) = CarTime(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CarTime?> {
                return arrayOfNulls(size)
            }
        }
    }
}
