/*
 * HotelCovidInfo holds three non-null strings from JSON (code, name and tag), can be passed
 * through a Parcel and is compared by value. The private name still takes part in equality,
 * hashing and toString.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelCovidInfo(
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("name")
    private val name: String,
    @field:SerializedName("tag")
    val tag: String
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(tag)
    }

    /**
     * All three fields must match for equality, and hashCode combines the same three with the
     * multiplier 31, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelCovidInfo) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "HotelCovidInfo(code=$code, name=$name, tag=$tag)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCovidInfo> = HotelCovidInfoCreator()
    }

    class HotelCovidInfoCreator : Parcelable.Creator<HotelCovidInfo> {
        override fun createFromParcel(parcel: Parcel): HotelCovidInfo {
            // Strings are read in write order (code, name, tag); each !! throws a
            // NullPointerException if the parcel holds a null string at that position.
            return HotelCovidInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HotelCovidInfo?> {
            return arrayOfNulls(size)
        }
    }
}
