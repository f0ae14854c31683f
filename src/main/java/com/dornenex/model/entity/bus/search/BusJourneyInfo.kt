/*
 * Holds one flag that Gson maps from the showable_parent_result JSON key, and lets it pass between
 * Android components as a Parcelable by storing the boolean as a single int.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusJourneyInfo(
    @SerializedName("showable_parent_result")
    private val showableParentResult: Boolean
) : Parcelable {
    /**
     * Reads back the int that writeToParcel wrote, and any nonzero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.writeInt(if (showableParentResult) 1 else 0)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusJourneyInfo> {
            override fun createFromParcel(parcel: Parcel) = BusJourneyInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BusJourneyInfo?>(size)
        }
    }

}
