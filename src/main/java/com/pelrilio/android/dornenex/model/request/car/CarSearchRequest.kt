/*
 * Carries a car search's pick-up and drop-off dates, times and locations plus an isMobile int.
 * Gson maps each field to the JSON key named in its annotation, and the class is passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: six strings, then one int.
 */
package com.pelrilio.android.dornenex.model.request.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, except isMobile, which defaults to 1. A request built
 * with no arguments therefore still parcels and serializes without nulls.
 */
class CarSearchRequest(
    @SerializedName("pickUpDate")
    private var pickUpDate: String = "",

    @SerializedName("pickUpTime")
    private var pickUpTime: String = "",

    @SerializedName("dropOffDate")
    private var dropOffDate: String = "",

    @SerializedName("dropOffTime")
    private var dropOffTime: String = "",

    @SerializedName("pickUpLocation")
    private var pickUpLocation: String = "",

    @SerializedName("dropOffLocation")
    private var dropOffLocation: String = "",

    @SerializedName("isMobile")
    private var isMobile: Int = 1
) : Parcelable {

    /**
     * Writes the six strings in constructor order, followed by isMobile. Reordering these lines
     * without matching createFromParcel would swap values on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.pickUpDate)
        parcel.writeString(this.pickUpTime)
        parcel.writeString(this.dropOffDate)
        parcel.writeString(this.dropOffTime)
        parcel.writeString(this.pickUpLocation)
        parcel.writeString(this.dropOffLocation)
        parcel.writeInt(this.isMobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.pelrilio.android.dornenex.model.request.car.CarSearchRequest> =
            object : Parcelable.Creator<CarSearchRequest> {

                // Reads values back in the order writeToParcel wrote them. Each !! throws a
                // NullPointerException if a string read is null; the non-null fields written above
                // never produce one.
                override fun createFromParcel(parcel: Parcel): CarSearchRequest = CarSearchRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
                override fun newArray(size: Int): Array<CarSearchRequest?> = arrayOfNulls(size)
            }
    }
}
