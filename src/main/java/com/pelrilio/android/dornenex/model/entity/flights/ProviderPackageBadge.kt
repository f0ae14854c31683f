/*
 * Holds a badge's type and text from JSON; ProviderPackage uses the "tooltip" type to find its
 * tooltip text. Both strings are parcelled in order and asserted non-null on reading, so a null in
 * either one fails reconstruction.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProviderPackageBadge(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProviderPackageBadge> {
        override fun createFromParcel(parcel: Parcel): ProviderPackageBadge = ProviderPackageBadge(parcel)
        override fun newArray(size: Int): Array<ProviderPackageBadge?> = arrayOfNulls(size)
    }
}
