/*
 * Holds a named set of installment options with a URL, read from JSON via Gson and passed between
 * Android components as a Parcelable. The parcel layout is name, then url, then an item count,
 * then each HotelInstallment's own block back to back. createFromParcel reads the count first to
 * know how many blocks to consume, so both sides must follow that order.
 */
package com.dornenex.model.entity.hotel.reservation.installment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelInstallmentGroup(
    @SerializedName("name") private val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("installments") val installments: List<HotelInstallment>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(url)
            // For two installments this writes 2, followed by two blocks of one int and five
            // doubles each.
            writeInt(installments.count())
            for (installment in installments) {
                installment.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelInstallmentGroup> {
        override fun createFromParcel(parcel: Parcel): HotelInstallmentGroup {
            // name and url are read with !!, so they must have been written non-null or reading
            // throws.
            val name = parcel.readString()!!
            val url = parcel.readString()!!
            val count = parcel.readInt()

            val installments = mutableListOf<HotelInstallment>()
            repeat(count) {
                installments.add(HotelInstallment.CREATOR.createFromParcel(parcel))
            }
            return HotelInstallmentGroup(name, url, installments)
        }

        override fun newArray(size: Int): Array<HotelInstallmentGroup?> {
            return arrayOfNulls(size)
        }
    }
}
