/*
 * Holds a price total's amount, currency and label. It is parceled as a double followed by two
 * strings, in a fixed order that createFromParcel mirrors.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoTotal(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("label")
    val label: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // amount is non-nullable with a default of 0.0, so it is written directly without a
        // presence flag. The two strings follow and may be null.
        dest.writeDouble(amount)
        dest.writeString(currency)
        dest.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoTotal> {
        override fun createFromParcel(parcel: Parcel): QualaNoTotal {
            return QualaNoTotal(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualaNoTotal?> {
            return arrayOfNulls(size)
        }
    }

}
