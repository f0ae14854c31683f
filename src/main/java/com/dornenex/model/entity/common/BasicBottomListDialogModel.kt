/*
 * A name and index pair that can be parceled. Equality and hashing use both fields, while toString
 * shows only the name.
 */
package com.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BasicBottomListDialogModel constructor(
    @SerializedName("name") val name: String,
    @SerializedName("index") val index: Int,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicBottomListDialogModel) return false
        // Items with the same name but different indexes are not equal.
        return this.name == other.name && this.index == other.index
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Combines both fields with the usual multiplier of 31, so equal items give equal hashes.
        result = 31 * result + index.hashCode()
        return result
    }

    /**
     * Only the name is returned, so two unequal items can print the same.
     */
    override fun toString(): String {
        return this.name
    }

    /**
     * The `!!` throws if the parcel holds a null string. writeToParcel never writes one, because
     * name is non-null.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        index = parcel.readInt()
    )

    /**
     * Writes name and then index, which is the order the Parcel constructor reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(index)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BasicBottomListDialogModel> {
        override fun createFromParcel(parcel: Parcel): BasicBottomListDialogModel {
            return BasicBottomListDialogModel(parcel)
        }

        override fun newArray(size: Int): Array<BasicBottomListDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
