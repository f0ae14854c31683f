/*
 * Holds a hotel search result parsed from JSON under the Gson field names, and flattens it into an
 * Android Parcel and back. writeToParcel writes the fields in a fixed order, and
 * HotelSearchResponseCreator.createFromParcel reads them back in that same order, so the two
 * methods must always change together. Each nullable object or list is preceded by an int flag: 0
 * means null, and nothing else is written for it, while 1 means a value follows. A list then
 * writes its size followed by each element, and nested types delegate to their own writeToParcel
 * and CREATOR.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.detail.CampaignWidgets
import com.dornenex.model.response.CampaignBanners
import com.dornenex.model.response.RewardsCampaignDetails
import com.google.gson.annotations.SerializedName

/**
 * funnelId is the only parameter that cannot be null, which is why the creator unwraps it with !!.
 * campaignBanners and rewardsCampaignDetails are var, so they can be replaced after parsing, and
 * whatever they hold when writeToParcel runs is what gets parcelled.
 */
class HotelSearchResponse(
    @SerializedName("requestId")
    private val requestId: String?,
    @SerializedName("offers")
    val offer: HotelOffer?,
    @SerializedName("filters")
    val filters: List<HotelFilters>?,
    @SerializedName("sortingMethods")
    val sortingMethods: List<HotelSortingMethod>?,
    @SerializedName("searchUrl")
    val searchUrl: String?,
    @SerializedName("campaign_banners")
    var campaignBanners: CampaignBanners?,
    @SerializedName("funnelId")
    val funnelId: String,
    @SerializedName("messages")
    val messages: HashMap<String, String>?,
    @SerializedName("backgroundImage")
    val backgroundImage: String?,
    @SerializedName("special_campaign")
    val specialCampaign: SpecialCampaign?,
    @SerializedName("campaign")
    val campaign: Campaign?,
    @SerializedName("campaigns")
    val campaigns: List<CampaignDto>?,
    var rewardsCampaignDetails: RewardsCampaignDetails?,
    @SerializedName("campaignWidgets")
    private val campaignWidgets: List<CampaignWidgets>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSearchResponse> = HotelSearchResponseCreator()
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class HotelSearchResponseCreator : Parcelable.Creator<HotelSearchResponse> {
        /**
         * Covers the unchecked generic cast of the messages map further down.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HotelSearchResponse {
            // Reads go in the order requestId, offer, filters, sortingMethods, searchUrl,
            // campaignBanners, funnelId, messages, backgroundImage, specialCampaign, campaign,
            // campaigns, rewardsCampaignDetails, campaignWidgets. Any change in this order shifts
            // every later read onto the wrong data. Plain strings carry their own null marker, so
            // they have no flag.
            val requestId = parcel.readString()
            // The flag read first says whether an offer record follows: 0 gives null, and any
            // other value hands the parcel to HotelOffer's creator.
            val offer: HotelOffer?
            if (parcel.readInt() == 0) {
                offer = null
            } else {
                offer = HotelOffer.CREATOR.createFromParcel(parcel)
            }
            val filters: List<HotelFilters>?
            if (parcel.readInt() == 0) {
                filters = null
            } else {
                // After a nonzero flag comes the element count, then that many records. For
                // example, two filters were written as 1, 2, filter, filter.
                val filtersSize = parcel.readInt()
                filters = mutableListOf<HotelFilters>().apply {
                    // List(filtersSize) calls the lambda once per index in order, so each call
                    // consumes the next record from the parcel.
                    this@apply.addAll(List(filtersSize) {
                        HotelFilters.CREATOR.createFromParcel(parcel)
                    })
                }
            }
            val sortingMethods: List<HotelSortingMethod>?
            if (parcel.readInt() == 0) {
                sortingMethods = null
            } else {
                val sortingMethodsSize = parcel.readInt()
                sortingMethods = mutableListOf<HotelSortingMethod>().apply {
                    this@apply.addAll(List(sortingMethodsSize) {
                        HotelSortingMethod.CREATOR.createFromParcel(parcel)
                    })
                }
            }
            val searchUrl = parcel.readString()
            val campaignBanners: CampaignBanners?
            if (parcel.readInt() == 0) {
                campaignBanners = null
            } else {
                campaignBanners = CampaignBanners.CREATOR.createFromParcel(parcel)
            }
            // funnelId is written without a flag, so it must come back non-null; a null here makes
            // !! throw NullPointerException.
            val funnelId = parcel.readString()!!
            val messages: HashMap<String, String>?
            if (parcel.readInt() == 0) {
                messages = null
            } else {
                // The count is followed by alternating key and value strings, so each loop pass
                // reads one key, then one value.
                val countItem = parcel.readInt()
                // keys and values are restored exactly as written, nulls included
                val entries = HashMap<String?, String?>(countItem)
                for (i in 0 until countItem) {
                    entries[parcel.readString()] = parcel.readString()
                }
                // The cast only changes the declared type of the same map object; it neither
                // copies nor checks the entries.
                messages = entries as HashMap<String, String>
            }
            val backgroundImage = parcel.readString()
            val specialCampaign: SpecialCampaign?
            if (parcel.readInt() == 0) {
                specialCampaign = null
            } else {
                specialCampaign = SpecialCampaign.CREATOR.createFromParcel(parcel)
            }
            val campaign: Campaign?
            if (parcel.readInt() == 0) {
                campaign = null
            } else {
                campaign = Campaign.CREATOR.createFromParcel(parcel)
            }
            val campaigns: List<CampaignDto>?
            if (parcel.readInt() == 0) {
                campaigns = null
            } else {
                val campaignListSize = parcel.readInt()
                campaigns = mutableListOf<CampaignDto>().apply {
                    this@apply.addAll(List(campaignListSize) {
                        CampaignDto.CREATOR.createFromParcel(parcel)
                    })
                }
            }
            val rewardsCampaignDetails: RewardsCampaignDetails?
            if (parcel.readInt() == 0) {
                rewardsCampaignDetails = null
            } else {
                rewardsCampaignDetails = RewardsCampaignDetails.CREATOR.createFromParcel(parcel)
            }
            val campaignWidgets: List<CampaignWidgets>?
            if (parcel.readInt() == 0) {
                campaignWidgets = null
            } else {
                val listSize = parcel.readInt()
                campaignWidgets = mutableListOf<CampaignWidgets>().apply {
                    this@apply.addAll(List(listSize) {
                       CampaignWidgets.CREATOR.createFromParcel(parcel)
                    })
                }
            }
            // Arguments are positional and must match the constructor's parameter order.
            return HotelSearchResponse(
                requestId, offer, filters, sortingMethods, searchUrl, campaignBanners, funnelId, messages,
                backgroundImage, specialCampaign, campaign, campaigns, rewardsCampaignDetails, campaignWidgets
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, used when a typed array of
         * this class is read from a parcel.
         */
        override fun newArray(size: Int): Array<HotelSearchResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The same flags value is passed unchanged to every nested writer.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString encodes null itself, so plain string fields need no presence flag.
        dest.writeString(requestId)
        if (offer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            offer.writeToParcel(dest, flags)
        }
        if (filters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many records to consume.
            dest.writeInt(filters.size)
            filters.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (sortingMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sortingMethods.size)
            sortingMethods.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(searchUrl)
        if (campaignBanners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A safe call is needed because campaignBanners is a var property, which the null
            // check above cannot smart-cast; rewardsCampaignDetails below is handled the same way.
            campaignBanners?.writeToParcel(dest, flags)
        }
        dest.writeString(this.funnelId)
        if (messages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Entries are written in the map's iteration order; the reader rebuilds a HashMap, so
            // that order does not matter.
            dest.writeInt(messages.size)
            messages.entries.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        dest.writeString(backgroundImage)

        if (specialCampaign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            specialCampaign.writeToParcel(dest, flags)
        }

        if (campaign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            campaign.writeToParcel(dest, flags)
        }
        if (campaigns == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(campaigns.size)
            campaigns.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (rewardsCampaignDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rewardsCampaignDetails?.writeToParcel(dest, flags)
        }
        // campaignWidgets is written last, matching the final read in createFromParcel.
        if (campaignWidgets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(campaignWidgets.size)
            campaignWidgets.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
