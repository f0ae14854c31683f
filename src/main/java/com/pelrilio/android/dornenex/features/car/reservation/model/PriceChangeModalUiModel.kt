/*
 * Carries an old price, a new price and a search URL as strings, and lets them travel between
 * Android components through a Parcel. writeToParcel writes the three strings in a fixed order,
 * and the creator reads them back in that same order, so the two must change together. equals and
 * hashCode use all three values.
 */
package com.pelrilio.android.dornenex.features.car.reservation.model

import android.os.Parcel
import android.os.Parcelable

class PriceChangeModalUiModel(val oldPrice: String, val newPrice: String, val searchUrl: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceChangeModalUiModel) return false

        if (oldPrice != other.oldPrice) return false
        if (newPrice != other.newPrice) return false
        if (searchUrl != other.searchUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = oldPrice.hashCode()
        result = 31 * result + newPrice.hashCode()
        result = 31 * result + searchUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceChangeModalUiModel(oldPrice=$oldPrice, newPrice=$newPrice, searchUrl=$searchUrl)"
    }

    class PriceChangeModalCreator: Parcelable.Creator<PriceChangeModalUiModel> {
        override fun createFromParcel(source: Parcel): PriceChangeModalUiModel {
            // Reads in the same order that writeToParcel writes. Each !! throws if the parcel
            // yields a null string.
            return PriceChangeModalUiModel(source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<PriceChangeModalUiModel?> {
            return arrayOfNulls(size)
        }

    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oldPrice)
        dest.writeString(newPrice)
        dest.writeString(searchUrl)
    }

    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PriceChangeModalUiModel> = PriceChangeModalCreator()
    }

}
