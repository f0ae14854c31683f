/*
 * Holds the list of error message strings from a payment response, mapped from the error_messages
 * JSON key, and passes it through a Parcel as a string list.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentError(
    @SerializedName("error_messages")
    val errorMessages: List<String>

) : Parcelable {
    /**
     * createStringArrayList returns null only when a null list was written. errorMessages is
     * non-null, so parcels written by this class read back as a list and the !! holds.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(errorMessages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentError> {
        override fun createFromParcel(parcel: Parcel): PaymentError {
            return PaymentError(parcel)
        }

        override fun newArray(size: Int): Array<PaymentError?> {
            return arrayOfNulls(size)
        }
    }
}
