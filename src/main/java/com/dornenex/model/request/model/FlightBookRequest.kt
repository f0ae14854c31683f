/*
 * Collects what is sent to book a flight: invoice and contact data, passengers, ids, insurance,
 * optional additional products and offers, and several integer version fields, named for JSON by
 * Gson. writeToParcel flattens the fields in declaration order, marks each nullable nested object
 * or list with a 0 or 1 flag and prefixes each list with its size. createFromParcel reads them
 * back in the same sequence and passes them to the constructor by position. toReservationRequest
 * reuses the booking data to build a FlightReservationRequest.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightBookRequest(
    @SerializedName("acceptEmails") private val acceptEmails: Int,
    @SerializedName("insurance") private val insurance: Int,
    @SerializedName("invoice_info") private val invoiceInfo: InvoiceInfo?,
    @SerializedName("contact") private val contact: Contact?,
    @SerializedName("passengers") val passengers: List<FlightPassenger>,
    @SerializedName("push_id") private val push_id: String,
    @SerializedName("request_id") private var request_id: String,
    @SerializedName("insurance_data") val insuranceData: InsuranceData? = null,
    @SerializedName("assurance") private val assurance: Boolean,
    @SerializedName("minor_version") private val minorVersion: Int = 1,
    @SerializedName("payment_version") private val paymentVersion: Int = 1,
    @SerializedName("discount_version") private val discountVersion: Int = 1,
    @SerializedName("is_mp_available") private val isMpAvailable: Int = 1,
    @SerializedName("payment_form_version") private val paymentFormVersion: Int = 1,
    @SerializedName("proceed_with_payment_version") private val proceedWithPaymentVersion: Int = 2,
    @SerializedName("additional_product")
    var additionalProduct: List<AdditionalProductRequest>?,
    @SerializedName("offers") private val offers: List<FlightOfferRequest>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(acceptEmails)
        parcel.writeInt(insurance)
        // After a 1 flag, a nested object writes itself inline. With invoiceInfo null and contact
        // present, the parcel starts acceptEmails, insurance, 0, 1, then the contact's five
        // strings.
        if (invoiceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoiceInfo.writeToParcel(parcel, flags)
        }
        if (contact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contact.writeToParcel(parcel, flags)
        }
        // passengers is non-null, so only its size is written, with no presence flag; an empty
        // list writes just 0.
        parcel.writeInt(passengers.size)
        passengers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(push_id)
        parcel.writeString(request_id)
        if (insuranceData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceData.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 for true and 0 for false; on reading, any non-zero value
        // counts as true.
        parcel.writeInt(if (assurance) 1 else 0)
        // The six version ints go in declaration order, and createFromParcel reads them into
        // locals in the same order.
        parcel.writeInt(minorVersion)
        parcel.writeInt(paymentVersion)
        parcel.writeInt(discountVersion)
        parcel.writeInt(isMpAvailable)
        parcel.writeInt(paymentFormVersion)
        parcel.writeInt(proceedWithPaymentVersion)
        if (additionalProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // additionalProduct is a var, so Kotlin cannot smart-cast it after the null check; the
            // assertions stand in for that cast.
            parcel.writeInt(additionalProduct!!.size)
            additionalProduct!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            offers.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Passes the booking fields on, some by position and some by name; none of the version fields
     * are passed.
     */
    fun toReservationRequest() = FlightReservationRequest(
        acceptEmails,
        insurance,
        invoiceInfo,
        contact,
        passengers,
        push_id,
        request_id,
        insuranceData,
        assurance,
        additionalProducts = additionalProduct,
        offers = offers
    )


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightBookRequest> {
        override fun createFromParcel(parcel: Parcel): FlightBookRequest {
            val acceptEmails = parcel.readInt()
            val insurance = parcel.readInt()
            // Each flag decides whether the next data in the parcel belongs to a nested object, so
            // a read out of step with writeToParcel would misread every later field.
            val invoiceInfo = if (parcel.readInt() == 0) {
                null
            } else {
                InvoiceInfo.CREATOR.createFromParcel(parcel)
            }
            val contact = if (parcel.readInt() == 0) {
                null
            } else {
                Contact.createFromParcel(parcel)
            }

            val listSize = parcel.readInt()
            val passengerList = arrayListOf<FlightPassenger>()
            for (n in 0 until listSize) {
                passengerList.add(FlightPassenger.CREATOR.createFromParcel(parcel))
            }
            // The casts rely on both ids having been written non-null, which holds because the
            // fields are non-null Strings.
            val pushId = parcel.readString() as String
            val requestId = parcel.readString() as String
            val insuranceData = if (parcel.readInt() == 0) {
                null
            } else {
                InsuranceData.CREATOR.createFromParcel(parcel)
            }
            val assurance = parcel.readInt() != 0
            val minorVersion = parcel.readInt()
            val paymentVersion = parcel.readInt()
            val discountVersion = parcel.readInt()
            val isMpAvailable = parcel.readInt()
            val paymentFormVersion = parcel.readInt()
            val proceedWithPaymentVersion = parcel.readInt()
            val additionalProduct = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A list is rebuilt by reading its size and then that many items, so a present but
                // empty list comes back empty, not null.
                arrayListOf<AdditionalProductRequest>().apply {
                    for (n in 0 until size) {
                        add(AdditionalProductRequest.createFromParcel(parcel))
                    }
                }
            }
            val offers = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val listOfOffers = arrayListOf<FlightOfferRequest>()
                for (n in 0 until size) {
                    listOfOffers.add(FlightOfferRequest.createFromParcel(parcel))
                }
                listOfOffers
            }
            // These arguments are positional and must follow the constructor's parameter order,
            // including the version ints and the two trailing lists.
            return FlightBookRequest(
                acceptEmails,
                insurance,
                invoiceInfo,
                contact,
                passengerList,
                pushId,
                requestId,
                insuranceData,
                assurance,
                minorVersion,
                paymentVersion,
                discountVersion,
                isMpAvailable,
                paymentFormVersion,
                proceedWithPaymentVersion,
                additionalProduct,
                offers
            )
        }

        override fun newArray(size: Int): Array<FlightBookRequest?> {
            return arrayOfNulls(size)
        }
    }
}
