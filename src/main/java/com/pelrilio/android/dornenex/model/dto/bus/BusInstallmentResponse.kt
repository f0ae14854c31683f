/*
 * Wraps the installment list that Gson reads from the installments key. It goes into a Parcel as a
 * count followed by each item's own fields, and the creator reads the count and then rebuilds that
 * many items with BusInstallmentItem.CREATOR.
 */
package com.pelrilio.android.dornenex.model.dto.bus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusInstallmentResponse(
    @SerializedName("installments")
    val installments: List<BusInstallmentItem>
) : Parcelable {

    // The list is written as its size followed by each item.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(installments.size)
            // Items are written inline with no type or null marker, so the reader must already
            // know each entry is a BusInstallmentItem.
            installments.forEach { item -> item.writeToParcel(it, flags) }
        }
    }
    override fun describeContents(): Int = 0

    class BusInstallmentResponseCreator : Parcelable.Creator<BusInstallmentResponse> {
        override fun createFromParcel(parcel: Parcel): BusInstallmentResponse {

            val sizeInList: Int = parcel.readInt()
            // With a count of 3 the list is sized for three and the loop reads three items back to
            // back; a count of 0 gives an empty list, and a negative count makes the ArrayList
            // constructor throw.
            val mutableList: MutableList<BusInstallmentItem> = ArrayList(sizeInList)
            for(i in 0 until sizeInList) {
                mutableList.add(BusInstallmentItem.CREATOR.createFromParcel(parcel))
            }

            return BusInstallmentResponse(mutableList)
        }

        override fun newArray(size: Int): Array<BusInstallmentResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusInstallmentResponse> = BusInstallmentResponseCreator()
    }
}
