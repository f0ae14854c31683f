/*
 * Holds a price split into base, service and tax, with a total, a currency and an optional list of
 * breakdown entries, parsed from JSON and passed as a Parcelable. Only currency, total and
 * breakdown are public, and formattedTotal turns total into display text through PriceFormatter on
 * every access. writeToParcel writes base, currency, service, tax and total, then the breakdown as
 * flag, size and entries, and createFromParcel reads them back in that same order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.util.PriceFormatter

class BusPrice(
    @SerializedName("base") private val base: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("service") private val service: Double,
    @SerializedName("tax") private val tax: Double,
    @SerializedName("total") val total: Double,
    @SerializedName("breakdown") val breakdown: List<BusPriceBreakdown>?
) : Parcelable {
    // always formatted in TL, whatever the currency field says
    val formattedTotal: Spannable
        get() = PriceFormatter.formatPrice(total, "TL")

    /**
     * The doubles are compared with compareTo, which treats NaN as equal to itself and -0.0 as
     * different from 0.0, so equality agrees with the Double.hashCode values used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusPrice) return false

        if (base.compareTo(other.base) != 0) return false
        if (currency != other.currency) return false
        if (service.compareTo(other.service) != 0) return false
        if (tax.compareTo(other.tax) != 0) return false
        if (total.compareTo(other.total) != 0) return false
        return breakdown == other.breakdown
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + service.hashCode()
        result = 31 * result + tax.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + (breakdown?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BusPrice(base=$base, currency=$currency, service=$service, tax=$tax, total=$total, breakdown=$breakdown)"
    }

    override fun describeContents(): Int = 0

    /**
     * The position of currency between base and service is part of the parcel layout, and
     * createFromParcel depends on it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(base)
            writeString(currency)
            writeDouble(service)
            writeDouble(tax)
            writeDouble(total)
            // A null breakdown writes only 0; three entries write 1, 3, then the three entries.
            breakdown.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BusPrice> {
        override fun createFromParcel(parcel: Parcel): BusPrice {
            val base = parcel.readDouble()
            // The !! throws if the parcel holds null here, which writeToParcel does not write
            // while currency holds a value.
            val currency = parcel.readString()!!
            val service = parcel.readDouble()
            val tax = parcel.readDouble()
            val total = parcel.readDouble()
            val breakdown = parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    // Builds the list by calling the entry reader once per stored item in order,
                    // then copies it into an ArrayList.
                    ArrayList(List(readInt()) { BusPriceBreakdown.createFromParcel(parcel) })
                }
            }

            return BusPrice(
                base = base,
                currency = currency,
                service = service,
                tax = tax,
                total = total,
                breakdown = breakdown
            )
        }

        override fun newArray(size: Int): Array<BusPrice?> = arrayOfNulls(size)
    }
}
