/*
 * Holds one installment option parsed from JSON through Gson's SerializedName keys and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the six fields in
 * declaration order, and CREATOR rebuilds them by reading in that same order. The two sequences
 * must stay aligned whenever a field is added or moved.
 */
package com.dornenex.model.entity.hotel.reservation.installment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelInstallment(
    @SerializedName("installment") val installmentCount: Int,
    @SerializedName("percent") private val percent: Double,
    @SerializedName("realPercent") private val realPercent: Double,
    @SerializedName("installmentPrice") private val installmentPrice: Double,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("monthly_price") val monthlyPrice: Double
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int followed by five doubles. HotelInstallmentGroup embeds this block directly,
     * with no leading marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(installmentCount)
            writeDouble(percent)
            writeDouble(realPercent)
            writeDouble(installmentPrice)
            writeDouble(totalPrice)
            writeDouble(monthlyPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelInstallment> {
        override fun createFromParcel(parcel: Parcel): HotelInstallment {
            return HotelInstallment(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<HotelInstallment?> {
            return arrayOfNulls(size)
        }
    }
}
