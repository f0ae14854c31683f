/*
 * Carries one car reservation mapped from JSON and makes it Parcelable: the nested Car and
 * Company, identifiers, status, links, locations, dates kept as strings, and the price.
 * writeToParcel and CarReservationModelCreator share a strict field order. The nullable nested
 * objects and the Double price are each preceded by a 0/1 presence flag, while strings carry their
 * own null. Car and Company are written inline through their own writeToParcel and read back
 * through their CREATORs, so a change to either layout also changes this format.
 */
package com.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarReservationModel(
    @SerializedName("car") val car: Car?,
    @SerializedName("company") val company: Company?,
    @SerializedName("pnr") val pnr: String?,
    @SerializedName("statusCode") val statusCode: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("reservationDetailUrl") val reservationDetailURL: String?,
    @SerializedName("shareUrl") val shareUrl: String?,
    @SerializedName("invoice") val invoice: String?,
    @SerializedName("pickUpLocation") val pickUpLocation: String?,
    @SerializedName("dropOffLocation") val dropOffLocation: String?,
    @SerializedName("pickUpDate") val pickUpDate: String?,
    @SerializedName("dropOffDate") val dropOffDate: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("extraInfo") val extraInfo: String? = null
) : Parcelable {
    override fun toString(): String {
        return "CarReservationModel(car=$car, company=$company, pnr=$pnr, statusCode=$statusCode, status=$status, reservationDetailURL=$reservationDetailURL, shareUrl=$shareUrl, invoice=$invoice, pickUpLocation=$pickUpLocation, dropOffLocation=$dropOffLocation, pickUpDate=$pickUpDate, dropOffDate=$dropOffDate, price=$price, requestId=$requestId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag: 0 means nothing follows for the car, and 1 means Car's two strings follow
        // immediately.
        if (car == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            car.writeToParcel(dest, flags)
        }
        // Same scheme as for the car: a 1 here is followed by Company's three strings.
        if (company == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            company.writeToParcel(dest, flags)
        }
        // The ten strings from pnr to dropOffDate go out in declaration order, and the creator
        // must take them in exactly this sequence.
        dest.writeString(pnr)
        dest.writeString(statusCode)
        dest.writeString(status)
        dest.writeString(reservationDetailURL)
        dest.writeString(shareUrl)
        dest.writeString(invoice)
        dest.writeString(pickUpLocation)
        dest.writeString(dropOffLocation)
        dest.writeString(pickUpDate)
        dest.writeString(dropOffDate)
        // writeDouble cannot carry null, so a 0 flag alone stands for a missing price, and a 1 is
        // followed by the value.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        // extraInfo is written last, which matches the creator reading it as the final constructor
        // argument.
        dest.writeString(requestId)
        dest.writeString(extraInfo)
    }

    class CarReservationModelCreator : Parcelable.Creator<CarReservationModel> {
        override fun createFromParcel(parcel: Parcel): CarReservationModel {
            // The locals are declared first and then filled strictly in write order, because each
            // read consumes the next value in the parcel.
            val car: Car?
            val company: Company?
            val pnr: String?
            val statusCode: String?
            val status: String?
            val reservationDetailUrl: String?
            val shareUrl: String?
            val invoice: String?
            val pickUpLocation: String?
            val dropOffLocation: String?
            val pickUpDate: String?
            val dropOffDate: String?
            val price: Double?
            val requestId: String?

            if (parcel.readInt() == 0) car = null else car = Car.CREATOR.createFromParcel(parcel)
            // This is the same flag check as for the car. A 1 hands the parcel to Company.CREATOR,
            // which consumes exactly the three strings that Company wrote.
            if (parcel.readInt() == 0) company =
                null else company = Company.CREATOR.createFromParcel(parcel)
            pnr = parcel.readString()
            statusCode = parcel.readString()
            status = parcel.readString()
            reservationDetailUrl = parcel.readString()
            shareUrl = parcel.readString()
            invoice = parcel.readString()
            pickUpLocation = parcel.readString()
            dropOffLocation = parcel.readString()
            pickUpDate = parcel.readString()
            dropOffDate = parcel.readString()
            // The flag must be read before the Double; skipping it would shift every later read by
            // one Int.
            if (parcel.readInt() == 0) price = null else price = parcel.readDouble()
            requestId = parcel.readString()

            // Constructor arguments are evaluated left to right, so the trailing readString runs
            // after requestId has been read and picks up extraInfo.
            return CarReservationModel(
                car,
                company,
                pnr,
                statusCode,
                status,
                reservationDetailUrl,
                shareUrl,
                invoice,
                pickUpLocation,
                dropOffLocation,
                pickUpDate,
                dropOffDate,
                price,
                requestId,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarReservationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarReservationModel> = CarReservationModelCreator()
    }
}
