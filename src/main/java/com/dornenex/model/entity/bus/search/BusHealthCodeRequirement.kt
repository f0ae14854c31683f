/*
 * Carries the health-code requirement flags and an optional message parsed by Gson from JSON, and
 * moves them across Android Parcels. writeToParcel writes each field in declaration order as a 0/1
 * presence int followed by the value, and BusHealthCodeRequirementCreator reads the same sequence
 * back, so the two must change together.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusHealthCodeRequirement(
    @SerializedName("is_require")
    val isRequire: Boolean?,
    @SerializedName("is_require_for_foreigners")
    val isRequireForForeigners: Boolean?,
    @SerializedName("message")
    val message: BusHealthCodeMessage?
) :Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Boolean costs up to two ints: null is a single 0, false is 1 then 0, and true
        // is 1 then 1, so the reader can tell null from false.
        if (isRequire == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRequire) 1 else 0)
        }
        if (isRequireForForeigners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRequireForForeigners) 1 else 0)
        }
        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        }
    }

    class BusHealthCodeRequirementCreator : Parcelable.Creator<BusHealthCodeRequirement> {
        override fun createFromParcel(parcel: Parcel): BusHealthCodeRequirement {
            // The second int is read only when the presence marker is non-zero, and any non-zero
            // value becomes true.
            val isRequire = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequireForForeigners = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val message = if (parcel.readInt() == 0) null else BusHealthCodeMessage.CREATOR.createFromParcel(parcel)
            return BusHealthCodeRequirement(isRequire, isRequireForForeigners, message)
        }

        override fun newArray(size: Int): Array<BusHealthCodeRequirement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusHealthCodeRequirement> = BusHealthCodeRequirement.BusHealthCodeRequirementCreator();
    }
}
