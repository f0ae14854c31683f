/*
 * Holds the billable price, currency and active switch of a provider item. Gson parses it, and it
 * is parceled by hand with the same presence-flag scheme as its parent record.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoProviderBreakdownBillable(
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("active")
    val active: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualaNoProviderBreakdownBillable> =
            object : Parcelable.Creator<QualaNoProviderBreakdownBillable> {
                // Reads the price flag and value, the currency, then the active flag and value.
                // For price = 12.5, a set currency and active = true, the stream is 1, 12.5, the
                // string, 1, 1.
                override fun createFromParcel(source: Parcel): QualaNoProviderBreakdownBillable =
                    QualaNoProviderBreakdownBillable(
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<QualaNoProviderBreakdownBillable?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(currency)
        // A null active writes only the 0 flag, so the reader must check the flag before reading a
        // second int.
        if (active == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
