/*
 * Wraps one image item so it can travel in an Intent as a Parcelable, and derives URL strings from
 * it. Only the wrapped item is written to and read from the parcel.
 */
package com.pelrilio.android.dornenex.features.hotel.imageviewer

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.ImageViewerItem
import com.google.gson.annotations.SerializedName

class ImageViewerItemViewModel(@SerializedName("hotelImage") val hotelImage : ImageViewerItem) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ImageViewerItemViewModel> {
        override fun createFromParcel(parcel: Parcel): ImageViewerItemViewModel {
            // The !! throws if the parcel holds null. writeToParcel always writes the non-null
            // hotelImage.
            return ImageViewerItemViewModel(parcel.readParcelable(ImageViewerItemViewModel::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ImageViewerItemViewModel?> {
            return arrayOfNulls(size)
        }
    }

    val imageUrl: String
        get() {
            return hotelImage.title ?: ""
        }

    val thumbnailUrl: String
        get() {
            return hotelImage.description ?: ""
        }

    // Swaps the size segment of the image URL
    val largeImageUrl: String?
        get() {
            // For example ".../0x0/a.jpg" becomes ".../1x1080/a.jpg". A URL without that segment
            // comes back unchanged, and a null URL stays null.
            return hotelImage.imageUrl?.replace("0x0/", "1x1080/")
        }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(hotelImage,flags)
    }
}
