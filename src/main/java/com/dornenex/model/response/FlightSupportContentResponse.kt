/*
 * Holds a support title and its messages, both defaulting to empty. They are parceled as the title
 * string, then the message count, then each message in order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightSupportContentResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("messages")
    val messages: List<SupportContentMessages> = listOf()
) : Parcelable {
    /**
     * Reads the count, then rebuilds each message with its CREATOR. A null title in the parcel
     * makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            arrayListOf<SupportContentMessages>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    SupportContentMessages.CREATOR.createFromParcel(parcel).apply {
                        add(this)
                    }
                }
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeInt(messages.size)
            messages.forEach { it.writeToParcel(dest, flags) }
        }
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FlightSupportContentResponse> {
        override fun createFromParcel(parcel: Parcel): FlightSupportContentResponse {
            return FlightSupportContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<FlightSupportContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
