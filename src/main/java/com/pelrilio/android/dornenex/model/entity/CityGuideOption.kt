/*
 * Holds a named option and whether it is selected, filled by Gson from the keys name and selected
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, and equals and hashCode both use
 * exactly these two fields.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CityGuideOption(
        @SerializedName("name") private val name: String,
        @SerializedName("selected") private val selected: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityGuideOption) return false

        if (name != other.name) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Adds the flag as 1 or 0, so two options with the same name have hashes that differ by
        // exactly 1 when only selected differs.
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "CityGuideOption(name=$name, selected=$selected)"
    }

    companion object CREATOR: Parcelable.Creator<CityGuideOption>{
        override fun createFromParcel(parcel: Parcel): CityGuideOption {
            return CityGuideOption(
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CityGuideOption?> {
            return arrayOfNulls(size)
        }
    }
}
