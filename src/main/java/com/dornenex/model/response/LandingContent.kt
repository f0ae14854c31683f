/*
 * Holds an icon, a subject and a content string from JSON, and parcels them as three nullable
 * strings written and read in the same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because this is a plain class rather than a data class, two instances are equal only when they
 * are the same object, and no copy or field-based toString is generated.
 */
class LandingContent(
    @SerializedName("subject_icon")
    val subjectIcon: String?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("content")
    val content: String?
) : Parcelable {
    private class ParcelCreator() : Parcelable.Creator<LandingContent> {
        override fun createFromParcel(parcel: Parcel): LandingContent = parcel.run {
            LandingContent(
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<LandingContent?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(subjectIcon)
        writeString(subject)
        writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LandingContent> = ParcelCreator()
    }
}
