/*
 * Pairs a type string with an optional AdditionalDescription and parcels them as the string, then
 * a 0/1 presence flag, then the nested description's own layout when the flag is 1.
 */
package com.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InsuranceAdditionalCover(
    @SerializedName("type")
    val type: String,
    @SerializedName("general_information")
    val generalInformation: AdditionalDescription?
) : Parcelable {
    /**
     * Reading the flag before the nested object mirrors writeToParcel; a null type in the parcel
     * fails at the non-null assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else AdditionalDescription.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (generalInformation == null) {
            dest.writeInt(0)
            // The early return leaves nothing after the flag when generalInformation is null.
            return
        }
        dest.writeInt(1)
        generalInformation.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceAdditionalCover> {
        override fun createFromParcel(parcel: Parcel): InsuranceAdditionalCover {
            return InsuranceAdditionalCover(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceAdditionalCover?> {
            return arrayOfNulls(size)
        }
    }
}
