/*
 * Carries one baggage choice across Android parcels so it can travel in bundles or intents: a
 * name, a price text, carry-on and checked flags, and an optional ancillary. The creator rebuilds
 * the object by reading the fields back in the same order that writeToParcel writes them.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.Ancilliary

class BaggageInfoWrapper(
    val name: String,
    val price: String,
    val carryOn: Boolean,
    val checked: Boolean,
    val ancilliary: Ancilliary?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaggageInfoWrapper> {
            override fun createFromParcel(parcel: Parcel): BaggageInfoWrapper {
                // Reads must match the write order exactly: two strings, then two ints, then the
                // ancillary. A null string in the parcel throws from the non-null assertion.
                return BaggageInfoWrapper(
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readParcelable(BaggageInfoWrapper::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<BaggageInfoWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(price)
        // Booleans are stored as 1 or 0 and read back as "not zero".
        out.writeInt(if (carryOn) 1 else 0)
        out.writeInt(if (checked) 1 else 0)
        out.writeParcelable(ancilliary, flags)
    }
}
