/*
 * Holds a bus booking's search parameters, booking response, contact phone fields, trip data and
 * passengers, and carries them through a Parcel or Gson. writeToParcel sets a fixed field order,
 * and the private Parcel constructor, reached through CREATOR, reads the fields back in that same
 * order, so a change to one side must be mirrored on the other.
 */
package com.pelrilio.android.dornenex.repository

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.dornenex.model.entity.bus.search.BusSearchParameters
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.features.payment.model.TripData

/**
 * The JSON key book maps to bookResponse, and the private phone fields are still written to both
 * JSON and the Parcel.
 */
data class BusCacheData(
    @SerializedName("searchParameters")
    val searchParameters: BusSearchParameters,

    @SerializedName("book")
    val bookResponse: BusBookResponse,

    @SerializedName("phoneNumber")
    private val phoneNumber: String,

    @SerializedName("phoneNumberCountry")
    private val phoneNumberCountry: String,

    @SerializedName("tripData")
    val tripData: TripData,

    @SerializedName("passengers")
    val passengers: List<RalnoNex>
) : Parcelable {

    /**
     * Each !! throws when the parcel yields null, so these values must be non-null when written; a
     * passenger count of 0 gives an empty list.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(BusCacheData::class.java.classLoader)!!,
        parcel.readParcelable(BusCacheData::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        TripData.CREATOR.createFromParcel(parcel),
        mutableListOf<RalnoNex>().also { list ->
            repeat(parcel.readInt()) {
                list.add(parcel.readParcelable(BusCacheData::class.java.classLoader)!!)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(searchParameters, flags)
        dest.writeParcelable(bookResponse, flags)

        dest.writeString(phoneNumber)
        dest.writeString(phoneNumberCountry)
        // TripData is written inline without a null marker, so the constructor must read it with
        // TripData.CREATOR rather than readParcelable.
        tripData.writeToParcel(dest, flags)

        dest.writeInt(passengers.size)
        passengers.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusCacheData> {
            override fun createFromParcel(parcel: Parcel): BusCacheData {
                return BusCacheData(parcel)
            }

            override fun newArray(size: Int): Array<BusCacheData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
