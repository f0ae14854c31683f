/*
 * Wraps the single showable_parent_result flag from JSON, comparing, hashing and parcelling that
 * one Boolean.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BusJourneyInfo(
    @SerializedName("showable_parent_result") private val showableParentResult: Boolean
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusJourneyInfo) return false

        return showableParentResult == other.showableParentResult
    }

    override fun hashCode(): Int {
        // 1 for true, 0 for false
        return if (showableParentResult) 1 else 0
    }

    override fun toString(): String {
        return "BusJourneyInfo(showableParentResult=$showableParentResult)"
    }

    override fun describeContents(): Int = 0

    /**
     * The flag travels as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (showableParentResult) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BusJourneyInfo> {
        override fun createFromParcel(parcel: Parcel): BusJourneyInfo {
            // Any nonzero int reads back as true, so only 0 gives false.
            val showableParentResult = parcel.readInt() != 0

            return BusJourneyInfo(showableParentResult = showableParentResult)
        }

        override fun newArray(size: Int): Array<BusJourneyInfo?> = arrayOfNulls(size)
    }
}
