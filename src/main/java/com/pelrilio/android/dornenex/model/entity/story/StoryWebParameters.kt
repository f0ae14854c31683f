/*
 * Wraps the optional link for a story's web action, read by Gson from the link key and parcelled
 * as one nullable string. StoryMediaItem embeds it behind its own presence marker.
 */
package com.pelrilio.android.dornenex.model.entity.story

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StoryWebParameters(
        @SerializedName("link")
        val link: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryWebParameters> {
        override fun createFromParcel(parcel: Parcel): StoryWebParameters {
            // readString returns null for a link that was written as null, so the nullable
            // property round-trips as it was.
            return StoryWebParameters(parcel.readString())
        }

        override fun newArray(size: Int): Array<StoryWebParameters?> {
            return arrayOfNulls(size)
        }
    }
}
