/*
 * Describes one car reservation, deserialized by Gson and moved between components as a
 * Parcelable. The nullable nested objects and the nullable price are each written behind an int
 * presence flag, 1 for a value and 0 for null. createFromParcel reads the same flags in the same
 * order to rebuild the fields. The Car and Company objects write themselves inline into the same
 * parcel, so their own read and write orders must also stay in step with each other.
 */
package com.pelrilio.android.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarReservationModel(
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
    @SerializedName("reservationDetailUrl")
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
    val price: Double?,
    @SerializedName("requestId")
    val requestId: String?,
    // Not parcelled.
    @SerializedName("extraInfo")
    val extraInfo: String? = null
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag comes first so the reader knows whether nested Car data follows; with 0,
        // nothing else is written for this field.
        if (car != null) {
            parcel.writeInt(1)
            car.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (company != null) {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeString(pnr)
        parcel.writeString(statusCode)
        parcel.writeString(status)
        parcel.writeString(reservationDetailURL)
        parcel.writeString(invoice)
        parcel.writeString(pickUpLocation)
        parcel.writeString(dropOffLocation)
        parcel.writeString(pickUpDate)
        parcel.writeString(dropOffDate)
        // A Double has no null form in a Parcel, so the flag is needed: a price of 12.5 becomes
        // int 1 then 12.5, and null becomes just int 0.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        } else parcel.writeInt(0)
        parcel.writeString(requestId)
    }

    companion object CREATOR : Parcelable.Creator<CarReservationModel> {
        /**
         * extraInfo is not passed here, so a restored instance always has it as null, whatever the
         * original held.
         */
        override fun createFromParcel(parcel: Parcel) = CarReservationModel(
            if (parcel.readInt() == 0) null else Car.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Company.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CarReservationModel>(size)
    }
}
