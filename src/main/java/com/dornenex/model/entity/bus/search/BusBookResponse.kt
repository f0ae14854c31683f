/*
 * Represents a bus booking response parsed by Gson: journeys, passengers, request details, search
 * parameters, and optional localization, extras, warning and additional products. It is parcelled
 * as a Parcelable, and the constructor reads fields in exactly the order writeToParcel writes
 * them. Each list is written as its size followed by its items. Each optional object is preceded
 * by an int flag, 0 for null and 1 for present, which the reader checks before it reads the
 * object.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.google.gson.annotations.SerializedName

data class BusBookResponse(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("journeys")
    val journeys: List<Journey>,
    @SerializedName("passengers")
    val passengers: List<RalnoNex>,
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
    val warning: BusJourneyExtra?,
    @SerializedName("additional_products")
    var additionalProducts: List<BusAdditionalProduct>?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<Journey>().apply {
            // Journeys and passengers each rely on a count that writeToParcel wrote just before
            // their items.
            repeat(parcel.readInt()) {
                this.add(Journey.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<RalnoNex>().apply {
            repeat(parcel.readInt()) {
                this.add(RalnoNex.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        BusSearchParameters.CREATOR.createFromParcel(parcel),
        parcel.run { if (readInt() == 0) null else LocalizationExtra.CREATOR.createFromParcel(parcel) },
        parcel.run { if (readInt() == 0) null else BusJourneyBookExtra.CREATOR.createFromParcel(parcel) },
        parcel.run { if (readInt() == 0) null else BusJourneyExtra.CREATOR.createFromParcel(parcel) },
        parcel.run {
            // Two kinds of absence stay distinct here: flag 0 restores null, while flag 1 followed
            // by a count of 0 restores an empty list.
            if (readInt() == 0) null
            else ArrayList<BusAdditionalProduct>().apply { repeat(parcel.readInt()) { add(BusAdditionalProduct.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeInt(journeys.size)
        for (journey in journeys) {
            journey.writeToParcel(parcel, flags)
        }
        // Passengers are written after journeys, matching the order in which the constructor reads
        // the two lists.
        parcel.writeInt(passengers.size)
        for (passenger in passengers) {
            passenger.writeToParcel(parcel, flags)
        }
        parcel.writeString(requestId)
        parcel.writeString(requestTime)
        busSearchParameters.writeToParcel(parcel, flags)
        // For example, with localization null and extra present, the parcel gets 0, then 1 and the
        // extra's own fields; the constructor reads the 0 and moves straight on to the next flag.
        localization.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        extra.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        warning.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // additionalProducts is a var, so the list written is whatever it holds at this call; with
        // two products this writes 1, then 2, then both products.
        additionalProducts.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (busAdditionalProduct in it) {
                    busAdditionalProduct.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BusBookResponse> {
        override fun createFromParcel(parcel: Parcel): BusBookResponse {
            return BusBookResponse(parcel)
        }

        override fun newArray(size: Int): Array<BusBookResponse?> {
            return arrayOfNulls(size)
        }
    }
}
