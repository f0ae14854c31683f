/*
 * Holds the flight reservation payload in the same layout as FlightBookRequest, except that one
 * reservation_version int replaces is_mp_available and payment_form_version. Gson sends it under
 * the SerializedName keys. For Parcel transfer, writeToParcel and CREATOR.createFromParcel walk
 * the fields in one shared order and hand nested objects to their own CREATORs. Nullable objects
 * and lists are prefixed by a 0/1 flag, while the non-null passenger list is prefixed only by its
 * count. Any change to the field list must be made at the same position in both methods.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The Int version fields default to 1 for Kotlin callers. The parcel reader passes explicit values
 * for all of them, so defaults never apply after restoring.
 */
class FlightReservationRequest(
    @SerializedName("acceptEmails")
    private val acceptEmails: Int,

    @SerializedName("insurance")
    private val insurance: Int,

    @SerializedName("invoice_info")
    private val invoiceInfo: InvoiceInfo?,

    @SerializedName("contact")
    private val contact: Contact?,

    @SerializedName("passengers")
    private val passengers: List<FlightPassenger>,

    @SerializedName("push_id")
    private val pushId: String,

    @SerializedName("request_id")
    private var requestId: String,

    @SerializedName("insurance_data")
    private val insuranceData: InsuranceData? = null,

    @SerializedName("assurance")
    private val assurance: Boolean,

    @SerializedName("minor_version")
    private val minorVersion: Int = 1,

    @SerializedName("payment_version")
    private val paymentVersion: Int = 1,

    @SerializedName("discount_version")
    private val discountVersion: Int = 1,

    @SerializedName("reservation_version")
    private val reservationVersion: Int = 1,

    @SerializedName("additional_product")
    private val additionalProducts: List<AdditionalProductRequest>?,

    @SerializedName("offers")
    private val offers: List<FlightOfferRequest>?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightReservationRequest> = object : Parcelable.Creator<FlightReservationRequest> {
            // The read order must match writeToParcel exactly. The stream has no field names, so a
            // skipped or extra read misaligns everything after it.
            override fun createFromParcel(parcel: Parcel): FlightReservationRequest {
                val accept_emails = parcel.readInt()
                val insurance = parcel.readInt()
                // A 0 flag restores null. Otherwise an InvoiceInfo record is parsed from the next
                // bytes.
                val invoiceInfo: InvoiceInfo?
                if (parcel.readInt() == 0) {
                    invoiceInfo = null
                } else {
                    invoiceInfo = InvoiceInfo.CREATOR.createFromParcel(parcel)
                }
                // The same flag rule applies to contact.
                val contact: Contact?
                if (parcel.readInt() == 0) {
                    contact = null
                } else {
                    contact = Contact.CREATOR.createFromParcel(parcel)
                }
                // No flag precedes passengers. An empty list is written as a bare 0 and restored
                // as an empty list.
                val passengersSize = parcel.readInt()
                val passengers = ArrayList<FlightPassenger>(passengersSize)
                for (i in 0 until passengersSize) {
                    passengers.add(FlightPassenger.CREATOR.createFromParcel(parcel))
                }
                // `!!` throws NullPointerException on a null string. These are non-null
                // properties, so writeToParcel never stores null here.
                val push_id = parcel.readString()!!
                val request_id = parcel.readString()!!
                val insurance_data: InsuranceData?
                if (parcel.readInt() == 0) {
                    insurance_data = null
                } else {
                    insurance_data = InsuranceData.CREATOR.createFromParcel(parcel)
                }
                // Decoded from an int, with any non-zero value read as true.
                val assurance = parcel.readInt() != 0
                val minor_versiom = parcel.readInt()
                val payment_version = parcel.readInt()
                val discount_version = parcel.readInt()
                // reservation_version is read where FlightBookRequest reads is_mp_available and
                // payment_form_version, so the two parcel formats differ from this point on.
                val reservation_version = parcel.readInt()
                // Flag, then count, then records. null reads back as null, and an empty list (1,
                // 0) reads back as empty.
                val additionalProducts: ArrayList<AdditionalProductRequest>?
                if (parcel.readInt() == 0) {
                    additionalProducts = null
                } else {
                    val additionalProductSize = parcel.readInt()
                    additionalProducts = ArrayList(additionalProductSize)
                    for (i in 0 until additionalProductSize) {
                        additionalProducts.add(AdditionalProductRequest.CREATOR.createFromParcel(parcel))
                    }
                }
                // Three offers arrive as 1, 3, then three FlightOfferRequest records.
                val offers: ArrayList<FlightOfferRequest>?
                if (parcel.readInt() == 0) {
                    offers = null
                } else {
                    val offersSize = parcel.readInt()
                    offers = ArrayList(offersSize)
                    for (i in 0 until offersSize) {
                        offers.add(FlightOfferRequest.CREATOR.createFromParcel(parcel))
                    }
                }
                // Positional arguments must follow the constructor's declaration order.
                return FlightReservationRequest(
                    accept_emails, insurance, invoiceInfo, contact,
                    passengers, push_id, request_id, insurance_data, assurance,
                    minor_versiom, payment_version, discount_version,
                    reservation_version, additionalProducts, offers
                )
            }

            // Supplies a null-filled array of the requested size for the framework.
            override fun newArray(size: Int): Array<FlightReservationRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means no file descriptors or other special objects are inside the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order createFromParcel reads them, and passes flags through to each
     * nested writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(acceptEmails)
        parcel.writeInt(insurance)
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
        // The count is always written, even for an empty list, because the reader reads it
        // unconditionally.
        parcel.writeInt(passengers.size)
        for (passenger in passengers) {
            passenger.writeToParcel(parcel, flags)
        }
        parcel.writeString(pushId)
        parcel.writeString(requestId)
        if (insuranceData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceData.writeToParcel(parcel, flags)
        }
        // The Boolean is written as 1 or 0 so that readInt can restore it.
        parcel.writeInt(if (assurance) 1 else 0)
        parcel.writeInt(minorVersion)
        parcel.writeInt(paymentVersion)
        parcel.writeInt(discountVersion)
        // This is the single extra version int that takes the place of the two FlightBookRequest
        // fields.
        parcel.writeInt(reservationVersion)
        // Null writes only 0. Two products write 1, 2, then both records.
        if (additionalProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(additionalProducts.size)
            for (additionalProduct in additionalProducts) {
                additionalProduct.writeToParcel(parcel, flags)
            }
        }
        // offers is the final field in the stream, so any new field must be added at a matching
        // point in both methods.
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            for (offer in offers) {
                offer.writeToParcel(parcel, flags)
            }
        }
    }
}
