/*
 * Bundles a flight search's parameters, its detail response and its trip data so they can pass
 * through a Parcel or Gson. The private constructor, reached through CREATOR, reads the fields in
 * the order that writeToParcel writes them.
 */
package com.pelrilio.android.dornenex.repository

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.response.FlightDetailResponse
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.features.payment.model.TripData

data class FlightCacheData(
    @SerializedName("searchParameters")
    val searchParameters: SearchParameters,

    @SerializedName("detail")
    val flightDetailResponse: FlightDetailResponse,

    @SerializedName("tripData")
    val tripData: TripData
) : Parcelable {
    /**
     * Both readParcelable calls assert non-null, so searchParameters and flightDetailResponse must
     * not be null when written. TripData is read through its own CREATOR because writeToParcel
     * writes it inline, without the null marker that readParcelable expects.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(FlightCacheData::class.java.classLoader)!!,
        parcel.readParcelable(FlightCacheData::class.java.classLoader)!!,
        TripData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(searchParameters, flags)
        dest.writeParcelable(flightDetailResponse, flags)
        tripData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightCacheData> {
            override fun createFromParcel(parcel: Parcel): FlightCacheData {
                return FlightCacheData(parcel)
            }

            override fun newArray(size: Int): Array<FlightCacheData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
