/*
 * Holds the amount, client, category and binNumber of an installment request, named for JSON by
 * Gson and flattened into a Parcel in a fixed order: amount flag and value, client, category,
 * binNumber. createFromParcel must read the fields back in exactly that order, or every later
 * field shifts.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CommonPayInstallmentRequest(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("client") private val client: Int,
    @SerializedName("category") private val category: String?,
    @SerializedName("binNumber") private val binNumber: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the value when present
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeInt(client)
        parcel.writeString(category)
        parcel.writeString(binNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonPayInstallmentRequest> {
        override fun createFromParcel(parcel: Parcel): CommonPayInstallmentRequest {
            // Kotlin evaluates arguments left to right, so the flag and the optional double are
            // read before client; a null amount wrote only the 0 flag, so no double is read and
            // the next int is client.
            return CommonPayInstallmentRequest(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonPayInstallmentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
