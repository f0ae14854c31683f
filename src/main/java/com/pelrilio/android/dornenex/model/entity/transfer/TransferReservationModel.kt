/*
 * Holds one transfer reservation, parsed by Gson from the JSON keys named in the SerializedName
 * annotations, and lets it travel inside a Parcel between Android components. writeToParcel and
 * the Parcel constructor must stay in step. Each field is written and read in declaration order.
 * The nullable non-string fields (car, company and price) are preceded by an int flag, 0 for null
 * and 1 for present.
 */
package com.pelrilio.android.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.car.Car
import com.pelrilio.android.dornenex.model.entity.car.Company

data class TransferReservationModel(

    @SerializedName("car")
    val car: Car?,

    @SerializedName("company")
    val company: Company?,

    @SerializedName("pnr")
    val pnr: String?,

    @SerializedName("statusCode")
    val statusCode: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("reservationDetailURL")
    val reservationDetailURL: String?,

    @SerializedName("invoice")
    val invoice: String?,

    @SerializedName("pickUpLocation")
    val pickUpLocation: String?,

    @SerializedName("dropOffLocation")
    val dropOffLocation: String?,

    @SerializedName("pickUpDate")
    val pickUpDate: String?,

    @SerializedName("dropOffDate")
    val dropOffDate: String?,

    @SerializedName("price")
    val price: Double?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so reordering either side
     * shifts every later read. For car, company and price, a leading 0 means null and nothing more
     * follows; otherwise the value comes next. For example, a null car leaves only a single int 0
     * before the company flag.
     */
    constructor(parcel: Parcel) : this(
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

    /**
     * Strings are written without a flag because writeString accepts null and readString gives it
     * back. Car and Company are nested through their own writeToParcel, which must match what
     * their CREATOR reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (car == null) out.writeInt(0) else {
            out.writeInt(1)
            car.writeToParcel(out, flags)
        }
        if (company == null) out.writeInt(0) else {
            out.writeInt(1)
            company.writeToParcel(out, flags)
        }
        out.writeString(pnr)
        out.writeString(statusCode)
        out.writeString(status)
        out.writeString(reservationDetailURL)
        out.writeString(invoice)
        out.writeString(pickUpLocation)
        out.writeString(dropOffLocation)
        out.writeString(pickUpDate)
        out.writeString(dropOffDate)
        // price needs the flag because writeDouble takes a primitive double. The smart cast on the
        // val property allows passing it after the null check.
        if (price == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this creator to be named CREATOR. newArray returns an array of nulls for
     * the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<TransferReservationModel> {
        override fun createFromParcel(parcel: Parcel): TransferReservationModel {
            return TransferReservationModel(parcel)
        }

        override fun newArray(size: Int): Array<TransferReservationModel?> {
            return arrayOfNulls(size)
        }
    }
}
