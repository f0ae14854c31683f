/*
 * Pairs an optional amount with a client id for an installment request, serialized through Gson
 * and parcelable. The parcel layout is a presence int, then the double if one is present, then the
 * client int.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CommonPayInstallmentRequest(
    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("client")
    private val client: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 alone for a null amount, or 1 followed by the double. For example, 250.0
        // becomes int 1 and double 250.0, followed by client.
        if (this.amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.amount)
        }
        parcel.writeInt(this.client)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.pelrilio.android.dornenex.model.request.model.CommonPayInstallmentRequest> =
            object : Parcelable.Creator<CommonPayInstallmentRequest> {

                // Reads the presence int first. A 0 yields a null amount without consuming a
                // double; any other value means the next double is read before client.
                override fun createFromParcel(parcel: Parcel): CommonPayInstallmentRequest =
                    CommonPayInstallmentRequest(
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<CommonPayInstallmentRequest?> = arrayOfNulls(size)
            }
    }
}
