/*
 * Carries one boolean switch and parcels it as an int, because Parcel is written here with
 * writeInt and read back with readInt.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QualaNoFeature(
    @SerializedName("transferBanner")
    private val transferBanner: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (transferBanner) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoFeature> {
        override fun createFromParcel(parcel: Parcel): QualaNoFeature {
            // Any nonzero int reads back as true, so the 1 and 0 written by writeToParcel
            // round-trip to true and false.
            return QualaNoFeature(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<QualaNoFeature?> {
            return arrayOfNulls(size)
        }
    }
}
