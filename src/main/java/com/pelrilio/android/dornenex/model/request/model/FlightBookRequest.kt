/*
 * Holds the flight booking payload. Gson writes it as JSON under the SerializedName keys, and
 * Android can pass it between components as a Parcel. writeToParcel writes every field in a fixed
 * order. CREATOR.createFromParcel reads them back in that same order and hands nested InvoiceInfo,
 * Contact, FlightPassenger, InsuranceData, AdditionalProductRequest and FlightOfferRequest data to
 * their own CREATORs. Each nullable member is preceded by an int flag (0 for null, 1 for present),
 * so the reader knows whether an object follows. A field that is added or moved must be changed at
 * the same position in both methods.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The version-style Int fields default to 1 only for Kotlin callers that omit them.
 * createFromParcel passes every argument by position, so a restored object keeps the parcelled
 * values. contact is the one property readable from outside the class.
 */
class FlightBookRequest(
    @SerializedName("acceptEmails")
    private val acceptEmails: Int,

    @SerializedName("insurance")
    private val insurance: Int,

    @SerializedName("invoice_info")
    private val invoiceInfo: InvoiceInfo?,

    @SerializedName("contact")
    val contact: Contact?,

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

    @SerializedName("is_mp_available")
    private val isMpAvailable: Int = 1,

    @SerializedName("payment_form_version")
    private val paymentFormVersion: Int = 1,

    @SerializedName("additional_product")
    private val additionalProducts: List<AdditionalProductRequest>?,

    @SerializedName("offers")
    private val offers: List<FlightOfferRequest>?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightBookRequest> = object : Parcelable.Creator<FlightBookRequest> {
            // Each read must match the type and position of the corresponding write in
            // writeToParcel. Reading one item out of step shifts every later field.
            override fun createFromParcel(parcel: Parcel): FlightBookRequest {
                val accept_emails = parcel.readInt()
                val insurance = parcel.readInt()
                // A flag of 0 means null was written. Any other value means an InvoiceInfo record
                // follows immediately.
                val invoiceInfo: InvoiceInfo?
                if (parcel.readInt() == 0) {
                    invoiceInfo = null
                } else {
                    invoiceInfo = InvoiceInfo.CREATOR.createFromParcel(parcel)
                }
                val contact: Contact?
                if (parcel.readInt() == 0) {
                    contact = null
                } else {
                    contact = Contact.CREATOR.createFromParcel(parcel)
                }
                // Passengers carry no presence flag because the list is non-null. The count comes
                // first, then that many FlightPassenger records, and an empty list round-trips as
                // a single 0.
                val passengersSize = parcel.readInt()
                val passengers = ArrayList<FlightPassenger>(passengersSize)
                for (i in 0 until passengersSize) {
                    passengers.add(FlightPassenger.CREATOR.createFromParcel(parcel))
                }
                // `!!` throws NullPointerException if a null string sits at this position. That
                // cannot happen for data from writeToParcel, because pushId and requestId are
                // non-null types.
                val push_id = parcel.readString()!!
                val request_id = parcel.readString()!!
                val insurance_data: InsuranceData?
                if (parcel.readInt() == 0) {
                    insurance_data = null
                } else {
                    insurance_data = InsuranceData.CREATOR.createFromParcel(parcel)
                }
                // Booleans travel as ints. writeToParcel stores 1 or 0, and any non-zero value
                // reads as true.
                val assurance = parcel.readInt() != 0
                val minor_versiom = parcel.readInt()
                val payment_version = parcel.readInt()
                val discount_version = parcel.readInt()
                val is_mp_available = parcel.readInt()
                val payment_form_version = parcel.readInt()
                // The list uses a flag and then a count. null writes only 0, while an empty list
                // writes 1 then 0, so null and empty stay distinct after restoring.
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
                // Offers follow the same flag-then-count layout. For example, two offers are read
                // as 1, then 2, then two FlightOfferRequest records.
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
                // Arguments are positional and must follow the constructor's declaration order, so
                // swapping two Int fields here would silently mix them up.
                return FlightBookRequest(
                    accept_emails, insurance, invoiceInfo, contact,
                    passengers, push_id, request_id, insurance_data, assurance,
                    minor_versiom, payment_version, discount_version, is_mp_available,
                    payment_form_version, additionalProducts, offers
                )
            }

            // Returns an array of nulls of the requested size, for the framework to fill.
            override fun newArray(size: Int): Array<FlightBookRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is passed unchanged to every nested writeToParcel, so nested objects see the same
     * write mode.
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
        // For three passengers this writes 3, then each passenger's fields in turn. The reader
        // relies on that count to know how many records to parse.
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
        // The Boolean is encoded as 1 or 0 so that createFromParcel can read it with readInt.
        parcel.writeInt(if (assurance) 1 else 0)
        parcel.writeInt(minorVersion)
        parcel.writeInt(paymentVersion)
        parcel.writeInt(discountVersion)
        parcel.writeInt(isMpAvailable)
        parcel.writeInt(paymentFormVersion)
        // A null list writes just 0. A list of two writes 1, 2, then both records.
        if (additionalProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(additionalProducts.size)
            for (additionalProduct in additionalProducts) {
                additionalProduct.writeToParcel(parcel, flags)
            }
        }
        // offers is last in the stream, so any new field must be written here and read at the
        // matching point in createFromParcel.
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
