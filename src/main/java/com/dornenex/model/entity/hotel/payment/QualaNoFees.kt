/*
 * Holds two optional fee texts and parcels them as two strings, with mandatory first and optional
 * second.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoFees(
    @SerializedName("mandatory")
    private var mandatory: String? = null,
    @SerializedName("optional")
    private var optional: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null itself, so no presence flags are needed, and a null mandatory
        // reads back as null.
        dest.writeString(mandatory)
        dest.writeString(optional)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoFees> {
        override fun createFromParcel(parcel: Parcel): QualaNoFees {
            // The two reads are evaluated left to right, which matches the constructor's
            // mandatory, optional parameter order.
            return QualaNoFees(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<QualaNoFees?> {
            return arrayOfNulls(size)
        }
    }
}
