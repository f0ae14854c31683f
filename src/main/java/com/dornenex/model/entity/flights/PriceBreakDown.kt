/*
 * Holds a price split into base, tax, service, reissue service, penalty, discount and total, along
 * with the display currency, all read by Gson from JSON and passed between components as a
 * Parcelable. The eight fields go through the parcel as seven doubles and one string, and
 * PriceBreakDownCreator reads them back in the order writeToParcel writes them.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A plain class, so two breakdowns with the same amounts are not equal unless they are the same
 * instance.
 */
class PriceBreakDown (

    @field:SerializedName("base")
    var base: Double,

    @field:SerializedName("tax")
    var tax: Double,

    @field:SerializedName("service")
    var service: Double,

    @field:SerializedName("reissue_service")
    var reissueService: Double,

    @field:SerializedName("penalty")
    var penalty: Double,

    @field:SerializedName("total")
    var total: Double,

    @field:SerializedName("displayed_currency")
    var currency: String,

    @field:SerializedName("discount")
    var discount: Double

) : Parcelable {

    /** The "displayed_currency" value under the name some callers read it by. */
    val displayedCurrency: String get() = currency

    class PriceBreakDownCreator: Parcelable.Creator<PriceBreakDown> {
        /**
         * The arguments are positional, and the single string is the currency, seventh in both the
         * parcel order and the constructor.
         */
        override fun createFromParcel(parcel: Parcel): PriceBreakDown {
            return PriceBreakDown(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble())
        }

        /**
         * Creates an empty PriceBreakDown array of the requested size for the Parcelable
         * framework.
         */
        override fun newArray(size: Int): Array<PriceBreakDown?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must keep the same order as PriceBreakDownCreator; a swapped pair of doubles would restore
     * without error but with the amounts exchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(base)
        dest.writeDouble(tax)
        dest.writeDouble(service)
        dest.writeDouble(reissueService)
        dest.writeDouble(penalty)
        dest.writeDouble(total)
        // The currency sits between total and discount, not at the end.
        dest.writeString(currency)
        dest.writeDouble(discount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceBreakDown> = PriceBreakDownCreator()
    }
}
