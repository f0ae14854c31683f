/*
 * Holds one car search result as parsed by Gson (request id, pagination, sort options, filters
 * keyed by name, campaigns, reservations, search parameters, redirect url and notices) and carries
 * it through a Parcel. writeToParcel writes every field in declaration order. Nested objects are
 * delegated to their own writeToParcel, and SearchResponseCreator reads the same sequence back
 * through each nested type's CREATOR. Because nothing in the stream marks where a field ends, any
 * change to the write order, to a nested type's layout or to the read order must be made on both
 * sides together.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.data.car.model.response.extraServices.SearchParameters
import com.google.gson.annotations.SerializedName

class CarSearchResponse(
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("pagination") val pagination: CarSearchPaginationResponse?,
    @SerializedName("sortFilters") val sortFilters: List<CarSearchSortResponse>?,
    @SerializedName("availableFilters") val availableFilters: HashMap<String, CarSearchFilterResponse>?,
    @SerializedName("campaigns") val campaigns: List<CarSearchCampaignResponse>?,
    @SerializedName("reservations") val reservations: List<CarReservationResponse>?,
    @SerializedName("searchParameters") val searchParameters: SearchParameters?,
    @SerializedName("redirect_url") var redirectUrl: String?,
    @SerializedName("notices") val notices: CarSearchNoticeResponse?
) :
    Parcelable {
    override fun toString(): String {
        return "CarSearchResponse(requestId=$requestId, pagination=$pagination, sortFilters=$sortFilters, availableFilters=$availableFilters, campaigns=$campaigns, reservations=$reservations, searchParameters=$searchParameters, redirectUrl=$redirectUrl, notices=$notices)"
    }

    /**
     * Lists are compared element by element in order, while the filter map compares by entries
     * regardless of order; nested objects use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarSearchResponse) return false

        if (requestId != other.requestId) return false
        if (pagination != other.pagination) return false
        if (sortFilters != other.sortFilters) return false
        if (availableFilters != other.availableFilters) return false
        if (campaigns != other.campaigns) return false
        if (reservations != other.reservations) return false
        if (searchParameters != other.searchParameters) return false
        if (redirectUrl != other.redirectUrl) return false
        if (notices != other.notices) return false

        return true
    }

    /**
     * Folds the nine fields with multiplier 31 in declaration order, with a null field counting as
     * 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (pagination?.hashCode() ?: 0)
        result = 31 * result + (sortFilters?.hashCode() ?: 0)
        result = 31 * result + (availableFilters?.hashCode() ?: 0)
        result = 31 * result + (campaigns?.hashCode() ?: 0)
        result = 31 * result + (reservations?.hashCode() ?: 0)
        result = 31 * result + (searchParameters?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (notices?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString, which encodes null on its own. Every other field is preceded
     * by a 0 flag for null or a 1 flag for present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        if (pagination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields inline with no length prefix, so the reader must
            // consume exactly what was written before it reads the next flag.
            pagination.writeToParcel(dest, flags)
        }
        // A list is written as flag, size, then each element. A null list takes one int (0) and an
        // empty list takes two (1, 0), so the two cases stay distinct after a round trip.
        if (sortFilters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sortFilters.size)
            sortFilters.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (availableFilters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Entries are written as key then value. The HashMap iteration order does not matter,
            // because the reader puts the entries into a fresh map.
            dest.writeInt(availableFilters.entries.size)
            availableFilters.entries.forEach {
                dest.writeString(it.key)
                it.value.writeToParcel(dest, flags)
            }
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
        if (reservations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reservations.size)
            reservations.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (searchParameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchParameters.writeToParcel(dest, flags)
        }
        // redirectUrl sits between searchParameters and notices in the stream, so the creator
        // reads it at the same point.
        dest.writeString(redirectUrl)
        if (notices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notices.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSearchResponse> = SearchResponseCreator()
    }

    class SearchResponseCreator : Parcelable.Creator<CarSearchResponse> {
        /**
         * Reads in exactly the order writeToParcel wrote. Named arguments are evaluated top to
         * bottom, so moving one argument shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): CarSearchResponse {
            return CarSearchResponse(
                requestId = parcel.readString(),
                pagination = if (parcel.readInt() == 0) null else CarSearchPaginationResponse.CREATOR.createFromParcel(parcel),
                sortFilters = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Presizes the list to the element count just read; for a written size of 2
                    // the loop reads two sort entries and stops.
                    val list = ArrayList<CarSearchSortResponse>(size)
                    for (i in 0 until size) list.add(CarSearchSortResponse.CREATOR.createFromParcel(parcel))
                    list
                },
                availableFilters = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val filters = HashMap<String, CarSearchFilterResponse>(size)
                    // A key read back as null is replaced with an empty string so it fits the
                    // map's non-null key type.
                    for (i in 0 until size) filters.put(
                        parcel.readString() ?: "",
                        CarSearchFilterResponse.CREATOR.createFromParcel(parcel)
                    )
                    filters
                },
                campaigns = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CarSearchCampaignResponse>(size)
                    for (i in 0 until size) list.add(CarSearchCampaignResponse.CREATOR.createFromParcel(parcel))
                    list
                },
                reservations = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CarReservationResponse>(size)
                    for (i in 0 until size) list.add(CarReservationResponse.CREATOR.createFromParcel(parcel))
                    list
                },
                searchParameters = if (parcel.readInt() == 0) null else SearchParameters.CREATOR.createFromParcel(parcel),
                redirectUrl = parcel.readString(),
                notices = if (parcel.readInt() == 0) null else CarSearchNoticeResponse.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<CarSearchResponse?> {
            return arrayOfNulls(size)
        }

    }
}
