/*
 * Gathers what is sent to reserve a flight: contact and invoice data, the passenger list, the
 * insurance choice, version numbers, and optional extra products and offers. Gson serializes it to
 * JSON, and writeToParcel and FlightReservationRequestCreator parcel it, handling the fields in
 * identical order. Each nullable object or list is preceded by a 1 or 0 presence flag, and each
 * list by its size, so the reader can tell an absent value from an empty one and knows how many
 * entries follow. Nested objects parcel themselves through their own writeToParcel and CREATOR.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightReservationRequest(
     @SerializedName("acceptEmails")
     val acceptEmails: Int,
     @SerializedName("insurance")
     val insurance: Int,
     @SerializedName("invoice_info")
     val invoiceInfo: InvoiceInfo?,
     @SerializedName("contact")
     val contact: Contact?,
     @SerializedName("passengers")
     val passengers: List<FlightPassenger>,
     @SerializedName("push_id")
     val pushId: String,
     @SerializedName("request_id")
     var requestId: String,
     @SerializedName("insurance_data")
     val insuranceData: InsuranceData? = null,
     @SerializedName("assurance")
     val assurance: Boolean,
     @SerializedName("minor_version")
     val minorVersion: Int = 1,
     @SerializedName("payment_version")
     val paymentVersion: Int = 1,
     @SerializedName("discount_version")
     val discountVersion: Int = 1,
     @SerializedName("reservation_version")
     val reservationVersion: Int = 1,
     @SerializedName("additional_product")
     var additionalProducts: List<AdditionalProductRequest>?,
     @SerializedName("offers")
     val offers: List<FlightOfferRequest>?
) : Parcelable {
     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<FlightReservationRequest> = FlightReservationRequestCreator()
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.apply {
               writeInt(acceptEmails)
               writeInt(insurance)
               // A 0 flag on its own marks a missing invoice. A 1 flag is followed by the
               // invoice's own fields, which matches the readInt() == 0 check in the creator.
               if (invoiceInfo == null) {
                    writeInt(0)
               } else {
                    writeInt(1)
                    invoiceInfo.writeToParcel(dest, flags)
               }
               if (contact == null) {
                    writeInt(0)
               } else {
                    writeInt(1)
                    contact.writeToParcel(dest, flags)
               }
               // Passengers are always written, as a count and then each passenger. The list is
               // non-null, so no presence flag is needed.
               writeInt(passengers.size)
               passengers.forEach {
                    it.writeToParcel(dest, flags)
               }
               writeString(pushId)
               writeString(requestId)
               if (insuranceData == null) {
                    writeInt(0)
               } else {
                    writeInt(1)
                    insuranceData.writeToParcel(dest, flags)
               }
               writeInt(if (assurance) 1 else 0)
               writeInt(minorVersion)
               writeInt(paymentVersion)
               writeInt(discountVersion)
               writeInt(reservationVersion)
               // additionalProducts is a var, so it is copied into a local val before the null
               // check to let the compiler smart-cast it.
               val products = additionalProducts
               if (products == null) {
                    writeInt(0)
               } else {
                    // The flag 1 is followed by the size. A list that is present but empty writes
                    // 1 and 0, and is read back as an empty list rather than null.
                    writeInt(1)
                    writeInt(products.size)
                    products.forEach {
                         it.writeToParcel(dest, flags)
                    }
               }
               if (offers == null) {
                    writeInt(0)
               } else {
                    writeInt(1)
                    writeInt(offers.size)
                    offers.forEach {
                         it.writeToParcel(dest, flags)
                    }
               }
          }
     }

     override fun describeContents(): Int {
          return 0
     }

     class FlightReservationRequestCreator : Parcelable.Creator<FlightReservationRequest> {
          /**
           * Reads values in the exact sequence writeToParcel wrote them. Each if (readInt() == 0)
           * consumes the presence flag before deciding whether to read the nested object. Null
           * pushId and requestId strings become empty through orEmpty.
           */
          override fun createFromParcel(parcel: Parcel): FlightReservationRequest =
               parcel.run {
                    FlightReservationRequest(
                         readInt(),
                         readInt(),
                         if (readInt() == 0) null else InvoiceInfo.CREATOR.createFromParcel(parcel),
                         if (readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel),
                         ArrayList<FlightPassenger>().apply {
                              repeat(readInt()) {
                                   add(FlightPassenger.CREATOR.createFromParcel(parcel))
                              }
                         },
                         readString().orEmpty(),
                         readString().orEmpty(),
                         if (readInt() == 0) null else InsuranceData.CREATOR.createFromParcel(parcel),
                         readInt() != 0,
                         readInt(),
                         readInt(),
                         readInt(),
                         readInt(),
                         if (readInt() == 0) null else ArrayList<AdditionalProductRequest>().apply {
                              // This readInt is the list size, read only after the presence flag
                              // was 1.
                              repeat(readInt()) {
                                   add(AdditionalProductRequest.CREATOR.createFromParcel(parcel))
                              }
                         },
                         if (readInt() == 0) null else ArrayList<FlightOfferRequest>().apply {
                              repeat(readInt()) {
                                   add(FlightOfferRequest.CREATOR.createFromParcel(parcel))
                              }
                         }
                    )
               }

          override fun newArray(size: Int): Array<FlightReservationRequest?> {
               return arrayOfNulls(size)
          }
     }
}
