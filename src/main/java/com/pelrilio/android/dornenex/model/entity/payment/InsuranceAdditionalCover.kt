/*
 * Pairs a type string with an optional AdditionalDescription and parcels them as the string, a
 * presence flag, then the description's fields inline when present.
 */
package com.pelrilio.android.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class InsuranceAdditionalCover(
        @SerializedName("type")
        val type: String,

        @SerializedName("general_information")
        val generalInformation: AdditionalDescription?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        generalInformation.let {
            // A null description is written as a lone 0; a 1 is followed by the description's text
            // and link block, which createFromParcel reads only when the flag is non-zero.
            if (generalInformation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                generalInformation.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceAdditionalCover> {
        override fun createFromParcel(parcel: Parcel): InsuranceAdditionalCover {
            // type is asserted non-null on read, so a null string in the parcel throws.
            return InsuranceAdditionalCover(
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) AdditionalDescription.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<InsuranceAdditionalCover?> {
            return arrayOfNulls(size)
        }
    }
}
