/*
 * Holds the price breakdown of a booking, with field names mapped from JSON by Gson, and carries
 * it between Android components as a Parcelable. writeToParcel writes the nine constructor values
 * in a fixed order, and PricesCreator.createFromParcel reads them back in that same order. Any
 * added or reordered field must therefore change both methods together. Only grandTotal and
 * insurance are readable from outside the class.
 */
package com.pelrilio.android.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Prices constructor(
        @SerializedName("assurance")
        private val assurance: Double,
        @SerializedName("displayed_currency")
        private val currency: String,
        @SerializedName("discount_amount")
        private val discountAmount: Int,
        @SerializedName("grand_total")
        val grandTotal: Double,
        @SerializedName("installment_amount")
        private val installmentAmount: Double,
        @SerializedName("insurance")
        val insurance: Double,
        @SerializedName("internal_assurance")
        private val internalAssurance: Double,
        @SerializedName("original_grand_total")
        private val originalGrandTotal: Double,
        @SerializedName("passenger_fares_total")
        private val passengerFaresTotal: Double
) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel, because a Parcel has no field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(assurance)
        dest.writeString(currency)
        // discountAmount is the one Int among the money values, so the reader must use readInt at
        // this same position.
        dest.writeInt(discountAmount)
        dest.writeDouble(grandTotal)
        dest.writeDouble(installmentAmount)
        dest.writeDouble(insurance)
        dest.writeDouble(internalAssurance)
        dest.writeDouble(originalGrandTotal)
        dest.writeDouble(passengerFaresTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prices> = PricesCreator()
    }

    class PricesCreator : Parcelable.Creator<Prices> {
        override fun createFromParcel(source: Parcel): Prices {
            // currency is asserted non-null with !!, which matches the writer, since the writer's
            // currency is a non-null String.
            return Prices(
                    assurance = source.readDouble(),
                    currency = source.readString()!!,
                    discountAmount = source.readInt(),
                    grandTotal = source.readDouble(),
                    installmentAmount = source.readDouble(),
                    insurance = source.readDouble(),
                    internalAssurance = source.readDouble(),
                    originalGrandTotal = source.readDouble(),
                    passengerFaresTotal = source.readDouble())
        }

        /**
         * Parcel calls this when it reads typed arrays; the slots start null and are filled later.
         */
        override fun newArray(size: Int): Array<Prices?> {
            return arrayOfNulls(size)
        }

    }

}
