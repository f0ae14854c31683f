/*
 * Carries one viewer image's URL, title and description, all nullable, through a Parcel.
 * writeToParcel writes the three strings in that order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

class ImageViewerItem(val imageUrl: String?, val title: String?, val description: String?) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(title)
        out.writeString(description)
    }

    /**
     * The reads must match writeToParcel's order, so a new field has to be added to both.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageViewerItem> {
        override fun createFromParcel(source: Parcel): ImageViewerItem {
            return ImageViewerItem(source)
        }

        override fun newArray(size: Int): Array<ImageViewerItem?> {
            return arrayOfNulls(size)
        }
    }
}
