/*
 * Wraps a single optional link string that Gson maps from JSON. It is parcelled as one string, and
 * a null link round-trips as null.
 */
package com.dornenex.model.entity.story

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StoryWebParameters(
    @SerializedName("link") val link: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<StoryWebParameters> {

        override fun createFromParcel(parcel: Parcel): StoryWebParameters {
            return StoryWebParameters(link = parcel.readString())
        }

        override fun newArray(p0: Int): Array<StoryWebParameters?> {
            return arrayOfNulls(p0)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        // StoryMediaItem writes this inline after a presence flag, so this single string is the
        // whole record.
        p0.writeString(link)

    }
}
