/*
 * Wraps a passenger count as a parcelable value. Its equality and hash depend only on count, and
 * its text form is a localized string built from that count.
 */
package com.pelrilio.android.dornenex.features.belnovia.model

import android.os.Parcel
import android.os.Parcelable
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * Represents the number of passengers for seat availability.
 *
 * @property count The number of passengers.
 */
data class PassengerCountModel(val count: Int) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PassengerCountModel) return false
        return this.count == other.count
    }

    override fun hashCode(): Int {
        return count.hashCode()
    }

    override fun toString(): String {
        // Formats the seat_alarm_passenger_count resource with count. String templates and logging
        // of this object therefore show that text rather than the generated data class form.
        return ResourceUtils.getStringFormatted(R.string.seat_alarm_passenger_count, count)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerCountModel> = PassengerCountCreator()
    }

    class PassengerCountCreator : Parcelable.Creator<PassengerCountModel> {
        override fun createFromParcel(parcel: Parcel): PassengerCountModel {
            // Reads the single int that writeToParcel wrote.
            return PassengerCountModel(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PassengerCountModel?> {
            return arrayOfNulls(size)
        }
    }
}
