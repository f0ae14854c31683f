/*
 * Holds the full response of a bus search, with currency, request identity, the journey list and
 * nested extra, parameter, localization and info objects, and moves it between components as a
 * Parcelable. writeToParcel delegates each nested object to its own writeToParcel, and
 * SearchBusResultCreator reads them back through each type's CREATOR in the same order, so the
 * nested formats must stay in step as well. getBusNames derives the distinct seat-type labels from
 * the first segment of each journey.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SearchBusResult(

    @SerializedName("currency")
    val currency: String,
    @SerializedName("extra")
    val extra: Extra,
    @SerializedName("journeys")
    val journeys: List<Journey>,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("search_parameters")
    val busSearchParameters: BusSearchParameters,
    @SerializedName("localization")
    val localization: LocalizationExtra?,
    @SerializedName("info")
    val info: BusJourneyInfo

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        extra.writeToParcel(out, flags)
        // The list is prefixed with its size so the reader knows how many Journey records follow;
        // an empty list writes just 0.
        out.writeInt(journeys.size)
        journeys.forEach { it.writeToParcel(out, flags) }
        out.writeString(requestId)
        out.writeString(requestTime)
        busSearchParameters.writeToParcel(out, flags)
        // localization is the only nullable field, so it alone gets a presence flag ahead of its
        // data.
        if (localization == null) out.writeInt(0) else { out.writeInt(1); localization.writeToParcel(out, flags) }
        info.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBusResult> = SearchBusResultCreator()
    }

    class SearchBusResultCreator : Parcelable.Creator<SearchBusResult> {
        override fun createFromParcel(parcel: Parcel): SearchBusResult {
            // The !! matches the non-null currency written by writeToParcel; a null read here
            // throws NullPointerException.
            val currency = parcel.readString()!!
            val extra = Extra.CREATOR.createFromParcel(parcel)
            val journeysSize = parcel.readInt()
            // Presizes the list to the read count and fills it by calling Journey.CREATOR that
            // many times, consuming the records in written order.
            val journeys = ArrayList<Journey>(journeysSize).apply { repeat(journeysSize) { add(Journey.CREATOR.createFromParcel(parcel)) } }
            val requestId = parcel.readString()!!
            val requestTime = parcel.readString()!!
            val busSearchParameters = BusSearchParameters.CREATOR.createFromParcel(parcel)
            val localization = if (parcel.readInt() == 0) null else LocalizationExtra.CREATOR.createFromParcel(parcel)
            val info = BusJourneyInfo.CREATOR.createFromParcel(parcel)
            return SearchBusResult(currency, extra, journeys, requestId, requestTime, busSearchParameters, localization, info)
        }
        override fun newArray(size: Int): Array<SearchBusResult?> = arrayOfNulls(size)
    }

    /**
     * For each journey takes the seatType of its first segment's busInfo, using an empty string
     * when any link is missing, then drops empties and duplicates while keeping first-seen order;
     * seat types A, missing, A, B give [A, B].
     */
    fun getBusNames(): List<String> = journeys.map {
        it.segments.firstOrNull()?.busInfo?.seatType ?: ""
    }.filter { it.isNotEmpty() }.distinct()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchBusResult) return false

        if (currency != other.currency) return false
        if (extra != other.extra) return false
        if (journeys != other.journeys) return false
        if (requestId != other.requestId) return false
        if (requestTime != other.requestTime) return false
        if (busSearchParameters != other.busSearchParameters) return false
        if (localization != other.localization) return false
        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + journeys.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + requestTime.hashCode()
        result = 31 * result + busSearchParameters.hashCode()
        result = 31 * result + (localization?.hashCode() ?: 0)
        result = 31 * result + info.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchBusResult(currency=$currency, extra=$extra, journeys=$journeys, requestId=$requestId, requestTime=$requestTime, busSearchParameters=$busSearchParameters, localization=$localization, info=$info)"
    }
}
