/*
 * Bundles the fields of a bus finalize response: request id, journeys, passengers, contact, extra
 * data, additional products and two status flags. Gson fills it from JSON, and it travels between
 * Android components as a Parcel. The Parcel constructor reads fields in the same order
 * writeToParcel writes them. Journey, BusFinalizePassenger, Contact, BusThankyouExtra and
 * BusThankyouAdditionalProduct each read and write their own stretch of the same parcel in turn.
 * Nullable lists and Booleans are preceded by a 0/1 presence flag, while passengers, contact and
 * extra are written with no flag.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.dto.bus.payment.Contact
import com.dornenex.model.entity.bus.search.Journey
import com.google.gson.annotations.SerializedName

data class BusFinalizeResponse(

    @SerializedName("request_id")
    val requestId: String?,

    @SerializedName("journeys")
    val journeys: MutableList<Journey>?,

    @SerializedName("passengers")
    val passengers: List<BusFinalizePassenger>,

    @SerializedName("contact")
    var contact: Contact,

    @SerializedName("extra")
    var extra: BusThankyouExtra,

    @SerializedName("additional_products")
    var additionalProducts: List<BusThankyouAdditionalProduct>?,

    @SerializedName("warning")
    var expressWarning: String?,

    @SerializedName("provider_error")
    var providerError: Boolean?,

    @SerializedName("is_refundable")
    var isRefundable: Boolean?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means journeys was null. Otherwise a count follows, e.g. the ints 1 then
            // 2 mean that two Journey records come next.
            if (it == 0) null
            else {
                // the flag is followed by the element count
                val size = parcel.readInt()
                arrayListOf<Journey>().apply {
                    for (i in 0 until size){
                        add(Journey.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        arrayListOf<BusFinalizePassenger>().apply {
            val size = parcel.readInt()
            for (i in 0 until size){
                add(BusFinalizePassenger.CREATOR.createFromParcel(parcel))
            }
        },
        Contact.CREATOR.createFromParcel(parcel),
        BusThankyouExtra.CREATOR.createFromParcel(parcel),
        parcel.readInt().let {
            // Additional products use the same layout as journeys: a presence flag, then a count
            // and that many records.
            if (it == 0) null
            else {
                val size = parcel.readInt()
                arrayListOf<BusThankyouAdditionalProduct>().apply {
                    for (i in 0 until size){
                        add(BusThankyouAdditionalProduct.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)

        if (journeys == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(journeys!!.size)
            journeys!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(passengers.size)
        passengers.forEach {
            it.writeToParcel(dest, flags)
        }

        contact.writeToParcel(dest, flags)

        extra.writeToParcel(dest, flags)

        if (additionalProducts == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(additionalProducts!!.size)
            additionalProducts!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeString(expressWarning)

        // The !! is needed because providerError is a var, which Kotlin will not smart-cast after
        // the null check.
        if (providerError == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (providerError!!) 1 else 0)
        }

        if (isRefundable == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRefundable!!) 1 else 0)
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
