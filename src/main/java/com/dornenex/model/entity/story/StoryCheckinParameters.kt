/*
 * Carries three optional check-in strings, which Gson maps from JSON and which travel as a
 * Parcelable. All three are nullable, and readString returns a null that was written, so no
 * presence flags are needed. The write order is firstName, lastName, pnr.
 */
package com.dornenex.model.entity.story

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class StoryCheckinParameters (
    @SerializedName("firstName") private val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("pnr") val pnr: String?
    ): Parcelable{
    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<StoryCheckinParameters>{

        override fun createFromParcel(parcel: Parcel): StoryCheckinParameters {
            return StoryCheckinParameters(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                pnr = parcel.readString())
        }

        override fun newArray(p0: Int): Array<StoryCheckinParameters?> {
            return arrayOfNulls(p0)
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(firstName)
        p0.writeString(lastName)
        p0.writeString(pnr)
    }
}
