/*
 * Pairs a flight id with an index; Gson maps them to the keys flight_id and index. Parceling
 * writes flightId and then index, and the creator reads them back in that same order. equals and
 * hashCode both use the two fields, so the same id with a different index counts as a different
 * object.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailsUpperPackageForSerialization(@SerializedName("flight_id") private val flightId: String,
                                                @SerializedName("index") private val index: Int)
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailsUpperPackageForSerialization> = FlightDetailsUpperPackageForSerializationCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightDetailsUpperPackageForSerialization) return false

        if (flightId != other.flightId) return false
        if (index != other.index) return false

        return true
    }

    /**
     * For example, the result is 31 * flightId.hashCode() + index, because Int.hashCode() is the
     * value itself.
     */
    override fun hashCode(): Int {
        var result = flightId.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String = "FlightDetailsUpperPackageForSerialization(flightId=$flightId, index=$index)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flightId)
        dest.writeInt(index)
    }

    class FlightDetailsUpperPackageForSerializationCreator : Parcelable.Creator<FlightDetailsUpperPackageForSerialization> {
        /**
         * The !! holds because flightId is non-null and is always written first.
         */
        override fun createFromParcel(parcel: Parcel): FlightDetailsUpperPackageForSerialization =
            FlightDetailsUpperPackageForSerialization(
                parcel.readString()!!,
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<FlightDetailsUpperPackageForSerialization?> =
            arrayOfNulls(size)
    }
}
