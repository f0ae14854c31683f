/*
 * Bundles the departure and return package option groups of a flight search. Gson fills them from
 * the departure and return keys. Parceling writes a 0 or 1 presence flag for each group, followed
 * by the group's own parcel data when present. The creator reads back the two groups in that same
 * order, departure first.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Both parameters default to null, so FlightOption() gives an option with neither direction set.
 */
class FlightOption(
    @SerializedName("departure")
    val departure: FlightDetailsUpperPackageOptions? = null,
    @SerializedName("return")
    val returnFlight: FlightDetailsUpperPackageOptions? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightOption> = FlightOptionCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightOption) return false

        if (departure != other.departure) return false
        if (returnFlight != other.returnFlight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = departure?.hashCode() ?: 0
        result = 31 * result + (returnFlight?.hashCode() ?: 0)
        return result
    }

    /**
     * The return group is printed under the label returnBaggage.
     */
    override fun toString(): String = "FlightOption(departure=$departure, returnBaggage=$returnFlight)"

    override fun describeContents(): Int = 0

    /**
     * With a null departure and a present return, the layout is 0, then 1 followed by the return
     * group's data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        departure.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        returnFlight.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    class FlightOptionCreator : Parcelable.Creator<FlightOption> {
        /**
         * The first flag-and-group read becomes departure and the second becomes returnFlight,
         * matching the order of writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FlightOption =
            FlightOption(
                parcel.readInt().let {
                    if (it == 0) null
                    else FlightDetailsUpperPackageOptions.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else FlightDetailsUpperPackageOptions.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<FlightOption?> = arrayOfNulls(size)
    }
}
