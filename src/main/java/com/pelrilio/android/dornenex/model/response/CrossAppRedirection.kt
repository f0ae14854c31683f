/*
 * Describes a prompt that sends the user to another app, with a title, store links and a list of
 * items, mapped from JSON and parceled. Four strings are written and read in order. The items
 * follow as a presence flag, a count and each item's own parcel data, and RedirectionCreator
 * mirrors that layout.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CrossAppRedirection(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("appStoreLink")
    val appStoreLink: String? = null,

    @SerializedName("playStoreLink")
    val playStoreLink: String? = null,

    @SerializedName("appGalleryLink")
    val appGalleryLink: String? = null,

    @SerializedName("items")
    val items: List<CrossAppRedirectionItem>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(title)
            writeString(appStoreLink)
            writeString(playStoreLink)
            writeString(appGalleryLink)
            // A null list writes just 0; an empty list writes 1 and 0 and is read back as empty,
            // not null.
            items.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { it.writeToParcel(this, flags) }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossAppRedirection> = RedirectionCreator()
    }

    class RedirectionCreator : Parcelable.Creator<CrossAppRedirection> {
        /**
         * with(parcel) lets the reads run on the parcel; inside apply, this is the list, so
         * this@with passes the parcel to each item.
         */
        override fun createFromParcel(parcel: Parcel): CrossAppRedirection {
            return with(parcel) {
                CrossAppRedirection(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else mutableListOf<CrossAppRedirectionItem>().apply {
                        for (i in 0 until readInt()) {
                            // Each item's creator must consume exactly what its writeToParcel
                            // wrote, or every later item and field is misread.
                            add(CrossAppRedirectionItem.CREATOR.createFromParcel(this@with))
                        }
                    }
                )
            }

        }

        override fun newArray(size: Int): Array<CrossAppRedirection?> {
            return arrayOfNulls(size)
        }
    }
}
