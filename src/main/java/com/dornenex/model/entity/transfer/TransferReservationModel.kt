/*
 * Describes one transfer reservation as returned in JSON: car, company, booking codes, status,
 * locations, dates and price. It lets Android pass the reservation through a Parcel. writeToParcel
 * and createFromParcel share one positional layout: a flag-guarded Car and Company, nine strings,
 * then a flag-guarded price.
 */
package com.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.car.Car
import com.dornenex.model.entity.car.Company
import com.google.gson.annotations.SerializedName

data class TransferReservationModel(
    @SerializedName("car") private val car: Car?,
    @SerializedName("company") private val company: Company?,
    @SerializedName("pnr") private val pnr: String?,
    @SerializedName("statusCode") private val statusCode: String?,
    @SerializedName("status") private val status: String?,
    @SerializedName("reservationDetailURL") private val reservationDetailURL: String?,
    @SerializedName("invoice") private val invoice: String?,
    @SerializedName("pickUpLocation") private val pickUpLocation: String?,
    @SerializedName("dropOffLocation") private val dropOffLocation: String?,
    @SerializedName("pickUpDate") private val pickUpDate: String?,
    @SerializedName("dropOffDate") private val dropOffDate: String?,
    @SerializedName("price") private val price: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Car and Company each get a 0/1 flag in front, because a Parcel has no marker for a
        // missing object. The reader checks the flag before calling the matching CREATOR.
        if (car == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            car?.writeToParcel(parcel, flags)
        }

        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company?.writeToParcel(parcel, flags)
        }
        // Strings are written directly because writeString stores null and readString returns it,
        // so these fields need no flags.
        parcel.writeString(pnr)
        parcel.writeString(statusCode)
        parcel.writeString(status)
        parcel.writeString(reservationDetailURL)
        parcel.writeString(invoice)

        parcel.writeString(pickUpLocation)
        parcel.writeString(dropOffLocation)
        parcel.writeString(pickUpDate)
        parcel.writeString(dropOffDate)

        // The nullable Double price needs its own flag because writeDouble cannot store null. For
        // example, null writes only 0, while 42.5 writes 1 and then 42.5.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferReservationModel> {
        override fun createFromParcel(parcel: Parcel): TransferReservationModel {
            return TransferReservationModel(
                if (parcel.readInt() == 0) null else Car.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TransferReservationModel?> {
            return arrayOfNulls(size)
        }
    }
}
