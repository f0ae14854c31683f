/*
 * Holds one image-viewer category: a title plus a selection flag. It crosses a Parcel as the title
 * string followed by the flag written as 1 or 0.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ImageViewerCategoryItem(
    val title: String,
    var isSelected: Boolean = false
) : Parcelable {

    /** The gallery's category (its images' name): a category is one title. */
    val id: String get() = title

    /**
     * This constructor reads the values in writeToParcel's order. Reading a null title throws at
     * !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageViewerCategoryItem> {
        override fun createFromParcel(parcel: Parcel): ImageViewerCategoryItem {
            return ImageViewerCategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<ImageViewerCategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
