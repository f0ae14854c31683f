package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PaymentErrorResponse() : Parcelable{
    @SerializedName("data")
    var data: PaymentError? = null

    /**
     * Consumes the int and the data that writeToParcel writes, so the read and write lengths stay equal
     * for anything that follows in the parcel.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
        data = parcel.readString()?.let { Gson().fromJson(it, PaymentError::class.java) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(data?.let { Gson().toJson(it) })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentErrorResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentErrorResponse {
            return PaymentErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
