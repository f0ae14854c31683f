/*
 * Wraps one optional amount read from the JSON key TRY. It is parcelled as a 0/1 flag, followed by
 * the double when present, and createFromParcel reads them back in the same order.
 */
package com.dornenex.model.entity.hotel.insider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("TRY")
    val tryValue: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tryValue == null) {
            parcel.writeInt(0)
            // Returning here writes nothing more, so a null amount costs one int and the reader
            // stops after reading that 0.
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(tryValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = object : Parcelable.Creator<Discount> {
            override fun createFromParcel(parcel: Parcel): Discount {
                return Discount(if (parcel.readInt() == 0) null else parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Discount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
