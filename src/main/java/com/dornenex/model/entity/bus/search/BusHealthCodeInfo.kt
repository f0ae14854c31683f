/*
 * Describes the health code needs of a bus trip: an optional requirement object and an optional
 * address flag, parsed by Gson and parcelled as a Parcelable. Each field is preceded by a 0 or 1
 * presence int so that null survives the round trip.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusHealthCodeInfo(
    @SerializedName("health_code_requirement")
    val healthCodeRequirement: BusHealthCodeRequirement?,
    @SerializedName("is_address_required")
    val isAddressRequired: Boolean?
) : Parcelable {
    /**
     * Reads in write order, the requirement first and then the address flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else BusHealthCodeRequirement.CREATOR.createFromParcel(parcel) },
        parcel.run { if (readInt() == 0) null else readInt() != 0 }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        healthCodeRequirement.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // This keeps three states: null writes 0, true writes 1 then 1, and false writes 1 then 0;
        // the constructor maps each back to null, true or false.
        isAddressRequired.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BusHealthCodeInfo> {
        override fun createFromParcel(parcel: Parcel): BusHealthCodeInfo {
            return BusHealthCodeInfo(parcel)
        }

        override fun newArray(size: Int): Array<BusHealthCodeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
