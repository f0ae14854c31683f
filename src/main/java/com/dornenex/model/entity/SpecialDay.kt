/*
 * Holds the special-day banner data, an image URL, a message and a type. Gson fills it from JSON,
 * and it is written to and read from a Parcel as three strings in a fixed order.
 */
package com.dornenex.model.entity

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
    /**
     * Reads imageUrl, message and type in the order writeToParcel writes them. Each uses !!, so a
     * null written for any of them throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(message)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialDay> {
            override fun createFromParcel(parcel: Parcel): SpecialDay {
                return SpecialDay(parcel)
            }

            override fun newArray(size: Int): Array<SpecialDay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
