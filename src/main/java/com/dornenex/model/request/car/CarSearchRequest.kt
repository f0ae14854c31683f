/*
 * Bundles the car search parameters that Gson serializes under the given keys, and writes them to
 * a Parcel in a fixed order so the creator can rebuild them; isMobile defaults to 1.
 */
package com.dornenex.model.request.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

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
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Six strings, then one int; createFromParcel reads in exactly this order, so reordering
     * either side would swap fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pickUpDate)
        out.writeString(pickUpTime)
        out.writeString(dropOffDate)
        out.writeString(dropOffTime)
        out.writeString(pickUpLocation)
        out.writeString(dropOffLocation)
        out.writeInt(isMobile)
    }

    class CarSearchRequestCreator : Parcelable.Creator<CarSearchRequest> {
        /**
         * Arguments are positional, so the reads land in pickUpDate through dropOffLocation and
         * then isMobile; a null string read would throw here.
         */
        override fun createFromParcel(parcel: Parcel) = CarSearchRequest(
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<CarSearchRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSearchRequest> = CarSearchRequestCreator()
    }
}
