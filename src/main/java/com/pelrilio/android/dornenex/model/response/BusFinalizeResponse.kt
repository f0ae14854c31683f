/*
 * Carries the result of finalizing a bus booking as parsed by Gson: request id, journeys,
 * passengers, contact, extra data, a warning and two flags. Parceling writes fields in declaration
 * order, and the Parcel constructor must read them back in that same order. Nullable journeys and
 * the nullable booleans get a presence int first. Passengers, contact and extra are typed non-null
 * and are written with no flag.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.dto.bus.payment.Contact
import com.pelrilio.android.dornenex.model.entity.bus.search.Journey

data class BusFinalizeResponse(
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("journeys")
    val journeys: List<Journey>?,
    @SerializedName("passengers")
    val passengers: List<BusFinalizePassenger>,
    @SerializedName("contact")
    var contact: Contact,
    @SerializedName("extra")
    var extra: BusThankyouExtra,
    @SerializedName("warning")
    var expressWarning: String?,
    @SerializedName("provider_error")
    var providerError: Boolean?,
    @SerializedName("is_refundable")
    var isRefundable: Boolean?,
) : Parcelable {
    /**
     * Passengers have no presence int, only a count, so the size is read straight away. Contact
     * and extra are then read by their own creators, which consume whatever their writeToParcel
     * wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            arrayListOf<Journey>().apply {
                val size = parcel.readInt()
                if (size != 0) {
                    repeat(size) {
                        val item = Journey.CREATOR.createFromParcel(parcel)
                        add(item)
                    }
                }
            }
        },
        arrayListOf<BusFinalizePassenger>().apply {
            val size = parcel.readInt()
            if (size != 0) {
                repeat(size) {
                    val item = BusFinalizePassenger(parcel)
                    add(item)
                }
            }
        },
        Contact.CREATOR.createFromParcel(parcel),
        BusThankyouExtra.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    )


    /**
     * Example: for one journey, one passenger, providerError null and isRefundable false, the ints
     * around the nested objects run 1, 1 for journeys, 1 for passengers, then 0 for providerError
     * and 1, 0 for isRefundable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        if (journeys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(journeys.size)
            for (journey in journeys) {
                journey.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(passengers.size)
        for (passenger in passengers) {
            passenger.writeToParcel(parcel, flags)
        }
        contact.writeToParcel(parcel, flags)
        extra.writeToParcel(parcel, flags)
        parcel.writeString(expressWarning)
        // Local copies let the mutable nullable Booleans smart-cast. Journeys is a val, so it
        // smart-casts without one.
        val providerError = providerError
        if (providerError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (providerError) 1 else 0)
        }
        val isRefundable = isRefundable
        if (isRefundable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRefundable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusFinalizeResponse> {
        override fun createFromParcel(parcel: Parcel): BusFinalizeResponse {
            return BusFinalizeResponse(parcel)
        }

        override fun newArray(size: Int): Array<BusFinalizeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
