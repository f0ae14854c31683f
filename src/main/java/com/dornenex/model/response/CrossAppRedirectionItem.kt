/*
 * Holds the icon, title and modal texts and image of one cross-app redirection entry, mapped from
 * JSON through the Gson field names and passed between Android components as a Parcelable. The
 * parcel constructor reads the six nullable strings in exactly the order writeToParcel writes
 * them, so adding or moving a field means changing both in step.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CrossAppRedirectionItem(
    @SerializedName("icon")
    val icon:String?=null,
    @SerializedName("title")
    val title:String?=null,
    @SerializedName("modalTitle")
    val modalTitle:String?=null,
    @SerializedName("modalDesc")
    val modalDesc:String?=null,
    @SerializedName("modalButtonText")
    val modalButtonText:String?=null,
    @SerializedName("modalImage")
    val modalImage:String?=null,
    ):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Each writeString accepts null, so absent values survive the round trip as null without any
     * presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(modalTitle)
        parcel.writeString(modalDesc)
        parcel.writeString(modalButtonText)
        parcel.writeString(modalImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this object up under the name CREATOR to rebuild items from a parcel;
     * newArray returns an array whose slots all start as null.
     */
    companion object CREATOR : Parcelable.Creator<CrossAppRedirectionItem> {
        override fun createFromParcel(parcel: Parcel): CrossAppRedirectionItem {
            return CrossAppRedirectionItem(parcel)
        }

        override fun newArray(size: Int): Array<CrossAppRedirectionItem?> {
            return arrayOfNulls(size)
        }
    }

}
