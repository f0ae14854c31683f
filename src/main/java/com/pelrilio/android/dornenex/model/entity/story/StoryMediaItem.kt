/*
 * Describes one media entry inside a story: its URL, media type, action and button settings, a
 * login status code, and up to four optional parameter objects for web, bus, flight and check-in
 * actions. Gson fills it from the snake_case JSON keys. Parceling writes the scalar fields first,
 * then each parameter object behind a 0/1 presence marker, handing off to that object's own
 * writeToParcel. createFromParcel reads the same layout back.
 */
package com.pelrilio.android.dornenex.model.entity.story

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.flights.SearchParameters
import com.pelrilio.android.dornenex.model.response.FlightToBusSearchData

class StoryMediaItem(
        @SerializedName("id")
        val mediaId: Int,
        @SerializedName("url")
        val url: String,
        @SerializedName("is_active")
        private val active: Boolean,
        @SerializedName("media_type")
        val mediaType: String,
        @SerializedName("action")
        val action: String,
        @SerializedName("action_type")
        private val actionType: String,
        @SerializedName("has_button")
        val hasButton: Boolean,
        @SerializedName("button_label")
        val buttonLabel: String?,
        @SerializedName("login_status")
        val loginStatus: Int,
        @SerializedName("web_parameters")
        val webParameters: StoryWebParameters?,
        @SerializedName("bus_parameters")
        val busParameters: FlightToBusSearchData?,
        @SerializedName("flight_parameters")
        val flightParameters: SearchParameters?,
        @SerializedName("parameters")
        val checkinParameters: StoryCheckinParameters?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mediaId)
        parcel.writeString(url)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(mediaType)
        parcel.writeString(action)
        parcel.writeString(actionType)
        parcel.writeInt(if (hasButton) 1 else 0)
        // buttonLabel is the only nullable string among the scalar fields and is written directly,
        // because writeString accepts null.
        parcel.writeString(buttonLabel)
        parcel.writeInt(loginStatus)
        // Each optional object gets an int marker: a lone 0 for null, or 1 followed by the
        // object's fields. A media with only web parameters writes 1, the link, 0, 0, 0.
        if (webParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            webParameters.writeToParcel(parcel, flags)
        }
        if (busParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            busParameters.writeToParcel(parcel, flags)
        }
        if (flightParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flightParameters.writeToParcel(parcel, flags)
        }
        if (checkinParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkinParameters.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoryMediaItem> {
        override fun createFromParcel(parcel: Parcel): StoryMediaItem {
            // Constructor arguments are evaluated in order, so each inline read consumes the next
            // parcel value. Moving an argument would misalign everything after it.
            return StoryMediaItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else StoryWebParameters.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FlightToBusSearchData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SearchParameters.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else StoryCheckinParameters.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoryMediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
