/*
 * Holds a single-hotel offer response, made up of a request id, its rooms and an optional search
 * URL, and passes it through a Parcel. The rooms are written as a count followed by each
 * HotelRoom, and the creator rebuilds the list by reading that count and then that many rooms.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SingleHotelOfferResponse(
        @SerializedName("requestId")
        val requestId: String,
        @SerializedName("rooms")
        val rooms: List<HotelRoom>,
        @SerializedName("searchUrl")
        val searchUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        // The count must come before the rooms so the reader knows how many HotelRoom records to
        // consume before it reaches searchUrl.
        dest.writeInt(rooms.size)
        rooms.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(searchUrl)
    }

    class SingleHotelOfferResponseCreator : Parcelable.Creator<SingleHotelOfferResponse> {
        override fun createFromParcel(parcel: Parcel): SingleHotelOfferResponse {
            return SingleHotelOfferResponse(
                    requestId = parcel.readString()!!,
                    rooms = parcel.readInt().let { size ->
                        ArrayList<HotelRoom>(size).apply {
                            // This reads exactly the number of rooms that was written; an empty
                            // list is written as 0 and comes back as an empty ArrayList.
                            repeat(size) {
                                add(HotelRoom.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    searchUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SingleHotelOfferResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleHotelOfferResponse> = SingleHotelOfferResponseCreator()
    }
}
