/*
 * Carries a bus fare as Gson fills it from JSON: base, service, tax and total amounts, a currency
 * code and an optional list of breakdowns. The parcel constructor and writeToParcel must keep the
 * same field order, and each breakdown is written inline through its own Parcelable code.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusPrice(
    @SerializedName("base")
    private val base: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("service")
    val service: Double,
    @SerializedName("tax")
    private val tax: Double,
    @SerializedName("total")
    val total: Double,
    @SerializedName("breakdown")
    val breakdown: List<BusPriceBreakdown>?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and currency must have been
     * written non-null or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt().let { if (it == 0) null else {
            val size = parcel.readInt()
            val breakdowns = ArrayList<BusPriceBreakdown>(size)
            repeat((0 until size).count()) { breakdowns.add(BusPriceBreakdown.CREATOR.createFromParcel(parcel)) }
            breakdowns
        }}
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(base)
        parcel.writeString(currency)
        parcel.writeDouble(service)
        parcel.writeDouble(tax)
        parcel.writeDouble(total)
        breakdown.also { if (it == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { breakdown -> breakdown.writeToParcel(parcel, flags) }
        }}
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusPrice> {
            override fun createFromParcel(parcel: Parcel) = BusPrice(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BusPrice?>(size)
        }
    }

}
