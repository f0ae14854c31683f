/*
 * Carries an insurance list, an optional general-information block and a logo string between
 * Android components by writing them to a Parcel and rebuilding them from it. writeToParcel lays
 * out the list size, each insurance, a 0/1 presence marker with the description only when it is
 * present, and then the logo. createFromParcel reads those same fields in that same order, so any
 * change to one method must be mirrored in the other.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.payment.AdditionalDescription
import com.dornenex.model.entity.payment.Insurance
import com.google.gson.annotations.SerializedName

class InsuranceResponse(

    @SerializedName("insurances")
    val insurances: List<Insurance>,
    @SerializedName("general_information")
    val generalInformation: AdditionalDescription?,
    @SerializedName("logo")
    val logo: String

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InsuranceResponse> {
        override fun createFromParcel(parcel: Parcel): InsuranceResponse {
            // The leading int says how many Insurance records follow; a value of 2 means two
            // createFromParcel calls run before the presence marker is read.
            val size = parcel.readInt()
            val insurances = mutableListOf<Insurance>().apply {
                repeat(size) {
                    add(Insurance.CREATOR.createFromParcel(parcel))
                }
            }
            return InsuranceResponse(
                insurances = insurances,
                generalInformation = if (parcel.readInt() == 0) null else AdditionalDescription.CREATOR.createFromParcel(parcel),
                logo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InsuranceResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(insurances.size)

            insurances.forEach {
                it.writeToParcel(this, flags)
            }

            // A marker of 0 stands for null, which matches the readInt() == 0 check that
            // createFromParcel uses to skip AdditionalDescription parsing.
            if (generalInformation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                generalInformation.writeToParcel(this, flags)
            }

            writeString(logo)
        }
    }
}
