/*
 * Carries a price breakdown parsed from JSON, with amounts, a currency, a discount and an optional
 * map of additional product fares, and parcels it in declaration order. Most fields are doubles
 * and discountAmount is an int. The fare map is written as a presence flag, its size, and for each
 * entry a key followed by a flagged nullable float.
 */
package com.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Prices(
    @SerializedName("assurance")
    private val assurance: Double,
    @SerializedName("displayed_currency")
    val currency: String,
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
    private val passengerFaresTotal: Double,
    @SerializedName("additional_product_fares")
    val additionalProductFares: HashMap<String, Float?>?,
    @SerializedName("service_fee_total")
    val serviceFeeTotal: Double
) : Parcelable {
    /**
     * Arguments run left to right, so the named additionalProductFares argument still sits in its
     * declared slot and is read between passengerFaresTotal and serviceFeeTotal.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        additionalProductFares = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            HashMap<String, Float?>(size).apply {
                repeat(size) {
                    // Each entry reads a non-null key, then a flag: 0 stores a null fare, and 1 is
                    // followed by the float. For example, entries a=2.5 and b=null are written as
                    // 1, 2, "a", 1, 2.5f, "b", 0.
                    put(parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readFloat())
                }
            }
        } else {
            null
        },
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(assurance)
        dest.writeString(currency)
        dest.writeInt(discountAmount)
        dest.writeDouble(grandTotal)
        dest.writeDouble(installmentAmount)
        dest.writeDouble(insurance)
        dest.writeDouble(internalAssurance)
        dest.writeDouble(originalGrandTotal)
        dest.writeDouble(passengerFaresTotal)
        if (additionalProductFares == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(additionalProductFares.size)
            // Entries go out in the map's iteration order, and the reader rebuilds a HashMap by
            // key, so that order does not need to be preserved.
            additionalProductFares.forEach { (key, fare) ->
                dest.writeString(key)
                if (fare == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeFloat(fare)
                }
            }
        }
        // serviceFeeTotal comes after the map, so the null-map branch above cannot return early
        // the way the other classes do.
        dest.writeDouble(serviceFeeTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prices> {
        override fun createFromParcel(parcel: Parcel): Prices {
            return Prices(parcel)
        }

        override fun newArray(size: Int): Array<Prices?> {
            return arrayOfNulls(size)
        }
    }
}
