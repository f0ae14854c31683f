/*
 * Carries one hotel offer reply, mapped from JSON by Gson through the serialized names, and
 * flattens it into an Android Parcel so it can pass between components. writeToParcel and the
 * Parcel constructor are a pair: each must read exactly what the other writes, field by field in
 * declaration order. Rooms, widgets and campaigns are written and rebuilt by their own
 * writeToParcel and CREATOR.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.detail.CampaignWidgets
import com.dornenex.model.entity.hotel.search.CampaignDto
import com.google.gson.annotations.SerializedName

class SingleHotelOfferResponse(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("funnelId")
    val funnelId: String?,
    @SerializedName("rooms")
    val rooms: List<HotelRoom>,
    @SerializedName("searchUrl")
    val searchUrl: String?,
    @SerializedName("campaignWidgets")
    val campaignWidgets: List<CampaignWidgets>?,
    @SerializedName("campaigns")
    val campaigns: List<CampaignDto>?

) : Parcelable {
    // Lists are written as their size followed by the items; nullable lists carry a presence flag first.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        List(parcel.readInt()) { HotelRoom.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CampaignWidgets.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CampaignDto.CREATOR.createFromParcel(parcel) },
    ) {
    }

    /**
     * Any change in field order here must be mirrored in the Parcel constructor, or every later
     * read lands on the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(funnelId)
        // The count lets the reader size its List before calling HotelRoom.CREATOR that many
        // times. An empty list writes just 0.
        parcel.writeInt(rooms.size)
        for (room in rooms) {
            room.writeToParcel(parcel, flags)
        }
        parcel.writeString(searchUrl)
        // A null list writes a single 0, while an empty one writes 1 then 0, so the two stay
        // distinct after a round trip. Two widgets give 1, 2, then both records.
        if (campaignWidgets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaignWidgets.size)
            for (widgets in campaignWidgets) {
                widgets.writeToParcel(parcel, flags)
            }
        }
        if (campaigns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaigns.size)
            for (campaign in campaigns) {
                campaign.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleHotelOfferResponse> {
        override fun createFromParcel(parcel: Parcel): SingleHotelOfferResponse {
            return SingleHotelOfferResponse(parcel)
        }

        override fun newArray(size: Int): Array<SingleHotelOfferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
