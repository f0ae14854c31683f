/*
 * Holds an optional subject icon, subject and content text that Gson parses, and is Parcelable so
 * it can be passed between Android components. Its three Strings are written and read in the same
 * order, and writeString and readString carry null directly, so no presence flags are needed.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LandingContent(
    @SerializedName("subject_icon") val subjectIcon: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("content") val content: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subjectIcon)
        out.writeString(subject)
        out.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<LandingContent> {
        override fun createFromParcel(parcel: Parcel): LandingContent {
            return LandingContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LandingContent?> {
            return arrayOfNulls(size)
        }
    }
}
