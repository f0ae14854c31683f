/*
 * Groups optional fares for five passenger categories and moves them through a Parcel. Each fare
 * is preceded by an int flag, 0 for absent and 1 for present, followed by the fare's own parcel
 * data when present. The constructor and writeToParcel must keep the same category order, adult,
 * senior, student, child, infant, because nothing in the parcel labels which fare is which.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.PassengerFare
import com.google.gson.annotations.SerializedName

class PassengerFaresResponse(
        @SerializedName("adult")
        val adult: PassengerFare?,
        @SerializedName("senior")
        val senior: PassengerFare?,
        @SerializedName("student")
        val student: PassengerFare?,
        @SerializedName("child")
        val child: PassengerFare?,
        @SerializedName("infant")
        val infant: PassengerFare?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each flag is read before its fare. A flag of 0
     * consumes nothing more and yields null for that category.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, an adult fare with all other fares null writes 1, the adult fare data, then
        // 0, 0, 0, 0.
        if (adult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegates to PassengerFare's own writeToParcel, whose layout must match
            // PassengerFare.CREATOR used when reading.
            adult.writeToParcel(parcel, flags)
        }
        if (senior == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            senior.writeToParcel(parcel, flags)
        }
        if (student == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            student.writeToParcel(parcel, flags)
        }
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            child.writeToParcel(parcel, flags)
        }
        if (infant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infant.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengerFaresResponse> {
        override fun createFromParcel(parcel: Parcel): PassengerFaresResponse {
            return PassengerFaresResponse(parcel)
        }

        override fun newArray(size: Int): Array<PassengerFaresResponse?> {
            return arrayOfNulls(size)
        }
    }
}
