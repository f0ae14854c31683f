/*
 * Holds a support section title and its messages. For a Parcel it writes the title, the message
 * count and then each message through that message's own writeToParcel. createFromParcel reads
 * them back in the same order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightSupportContentResponse(
    @SerializedName("title") val title: String = "",
    @SerializedName("messages") val messages: List<SupportContentMessages> = emptyList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FlightSupportContentResponse> {
        override fun createFromParcel(parcel: Parcel): FlightSupportContentResponse {
            // The writer never stores null here because title is a non-null String, so the !! only
            // fails on a parcel with a different layout.
            val title = parcel.readString()!!
            val size = parcel.readInt()
            // The stored count sizes the list and sets how many messages are read.
            val messages = ArrayList<SupportContentMessages>(size)
            repeat(size) {
                messages.add(SupportContentMessages.CREATOR.createFromParcel(parcel))
            }
            return FlightSupportContentResponse(title, messages)
        }

        override fun newArray(size: Int): Array<FlightSupportContentResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(messages.size)
        messages.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
