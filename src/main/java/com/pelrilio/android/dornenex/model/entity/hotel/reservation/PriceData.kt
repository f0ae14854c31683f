/*
 * Wraps an optional Spannable so it can be put in a Parcel. writeValue tags the value with its
 * type, readValue rebuilds it using this class's class loader, and the result is cast back to
 * Spannable.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable

data class PriceData(private val spannable: Spannable?) : Parcelable {

    constructor(parcel: Parcel) : this(spannable = parcel.readValue(PriceData::class.java.classLoader) as Spannable?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(spannable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceData> {
        override fun createFromParcel(parcel: Parcel): PriceData {
            return PriceData(parcel)
        }

        override fun newArray(size: Int): Array<PriceData?> {
            return arrayOfNulls(size)
        }
    }
}
