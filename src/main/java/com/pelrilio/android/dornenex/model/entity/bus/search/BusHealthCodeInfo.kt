/*
 * Holds the parsed health code data, an optional requirement object plus an optional address flag,
 * and moves it through a Parcel. writeToParcel writes the fields in a fixed order and
 * createFromParcel reads them back in that same order, so the two must change together. The nested
 * requirement is written inline, so its own layout becomes part of this one.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusHealthCodeInfo(
    @SerializedName("health_code_requirement")
    val healthCodeRequirement: BusHealthCodeRequirement?,
    @SerializedName("is_address_required")
    val isAddressRequired: Boolean?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a presence marker (0 = null, 1 = present)
        if (healthCodeRequirement == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object is written with no class name or length, so the reader must call
            // its CREATOR directly at this exact spot.
            healthCodeRequirement.writeToParcel(out, flags)
        }
        if (isAddressRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present Boolean takes two ints: false is written as 1 then 0, while null is a
            // single 0.
            out.writeInt(if (isAddressRequired) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusHealthCodeInfo> {
        override fun createFromParcel(parcel: Parcel): BusHealthCodeInfo {
            // Kotlin evaluates arguments left to right, so each readInt consumes the marker before
            // its value.
            return BusHealthCodeInfo(
                if (parcel.readInt() == 0) null else BusHealthCodeRequirement.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<BusHealthCodeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
