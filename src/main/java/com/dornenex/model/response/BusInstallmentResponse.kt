/*
 * Wraps the list of installment options returned under the installments key and makes it
 * Parcelable. writeToParcel writes the element count and then each item's own fields, and the
 * Parcel constructor reads them back in that order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusInstallmentResponse(
    @SerializedName("installments")
    val installments: List<BusInstallmentItem>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        arrayListOf<BusInstallmentItem>().apply {
            // No presence flag is used, so the list is never restored as null, and a count of 0
            // gives an empty list. Each item consumes its fields from the shared parcel cursor.
            repeat(parcel.readInt()) {
                add(BusInstallmentItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(installments.size)
        installments.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusInstallmentResponse> {
        override fun createFromParcel(parcel: Parcel): BusInstallmentResponse {
            return BusInstallmentResponse(parcel)
        }

        override fun newArray(size: Int): Array<BusInstallmentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
