/*
 * Carries the pick-up and drop-off locations, dates, times and driver age of a car deep link,
 * filled by Gson from the annotated JSON keys and moved between Android components as a Parcel. A
 * Parcel stores no field names, so writeToParcel and the Parcel constructor must visit the fields
 * in the same order. Reordering either side shifts every later read.
 */
package com.dornenex.data.car.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.car.CarLocationItem
import com.google.gson.annotations.SerializedName

data class CarDeepLinkSearchParameters(

    @field:SerializedName("pickUpLocation")
    val pickUpLocation: CarLocationItem?,

    @field:SerializedName("dropOffLocation")
    val dropOffLocation: CarLocationItem?,

    @field:SerializedName("pickUpDate")
    val pickUpDate: String?,

    @field:SerializedName("pickUpTime")
    val pickUpTime: String?,

    @field:SerializedName("dropOffDate")
    val dropOffDate: String?,

    @field:SerializedName("dropOffTime")
    val dropOffTime: String?,

    @field:SerializedName("driverAge")
    val driverAge: Int?
) : Parcelable {
    /**
     * Dates and times stay raw strings with no parsing here. The driver age is read as a flag and
     * then, only if the flag is nonzero, the value, so an age of 0 round-trips as 0 rather than
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CarDeepLinkSearchParameters::class.java.classLoader),
        parcel.readParcelable(CarDeepLinkSearchParameters::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records each location's class so readParcelable can rebuild it with the
        // class loader given in the constructor, and a null location comes back as null.
        parcel.writeParcelable(pickUpLocation, flags)
        parcel.writeParcelable(dropOffLocation, flags)
        parcel.writeString(pickUpDate)
        parcel.writeString(pickUpTime)
        parcel.writeString(dropOffDate)
        parcel.writeString(dropOffTime)
        // A leading flag marks whether the driver age follows
        if (driverAge == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(driverAge)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarDeepLinkSearchParameters> {
        override fun createFromParcel(parcel: Parcel): CarDeepLinkSearchParameters {
            return CarDeepLinkSearchParameters(parcel)
        }

        override fun newArray(size: Int): Array<CarDeepLinkSearchParameters?> {
            return arrayOfNulls(size)
        }
    }
}
