/*
 * Holds one named city-guide option with its selected flag, which Gson reads from the "name" and
 * "selected" JSON keys. It can be passed through an Android Parcel, and it compares equal to
 * another option by value.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CityGuideOption(
    @SerializedName("name")
    private val name: String,
    @SerializedName("selected")
    private val selected: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityGuideOption) return false

        // Two options are equal only when both the name and the selected flag match, so the same
        // name with a different flag counts as a different option.
        if (name != other.name) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Uses the usual 31-multiplier mix of the two fields that equals compares, so equal
        // options give equal hash codes.
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "CityGuideOption(name=$name, selected=$selected)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Parcel has no boolean write here, so the flag goes out as 1 or 0; createFromParcel must
        // read the fields in this same order.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CityGuideOption> {
        override fun createFromParcel(parcel: Parcel): CityGuideOption {
            return CityGuideOption(
                name = parcel.readString()!!,
                selected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CityGuideOption?> {
            return arrayOfNulls(size)
        }
    }
}
