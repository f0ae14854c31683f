/*
 * Holds a full bus search response: currency, journeys, request identifiers, search parameters,
 * optional localization and info, mapped from JSON by Gson keys. Parceling hands each nested
 * object to its own writeToParcel and CREATOR, so createFromParcel must read in the same order
 * writeToParcel writes. getCarrierNames builds a summary list from the journeys.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchBusResult(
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
) : Parcelable
{

    // Takes seatType from the busInfo of each journey's first segment, using an empty string when
    // any link in that chain is missing. It then drops the empty strings and keeps the first
    // occurrence of each value. For seat types A, empty, A, B the result is [A, B].
    fun getCarrierNames():List<String?>{
        return journeys.map {journey->

            journey.segments.firstOrNull()?.busInfo?.seatType?:""
        }.filter { it.isNotEmpty() }.distinct()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        extra.writeToParcel(parcel, flags)
        // The count is written first so the reader knows how many Journey records follow before
        // requestId.
        parcel.writeInt(journeys.size)
        for (journey in journeys) {
            journey.writeToParcel(parcel, flags)
        }
        parcel.writeString(requestId)
        parcel.writeString(requestTime)
        busSearchParameters.writeToParcel(parcel, flags)
        // writeTypedObject writes 0 for null, or 1 followed by the object, which is the flag the
        // readInt check on the read side relies on.
        parcel.writeTypedObject(localization,flags)
        info.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchBusResult> {
            override fun createFromParcel(parcel: Parcel): SearchBusResult {
                // The non-null assertions throw if any of these strings was written as null.
                val currency = parcel.readString()!!
                val extra = Extra.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val journeys = ArrayList<Journey>(size)
                var i = 0
                while (i != size) {
                    journeys.add(Journey.CREATOR.createFromParcel(parcel))
                    i++
                }
                val requestId = parcel.readString()!!
                val requestTime = parcel.readString()!!
                val busSearchParameters = BusSearchParameters.CREATOR.createFromParcel(parcel)
                val localization = if (parcel.readInt() == 0) null else LocalizationExtra.CREATOR.createFromParcel(parcel)
                val info = BusJourneyInfo.CREATOR.createFromParcel(parcel)
                return SearchBusResult(currency, extra, journeys, requestId, requestTime, busSearchParameters, localization, info)
            }

            override fun newArray(size: Int): Array<SearchBusResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
