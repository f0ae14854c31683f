/*
 * Pairs a code string with a color string from JSON and parcels them as two strings.
 */
package com.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Code(
    @SerializedName("code")
    val code: String?,
    @SerializedName("color")
    val color: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Code> {
        override fun createFromParcel(parcel: Parcel): Code {
            // Kotlin evaluates arguments left to right, so the first string read becomes code and
            // the second becomes color, matching the write order.
            return Code(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Code?> {
            return arrayOfNulls(size)
        }
    }
}
