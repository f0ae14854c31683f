/*
 * Describes one baggage allowance entry from JSON in which every field is nullable. writeToParcel
 * and CREATOR use the same flag-then-value layout for the numeric and boolean fields.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddBaggage(
    @SerializedName("allowance") private val allowance: Int? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("unit") private val unit: String? = null,
    @SerializedName("part") private val part: Int? = null,
    @SerializedName("small") private val small: Boolean? = null,
    @SerializedName("paxType") private val paxType: String? = null
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Each nullable number or boolean is written as 0 for null, or as 1 followed by the value. For
     * example, allowance=20, part=null and small=false give 1, 20, then the two strings, then 0,
     * then 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (allowance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allowance)
        }

        dest.writeString(type)
        dest.writeString(unit)

        if (part == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(part)
        }

        if (small == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            if (small == true) dest.writeInt(1) else dest.writeInt(0)
        }
        dest.writeString(paxType)
    }

    companion object {
        @JvmField val CREATOR =  object : Parcelable.Creator<AddBaggage> {
            // Reads in exactly the order writeToParcel writes. The boolean's second int becomes
            // true for any non-zero value.
            override fun createFromParcel(parcel: Parcel) = AddBaggage(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<AddBaggage>(size)
        }
    }
}
