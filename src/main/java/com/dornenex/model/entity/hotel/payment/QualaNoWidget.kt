/*
 * Combines an optional list of RenleRelResponse items and an optional QualaNoTransfer, parsed from
 * the "car" and "transfer" keys, into one Parcelable. writeToParcel and the Parcel constructor
 * share one layout: a presence flag for the list, then its size and each element, then a presence
 * flag for the transfer and its fields. Each element and the transfer are encoded by their own
 * writeToParcel and CREATOR.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.response.RenleRelResponse
import com.google.gson.annotations.SerializedName

data class QualaNoWidget(
    @SerializedName("car")
    val cars : List<RenleRelResponse>?,
    @SerializedName("transfer")
    val transfer : QualaNoTransfer?
): Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0){
            null
        }else{
            // This is reached only when the flag was non-zero; the next int is the element count,
            // which both sizes the ArrayList and sets how many elements are read.
            parcel.readInt().let { size ->
                ArrayList<RenleRelResponse>(size).apply {
                    repeat(size) {
                        add(RenleRelResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        if (parcel.readInt() != 0){
            QualaNoTransfer.CREATOR.createFromParcel(parcel)
        }else{
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cars == null){
            parcel.writeInt(0)
        }else{
            // For example, two cars produce 1, 2, then the two elements' fields; an empty list
            // produces 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(cars.size)
            cars.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (transfer == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            transfer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "QualaNoWidget(car=$cars, transfer=$transfer)"
    }

    companion object CREATOR : Parcelable.Creator<QualaNoWidget> {
        override fun createFromParcel(parcel: Parcel): QualaNoWidget {
            return QualaNoWidget(parcel)
        }

        override fun newArray(size: Int): Array<QualaNoWidget?> {
            return arrayOfNulls(size)
        }
    }
}
