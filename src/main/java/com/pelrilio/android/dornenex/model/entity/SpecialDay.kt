/*
 * Holds a special-day entry of an image URL, a message and a type, mapped from JSON through Gson.
 * It is parcelled as three strings in a fixed order, and SettingsMessage also reads and writes it
 * inline.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SpecialDay(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: String
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialDay> = SpecialDayCreator()
    }

    class SpecialDayCreator : Parcelable.Creator<SpecialDay> {
        override fun createFromParcel(source: Parcel): SpecialDay {
            // All three strings are unwrapped with !!, so a null written for any field makes this
            // read throw.
            return SpecialDay(
                imageUrl = source.readString()!!,
                message = source.readString()!!,
                type = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SpecialDay?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order imageUrl, message, type must match the read order in SpecialDayCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(message)
        dest.writeString(type)
    }
}
