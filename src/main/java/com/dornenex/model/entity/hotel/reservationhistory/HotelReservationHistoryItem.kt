/*
 * Describes one past hotel reservation as received from JSON through Gson and lets it travel
 * between Android components as a Parcelable. writeToParcel emits fields in constructor order and
 * delegates the nested travellers, price, coordinate and address to their own writeToParcel.
 * createFromParcel reads them back in exactly the same sequence, so any change to one side must be
 * mirrored in the other. Nullable nested objects and roomCount are preceded by an int flag, while
 * nullable strings rely on writeString accepting null.
 */
package com.dornenex.model.entity.hotel.reservationhistory

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.location.HotelAddress
import com.dornenex.model.entity.hotel.location.HotelCoordinate
import com.google.gson.annotations.SerializedName

data class HotelReservationHistoryItem(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("isCancelled")
    val isCancelled: Boolean,
    @SerializedName("bookingReference")
    private val bookingReference: String,
    @SerializedName("readReservationUrl")
    val readReservationUrl: String,
    @SerializedName("shareUrl")
    val shareUrl: String?,

    @SerializedName("hotelName")
    val hotelName: String,
    @SerializedName("hotelSlug")
    val hotelSlug: String,
    @SerializedName("hotelImage")
    val hotelImage: String,

    @SerializedName("checkInDate")
    val checkInDate: String,
    @SerializedName("checkOutDate")
    val checkOutDate: String,
    @SerializedName("checkInDateFormatted")
    val checkInDateFormatted: String,
    @SerializedName("checkOutDateFormatted")
    val checkOutDateFormatted: String,

    @SerializedName("geolocation")
    val geolocation: HotelCoordinate?,

    @SerializedName("travellers")
    val travellers: HotelReservationHistoryTravellers,

    @SerializedName("nightCount")
    val nightCount: Int,

    @SerializedName("price")
    val price: HotelReservationHistoryPrice,

    @SerializedName("hotelAddress")
    val address: HotelAddress?,

    @SerializedName("roomCount")
    val roomCount: Int?,

    @SerializedName("invoiceUrl")
    val invoiceUrl: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isCancelled) 1 else 0)
        parcel.writeString(bookingReference)
        parcel.writeString(readReservationUrl)
        // shareUrl may be null. writeString stores the null and readString returns it, so no
        // presence flag is needed.
        parcel.writeString(shareUrl)
        parcel.writeString(hotelName)
        parcel.writeString(hotelSlug)
        parcel.writeString(hotelImage)
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        parcel.writeString(checkInDateFormatted)
        parcel.writeString(checkOutDateFormatted)
        // A flag of 0 marks an absent coordinate, and nothing else is written for it. A flag of 1
        // is followed by the coordinate's own fields.
        if (geolocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geolocation.writeToParcel(parcel, flags)
        }
        // travellers and price are non-null, so they are written without a flag and read
        // unconditionally.
        travellers.writeToParcel(parcel, flags)
        parcel.writeInt(nightCount)
        price.writeToParcel(parcel, flags)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        // A null roomCount writes only 0. A value of 3 writes 1 then 3, and the reader returns 3
        // after seeing the nonzero flag.
        if (roomCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomCount)
        }
        parcel.writeString(invoiceUrl)
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationHistoryItem> {
        override fun createFromParcel(parcel: Parcel): HotelReservationHistoryItem {
            // Every non-null String field is read with !!, so a parcel holding null in those slots
            // throws when read.
            val requestId = parcel.readString()!!
            val isCancelled = parcel.readInt() != 0
            val bookingReference = parcel.readString()!!
            val readReservationUrl = parcel.readString()!!
            val shareUrl = parcel.readString()
            val hotelName = parcel.readString()!!
            val hotelSlug = parcel.readString()!!
            val hotelImage = parcel.readString()!!
            val checkInDate = parcel.readString()!!
            val checkOutDate = parcel.readString()!!
            val checkInDateFormatted = parcel.readString()!!
            val checkOutDateFormatted = parcel.readString()!!
            // The flag must be read before the coordinate. Skipping it would shift every later
            // read by one int.
            val geolocation: HotelCoordinate? =
                if (parcel.readInt() != 0)
                    HotelCoordinate.CREATOR.createFromParcel(parcel)
                else
                    null
            val travellers = HotelReservationHistoryTravellers.CREATOR.createFromParcel(parcel)
            val nightCount = parcel.readInt()
            val price = HotelReservationHistoryPrice.CREATOR.createFromParcel(parcel)
            val hotelAddress: HotelAddress? =
                if (parcel.readInt() != 0)
                    HotelAddress.CREATOR.createFromParcel(parcel)
                else
                    null
            val roomCount: Int? =
                if (parcel.readInt() != 0)
                    parcel.readInt()
                else
                    null
            val invoiceUrl = parcel.readString()
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return HotelReservationHistoryItem(
                requestId,
                isCancelled,
                bookingReference,
                readReservationUrl,
                shareUrl,
                hotelName,
                hotelSlug,
                hotelImage,
                checkInDate,
                checkOutDate,
                checkInDateFormatted,
                checkOutDateFormatted,
                geolocation,
                travellers,
                nightCount,
                price,
                hotelAddress,
                roomCount,
                invoiceUrl

            )
        }

        override fun newArray(size: Int): Array<HotelReservationHistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
