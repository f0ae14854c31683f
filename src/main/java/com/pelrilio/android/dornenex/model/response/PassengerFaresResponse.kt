/*
 * Groups optional fares for five passenger categories from a response and makes them Parcelable.
 * Each fare is written as a 0 or 1 presence flag, followed by the fare's own parcel form only when
 * present, in the fixed order adult, senior, student, child, infant. createFromParcel reads the
 * same sequence through PassengerFare.CREATOR, so the order and each PassengerFare write and read
 * pair must stay matched.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.flights.PassengerFare

class PassengerFaresResponse(@SerializedName("adult") val adult : PassengerFare?,
                             @SerializedName("senior") val senior : PassengerFare?,
                             @SerializedName("student") val student : PassengerFare?,
                             @SerializedName("child") val child : PassengerFare?,
                             @SerializedName("infant") val infant : PassengerFare?) : Parcelable {

    //region - Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // it holds the same value as adult, so in the else branch it is not null and the !!
            // does not throw; the same holds for the four blocks below.
            adult.let {
                if (adult == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it!!.writeToParcel(dest, flags)
                }
            }

            senior.let {
                if (senior == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it!!.writeToParcel(dest, flags)
                }
            }

            student.let {
                if (student == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it!!.writeToParcel(dest, flags)
                }
            }

            child.let {
                if (child == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it!!.writeToParcel(dest, flags)
                }
            }

            infant.let {
                if (infant == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it!!.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PassengerFaresResponse> {
        override fun createFromParcel(dest: Parcel): PassengerFaresResponse {
            return dest.run {
                // Each argument reads its flag and, when the flag is non-zero, decodes a full fare
                // before the next flag is read. With only adult and child present the parcel holds
                // 1, adult, 0, 0, 1, child, 0.
                PassengerFaresResponse(if (readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(dest),
                        if (readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(dest),
                        if (readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(dest),
                        if (readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(dest),
                        if (readInt() == 0) null else PassengerFare.CREATOR.createFromParcel(dest))
            }
        }

        /**
         * Allocates a typed array of nulls for the framework when it unparcels arrays of this
         * class.
         */
        override fun newArray(size: Int): Array<PassengerFaresResponse?> {
            return arrayOfNulls(size!!)
        }
    }

    //endregion
}
