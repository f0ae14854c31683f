/*
 * Holds a modal action as an optional key and a required href, mapped from JSON by Gson. It is
 * parcelled as two strings, key first and then href.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FinalizeModalDataAction(
    @SerializedName("key")
    val key: String?,
    @SerializedName("href")
    val href: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(href)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinalizeModalDataAction> {
        override fun createFromParcel(parcel: Parcel): FinalizeModalDataAction {
            return FinalizeModalDataAction(parcel)
        }

        override fun newArray(size: Int): Array<FinalizeModalDataAction?> {
            return arrayOfNulls(size)
        }
    }

}
