/*
 * Wraps a single card expiry string so it can travel in a Parcel; instances compare and hash by
 * that string, and toString returns it unchanged.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Parcel
import android.os.Parcelable

class CreditCardExpireDateValues(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCardExpireDateValues) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }

    /**
     * Writes only the string; createFromParcel reads it back with !!, so a null read throws
     * NullPointerException.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    class ParcelCreator : Parcelable.Creator<CreditCardExpireDateValues> {
        override fun createFromParcel(parcel: Parcel) = CreditCardExpireDateValues(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<CreditCardExpireDateValues>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardExpireDateValues> = ParcelCreator()
    }
}
