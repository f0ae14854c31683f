/*
 * Represents one media entry of a story: its URL, type, an action, optional button text, a login
 * status and up to four optional nested parameter objects. Gson maps it from JSON, and it travels
 * as a Parcelable. Each nested object is written inline as a 0/1 flag followed by that object's
 * own fields, with no class name stored. The reader therefore calls each type's creator directly
 * and must keep the same order: web, bus, flight, then check-in parameters. StoryItem embeds these
 * records in its own parcel, so this layout is part of StoryItem's layout too.
 */
package com.dornenex.model.entity.story

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.response.FlightToBusSearchData
import com.google.gson.annotations.SerializedName

class StoryMediaItem(
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String,
    @SerializedName("is_active") private val isActive: Boolean,
    @SerializedName("media_type") val mediaType: String,
    @SerializedName("action") val action: String,
    @SerializedName("action_type") private val actionType: String,
    @SerializedName("has_button") val hasButton: Boolean,
    @SerializedName("button_label") val buttonLabel: String?,
    @SerializedName("login_status") val loginStatus: Int,
    @SerializedName("web_parameters") val webParameters: StoryWebParameters?,
    @SerializedName("bus_parameters") private val busParameters: FlightToBusSearchData?,
    @SerializedName("flight_parameters") private val flightParameters: SearchParameters?,
    @SerializedName("parameters") val parameters: StoryCheckinParameters?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StoryMediaItem> {

        override fun createFromParcel(parcel: Parcel): StoryMediaItem {
            return StoryMediaItem(
                id = parcel.readInt(),
                url = parcel.readString()!!,
                isActive = parcel.readInt() != 0,
                mediaType = parcel.readString()!!,
                action = parcel.readString()!!,
                actionType = parcel.readString()!!,
                hasButton = parcel.readInt() != 0,
                buttonLabel = parcel.readString(),
                loginStatus = parcel.readInt(),
                webParameters = if(parcel.readInt() == 0) null else StoryWebParameters.createFromParcel(parcel),
                busParameters = if(parcel.readInt() == 0) null else FlightToBusSearchData.CREATOR.createFromParcel(parcel),
                flightParameters = if(parcel.readInt() == 0) null else SearchParameters.CREATOR.createFromParcel(parcel),
                parameters = if(parcel.readInt() == 0) null else StoryCheckinParameters.createFromParcel(parcel),
            )
        }

        override fun newArray(p0: Int): Array<StoryMediaItem?> {
            return arrayOfNulls(p0)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(id)
        p0.writeString(url)
        p0.writeInt(if (isActive) 1 else 0)
        p0.writeString(mediaType)
        p0.writeString(action)
        p0.writeString(actionType)
        p0.writeInt(if (hasButton) 1 else 0)
        p0.writeString(buttonLabel)
        p0.writeInt(loginStatus)
        // These properties are vals, so the null check smart-casts them and the nested write needs
        // no !!.
        if (webParameters == null){
            p0.writeInt(0)
        }else{
            p0.writeInt(1)
            webParameters.writeToParcel(p0, p1)
        }
        if (busParameters == null){
            p0.writeInt(0)
        }else{
            p0.writeInt(1)
            // The nested object appends its fields to this same parcel, right after the flag.
            busParameters.writeToParcel(p0, p1)
        }
        if (flightParameters == null){
            p0.writeInt(0)
        }else{
            p0.writeInt(1)
            flightParameters.writeToParcel(p0, p1)
        }
        if (parameters == null){
            p0.writeInt(0)
        }else{
            p0.writeInt(1)
            parameters.writeToParcel(p0, p1)
        }
    }


}
