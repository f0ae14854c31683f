/*
 * Wraps an optional Spannable so it can travel in a Parcel. writeValue stores a type tag with the
 * value. readValue, given this class's loader, uses that tag to rebuild the value before the cast
 * back to Spannable.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable

data class PriceData(
        private val spannable: Spannable?
) : Parcelable {

    private constructor(source: Parcel) : this(
            source.readValue(PriceData::class.java.classLoader) as Spannable?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(spannable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceData> = object : Parcelable.Creator<PriceData> {
            override fun createFromParcel(source: Parcel): PriceData = PriceData(source)
            override fun newArray(size: Int): Array<PriceData?> = arrayOfNulls(size)
        }
    }
}
