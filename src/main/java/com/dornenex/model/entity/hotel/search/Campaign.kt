/*
 * Models a campaign entry with an optional validation flag, a message, a code and stay dates,
 * readable by Gson and passable through an Android Parcel. Writing and the Parcel constructor use
 * the same order: the flag first, then the four strings.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Campaign(
    @SerializedName("isCampaignValidationError")
    val isCampaignValidationError: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("campaignCode") val campaignCode: String?,
    @SerializedName("checkInDate") val checkInDate: String?,
    @SerializedName("checkOutDate") val checkOutDate: String?
) : Parcelable {

    // The nullable flag is preceded by a presence marker.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable flag becomes two ints here. True gives 1, 1; false gives 1, 0; null gives a
        // lone 0, and the reader then skips the second int.
        if (isCampaignValidationError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCampaignValidationError) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeString(campaignCode)
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(parcel)
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
