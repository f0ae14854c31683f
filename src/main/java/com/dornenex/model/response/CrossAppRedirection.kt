/*
 * Describes a cross-app redirection: a title, store links for three platforms and an optional item
 * list, read from JSON by Gson and parcelled for passing between Android components. Fields are
 * written and read in the same order, the four strings first and then the items list.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CrossAppRedirection(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("appStoreLink")
    private val appStoreLink: String? = null,
    @SerializedName("playStoreLink")
    val playStoreLink: String? = null,
    @SerializedName("appGalleryLink")
    val appGalleryLink: String? = null,
    @SerializedName("items")
    val items: List<CrossAppRedirectionItem>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(appStoreLink)
        dest.writeString(playStoreLink)
        dest.writeString(appGalleryLink)
        // The list is prefixed with a presence flag and, when present, its size. An empty list
        // writes 1 then 0 and stays distinct from null, which writes only 0.
        if (items == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(items.size);
            for (cpcb in items) {
                // Each item writes itself, and the creator reads it back with
                // CrossAppRedirectionItem.CREATOR. The two must consume the same values, or every
                // later read shifts.
                cpcb.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossAppRedirection> =
            object : Parcelable.Creator<CrossAppRedirection> {
                override fun createFromParcel(source: Parcel): CrossAppRedirection =
                    CrossAppRedirection(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else ArrayList<CrossAppRedirectionItem>()
                            .apply {
                                val size = source.readInt()
                                repeat(size) {
                                    add(CrossAppRedirectionItem.CREATOR.createFromParcel(source))
                                }
                            })

                override fun newArray(size: Int): Array<CrossAppRedirection?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
