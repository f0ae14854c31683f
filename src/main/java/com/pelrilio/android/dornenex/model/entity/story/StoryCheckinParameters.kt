/*
 * Carries the first name, last name and pnr that a story uses for check-in. All three are
 * nullable, are read by Gson, and are parcelled as three strings.
 */
package com.pelrilio.android.dornenex.model.entity.story

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StoryCheckinParameters(
        @SerializedName("firstName")
        private val firstName: String?,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("pnr")
        val pnr: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(pnr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryCheckinParameters> {
        override fun createFromParcel(parcel: Parcel): StoryCheckinParameters {
            // Arguments are evaluated left to right, so the three reads match firstName, lastName
            // and pnr as written. A null survives because readString returns null where null was
            // written.
            return StoryCheckinParameters(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StoryCheckinParameters?> {
            return arrayOfNulls(size)
        }
    }
}
