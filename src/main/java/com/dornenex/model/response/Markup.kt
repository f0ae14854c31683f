/*
 * Holds markup amount, rate and providerRate as nullable doubles. Each value is parceled behind an
 * int presence flag, because a raw double cannot represent null, and writes and reads must follow
 * field order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Markup(

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("rate")
    val rate: Double?,

    @SerializedName("providerRate")
    val providerRate: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by an int flag telling whether it is present
        if (amount == null) {
            // For example, amount=2.5, rate=null, providerRate=1.0 writes 1, 2.5, 0, 1, 1.0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        }
        if (providerRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(providerRate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Markup> {
        override fun createFromParcel(parcel: Parcel): Markup {
            // Any nonzero flag means present. The third check tests != 0 instead of == 0 but
            // decodes the same way, reading the double only after a nonzero flag.
            return Markup(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<Markup?> {
            return arrayOfNulls(size)
        }
    }
}
