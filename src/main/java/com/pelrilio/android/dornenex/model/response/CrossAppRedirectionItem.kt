/*
 * Holds the strings that describe one cross-app redirection entry, parsed by Gson from the JSON
 * keys in the annotations: an icon and title, plus the title, description, button text and image
 * of a modal. It is passed between Android components as a Parcelable, and the creator reads the
 * six strings back in the same order that writeToParcel writes them.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CrossAppRedirectionItem(
    @SerializedName(value = "icon")
    val icon: String? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "modalTitle")
    val modalTitle: String? = null,
    @SerializedName(value = "modalDesc")
    val modalDesc: String? = null,
    @SerializedName(value = "modalButtonText")
    val modalButtonText: String? = null,
    @SerializedName(value = "modalImage")
    val modalImage: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CrossAppRedirectionItem> {
        /**
         * Reads by position only, so adding or reordering a field must change this and
         * writeToParcel together; a null string that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            CrossAppRedirectionItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<CrossAppRedirectionItem>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(modalTitle)
        parcel.writeString(modalDesc)
        parcel.writeString(modalButtonText)
        parcel.writeString(modalImage)
    }
}
