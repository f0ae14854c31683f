/*
 * Holds one guest review decoded by Gson and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes accommodation and nightsStayed as a 0/1 flag, followed
 * by the int only when it is present, and writes the six strings directly in declaration order;
 * ReviewCreator reads the same sequence. The two methods have to stay aligned field by field,
 * because a Parcel carries no field names.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Review(
        @SerializedName("accommodation")
        val accommodation: Int?,
        @SerializedName("checkInDate")
        val checkInDate: String?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("nightsStayed")
        val nightsStayed: Int?,
        @SerializedName("roomName")
        val roomName: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("accommodationImage")
        val accommodationImage: String?,
        @SerializedName("accommodationText")
        val accommodationText: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (accommodation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(accommodation)
        }
        dest.writeString(checkInDate)
        dest.writeString(date)
        // This uses the same flag scheme as accommodation; the creator checks the flag with != 0,
        // which gives the same result as the == 0 checks used elsewhere.
        if (nightsStayed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(nightsStayed)
        }
        dest.writeString(roomName)
        dest.writeString(text)
        dest.writeString(accommodationImage)
        dest.writeString(accommodationText)
    }

    class ReviewCreator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = ReviewCreator()
    }
}
