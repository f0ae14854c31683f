/*
 * Describes insurance as a provider, an integer type and an optional list of additional covers,
 * which Gson maps to the provider, type and additional_covers keys. Parcelling writes and reads
 * them in one fixed order: string, int, then string list.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class InsuranceData(
    @SerializedName("provider") private val provider: String,
    @SerializedName("type") val insuranceType: Int,
    @SerializedName("additional_covers") private val additionalCovers: List<String>?) : Parcelable {

    /**
     * The list gets no !!, because writeStringList records a null additionalCovers as a null list
     * and createStringArrayList returns null for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(provider)
        parcel.writeInt(insuranceType)
        parcel.writeStringList(additionalCovers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<InsuranceData> {
        override fun createFromParcel(parcel: Parcel): InsuranceData {
            return InsuranceData(parcel)
        }

        override fun newArray(size: Int): Array<InsuranceData?> {
            return arrayOfNulls(size)
        }
    }
}
