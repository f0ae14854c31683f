/*
 * A single benefit line made of message and icon text, filled from JSON by Gson and written to a
 * Parcel as two strings.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Benefits(

    @SerializedName(value = "message")
    val message: String,

    @SerializedName(value = "icon")
    val icon: String

) : Parcelable {

    /**
     * Reads message and then icon, matching writeToParcel. AdditionalProducts reads each of its
     * benefits through this constructor, so any change to this layout changes its Parcel layout
     * too.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString()!!,
        `in`.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Benefits> = object : Parcelable.Creator<Benefits> {

            override fun createFromParcel(`in`: Parcel): Benefits {
                return Benefits(`in`)
            }

            override fun newArray(size: Int): Array<Benefits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
