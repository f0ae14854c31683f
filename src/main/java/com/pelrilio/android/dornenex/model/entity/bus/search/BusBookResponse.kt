/*
 * Models a bus booking reply: the same currency, journeys, request and search-parameter data as
 * the allocation result, plus optional localization, extra and warning objects. Gson fills it from
 * JSON, and writeToParcel and createFromParcel pass it through a Parcel field by field in one
 * shared order, with every read mirroring a write.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusBookResponse(
    @SerializedName("currency")
    val currency: String,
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
    @SerializedName("extra")
    val extra: BusJourneyBookExtra?,
    @SerializedName("warning")
    val warning: BusJourneyExtra?
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        // Journeys are written as a size and then each element; two journeys write 2 followed by
        // two Journey blocks, and the reader sizes its ArrayList with that count.
        out.writeInt(journeys.size)
        for (it in journeys) {
            it.writeToParcel(out, flags)
        }
        out.writeString(requestId)
        out.writeString(requestTime)
        busSearchParameters.writeToParcel(out, flags)
        // Each of the three optional objects is preceded by a 0/1 marker, so a null writes only 0
        // and skips the nested writer.
        if (localization == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            localization.writeToParcel(out, flags)
        }
        if (extra == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extra.writeToParcel(out, flags)
        }
        if (warning == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            warning.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BusBookResponse> {
        override fun createFromParcel(parcel: Parcel): BusBookResponse {
            // Strings are asserted non-null to match the non-null properties; a null read here
            // throws.
            val currency = parcel.readString()!!
            val listSize = parcel.readInt()
            val journeys = ArrayList<Journey>(listSize)
            var i = 0
            while (i < listSize) {
                journeys.add(Journey.CREATOR.createFromParcel(parcel))
                i += 1
            }
            val requestId = parcel.readString()!!
            val requestTime = parcel.readString()!!
            val busSearchParameters = BusSearchParameters.CREATOR.createFromParcel(parcel)
            // Each marker is read before the nested creator runs, so a missing object leaves the
            // parcel at the next marker.
            val localization = if (parcel.readInt() == 0) null else LocalizationExtra.CREATOR.createFromParcel(parcel)
            val extra = if (parcel.readInt() == 0) null else BusJourneyBookExtra.CREATOR.createFromParcel(
                parcel
            )
            val warning = if (parcel.readInt() == 0) null else BusJourneyExtra.CREATOR.createFromParcel(
                parcel
            )
            return BusBookResponse(currency, journeys, requestId, requestTime, busSearchParameters, localization, extra, warning)
        }

        override fun newArray(size: Int): Array<BusBookResponse?> {
            return arrayOfNulls(size)
        }
    }
}
