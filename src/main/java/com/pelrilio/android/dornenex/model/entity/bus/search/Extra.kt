/*
 * Models the extra part of a bus search response, which Gson parses from the snake_case keys in
 * the annotations, and writes it to an Android Parcel. The secondary constructor and writeToParcel
 * work as a pair. Each field is written and read back in declaration order, so the two must always
 * change together.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.response.CampaignBanners

import java.util.ArrayList

data class Extra(
    @SerializedName("filters")
    val filters: Filters,
    @SerializedName("parent_search_parameters")
    val parentSearchParameters: ParentSearchParameters?,
    @SerializedName("near_dates_journeys")
    val nearDatesJourneys: List<NearDatesJourneys>?,
    @SerializedName("sister_journeys")
    val sisterJourneys: List<SisterJourneys>?,
    @SerializedName("flight_offer")
    val flightOffer: FlightOffer?,
    @SerializedName("shareUrl")
    val shareUrl: String?,
    @SerializedName("campaign_banners")
    val campaignBanners: CampaignBanners?,
    @SerializedName("campaign_list")
    val campaignList: List<CampaignBusSRP>?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each nullable object comes
     * after an int flag, where 0 means null and 1 means the object follows. filters has no flag
     * because it is non-null.
     */
    constructor(parcel: Parcel) : this(
        Filters.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ParentSearchParameters.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<NearDatesJourneys>(size).apply {
                repeat(size) {
                    add(NearDatesJourneys.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<SisterJourneys>(size).apply {
                repeat(size) {
                    add(SisterJourneys.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else FlightOffer.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CampaignBanners.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<CampaignBusSRP>(size).apply {
                repeat(size) {
                    add(CampaignBusSRP.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Matches the secondary constructor step by step. Adding, removing or reordering a field here
     * without the same change there shifts every later read and corrupts the rebuilt object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        filters.writeToParcel(parcel, flags)
        if (parentSearchParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentSearchParameters.writeToParcel(parcel, flags)
        }
        if (nearDatesJourneys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written after the presence flag, so the constructor can allocate the
            // list and repeat the element read that many times.
            parcel.writeInt(nearDatesJourneys.size)
            nearDatesJourneys.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (sisterJourneys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sisterJourneys.size)
            sisterJourneys.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (flightOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flightOffer.writeToParcel(parcel, flags)
        }
        parcel.writeString(shareUrl)
        if (campaignBanners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaignBanners.writeToParcel(parcel, flags)
        }
        if (campaignList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaignList.size)
            campaignList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * The companion is named CREATOR so Parcelable readers can find this class's factory. newArray
     * returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            return Extra(parcel)
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }
}
