/*
 * Carries the display texts for one baggage option, a free flag and an icon value, and moves them
 * through an Android Parcel. The Parcel constructor must read fields in the exact order that
 * writeToParcel writes them: three strings, the free flag as an int, the icon int, then the
 * payment-weight string.
 */
package com.dornenex.model

import android.os.Parcel
import android.os.Parcelable

data class BaggageSummary(
        val description: String,
        val weightDescription: String,
        val priceDescription: String,
        val free: Boolean,
        var baggageIcon: Int,
        val paymentWeightDescription: String) : Parcelable {

    /**
     * Each read takes the next value in write order. A null string throws at !!, so all four
     * strings must have been written non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            (parcel.readInt() != 0),
            parcel.readInt(),
            parcel.readString()!!) {
    }

    /** As in the checkout BaggageSummary: "20 kg/kişi" gives "20 kg"; blank or the hand-baggage label gives "". */
    val paymentWeightLabel: String
        get() = paymentWeightDescription.replace("/kişi", "").let { if (it.isBlank() || it == "El bagajı") "" else it }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(weightDescription)
        parcel.writeString(priceDescription)
        // The Boolean is stored as 1 or 0, and the constructor turns any non-zero int back into
        // true.
        if (free) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
        // baggageIcon is a var, so the value written is whatever it holds at the moment this is
        // called.
        parcel.writeInt(baggageIcon)
        parcel.writeString(paymentWeightDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static CREATOR field when it rebuilds a
     * BaggageSummary from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BaggageSummary> {
        override fun createFromParcel(parcel: Parcel): BaggageSummary {
            return BaggageSummary(parcel)
        }

        override fun newArray(size: Int): Array<BaggageSummary?> {
            return arrayOfNulls(size)
        }
    }


}
