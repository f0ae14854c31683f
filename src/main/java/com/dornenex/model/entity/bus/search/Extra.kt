/*
 * Groups the extra data attached to a bus search result, such as filters, nearby-date and sister
 * journeys, a flight offer, campaigns, coupons and the seat-alarm modal, and moves it through an
 * Android Parcel. writeToParcel emits the fields in declaration order and the Parcel constructor
 * consumes them in that same order, so the two must change together. Each nullable field is
 * preceded by an int flag, 0 for null and 1 for present. Lists then add their size, followed by
 * each element's own parcel form.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.bus.coupon.BusCouponBanner
import com.dornenex.model.entity.bus.fennefen.FenneFenModalResponse
import com.dornenex.model.response.CampaignBanners
import com.google.gson.annotations.SerializedName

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
    val campaignList: List<CampaignBusSRP>?,
    @SerializedName("coupons")
    val coupons: List<BusCouponBanner>?,
    @SerializedName("seat_alarm_modal")
    val fenneFenModalResponse: FenneFenModalResponse?,
    @SerializedName("is_source_seat_alarm")
    var isSourceFenneFen: Boolean?,
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each readInt flag is taken just before the value
     * it guards; reordering them shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        Filters.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ParentSearchParameters.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            // This second int is the element count written by writeToParcel, used both as the
            // initial capacity and the loop bound; a count of 0 yields an empty list, which stays
            // distinct from null.
            val readInt = parcel.readInt()
            ArrayList<NearDatesJourneys>(readInt).apply {
                repeat(readInt) { add(NearDatesJourneys.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val readInt = parcel.readInt()
            ArrayList<SisterJourneys>(readInt).apply {
                repeat(readInt) { add(SisterJourneys.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            FlightOffer.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else CampaignBanners.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<CampaignBusSRP>().apply {
            // The size int is read here, after the presence flag, which matches the flag, size,
            // items layout written for campaignList.
            repeat(parcel.readInt()) {
                add(CampaignBusSRP.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<BusCouponBanner>().apply {
            repeat(parcel.readInt()) {
                add(BusCouponBanner.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else FenneFenModalResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // filters is non-null, so it is written with no presence flag and is the first thing the
        // constructor reads.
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
            // Example: three journeys write 1, then 3, then three journey payloads; a null list
            // writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(nearDatesJourneys.size)
            for (item in nearDatesJourneys) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (sisterJourneys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sisterJourneys.size)
            for (item in sisterJourneys) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (flightOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flightOffer.writeToParcel(parcel, flags)
        }
        // shareUrl goes through writeString directly, which encodes null itself, so no flag
        // precedes it.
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
            for (item in campaignList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (coupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coupons.size)
            for (item in coupons) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (fenneFenModalResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fenneFenModalResponse.writeToParcel(parcel, flags)
        }
        // The value is copied to a local because the property is a var, and a local lets the null
        // check smart-cast.
        val sourceFenneFen = isSourceFenneFen
        if (sourceFenneFen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes two ints: true writes 1,1, false writes 1,0 and null writes 0; the
            // constructor maps a nonzero second int to true.
            parcel.writeInt(if (sourceFenneFen) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static field Android looks up to rebuild an Extra
     * from a Parcel.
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
