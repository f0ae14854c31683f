/*
 * Carries a hotel search result (offers, filters, sorting options, banners and identifiers) and
 * flattens it to and from an Android Parcel so it can move between components. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order, so every write has a matching read in the
 * same position. Each nullable nested object or list is preceded by an int flag, 0 for null and 1
 * for present. Lists also carry their size before their items.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.response.CampaignBanners

class HotelSearchResponse(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("offers")
    val offers: HotelOffer?,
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
) : Parcelable {
    /**
     * Writes the fields in the exact order createFromParcel reads them. Reordering either side
     * shifts every later read onto the wrong data. Strings go through writeString, which accepts
     * null, so they need no flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestId)

        if (offers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            offers.writeToParcel(out, flags)
        }

        if (filters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size follows the flag so the reader knows how many items to expect. Two filters
            // produce 1, then 2, then each filter's own data; null produces only 0.
            out.writeInt(filters.size)
            for (item in filters) {
                item.writeToParcel(out, flags)
            }
        }

        if (sortingMethods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sortingMethods.size)
            for (item in sortingMethods) {
                item.writeToParcel(out, flags)
            }
        }

        out.writeString(searchUrl)

        if (campaignBanners == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The safe call is needed because campaignBanners is a var, which Kotlin cannot
            // smart-cast after the null check.
            campaignBanners?.writeToParcel(out, flags)
        }

        // funnelId is non-null, and the reader relies on that by asserting it with !!.
        out.writeString(funnelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSearchResponse> = object : Parcelable.Creator<HotelSearchResponse> {
            override fun createFromParcel(parcel: Parcel): HotelSearchResponse {
                val requestId = parcel.readString()

                val offers: HotelOffer? = if (parcel.readInt() == 0) {
                    null
                } else {
                    HotelOffer.CREATOR.createFromParcel(parcel)
                }

                // A zero flag yields null rather than an empty list, so null and empty stay
                // distinct through the round trip.
                val filters: ArrayList<HotelFilters>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size: Int = parcel.readInt()
                    // The list is pre-sized with the count just read and filled by calling the
                    // element CREATOR that many times.
                    ArrayList<HotelFilters>(size).apply {
                        var item = 0
                        while (item < size) {
                            add(HotelFilters.CREATOR.createFromParcel(parcel))
                            item++
                        }
                    }
                }

                val sortingMethods: ArrayList<HotelSortingMethod>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size: Int = parcel.readInt()
                    ArrayList<HotelSortingMethod>(size).apply {
                        var item = 0
                        while (item < size) {
                            add(HotelSortingMethod.CREATOR.createFromParcel(parcel))
                            item++
                        }
                    }
                }

                val searchUrl = parcel.readString()

                val campaignBanners: CampaignBanners? = if (parcel.readInt() == 0) {
                    null
                } else {
                    CampaignBanners.CREATOR.createFromParcel(parcel)
                }

                // This throws if a null string sits in this slot, which can only happen if the
                // write order and read order fall out of step.
                val funnelId = parcel.readString()!!

                return HotelSearchResponse(
                    requestId,
                    offers,
                    filters,
                    sortingMethods,
                    searchUrl,
                    campaignBanners,
                    funnelId,
                )
            }

            override fun newArray(size: Int): Array<HotelSearchResponse?> = arrayOfNulls(size)
        }
    }
}
