/*
 * Holds a bus company with its cancellation settings, parsed by Gson and passed between components
 * as a Parcelable. Non-null Booleans go into the parcel as plain 1 or 0 ints. The nullable
 * appIsSponsor uses a presence marker before its value. The private constructor reads the fields
 * back in the same order that writeToParcel writes them.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("cancellation_active")
    val cancellationActive: Boolean,
    @SerializedName("cancellation_time")
    val cancellationTime: Int,
    @SerializedName("id_required")
    val idRequired: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("pos")
    val pos: String?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("app_is_sponsor")
    val appIsSponsor: Boolean?,
    @SerializedName("cancellation_policy")
    val cancellationPolicy: String?
) : Parcelable {

    /**
     * Divides cancellationTime by 60 and truncates toward zero, so 150 gives 2 and 59 gives 0.
     */
    fun getCancellationHours() = (cancellationTime / 60.0).toInt()

    private constructor(parcel: Parcel) : this(
        brand = parcel.readString(),
        cancellationActive = parcel.readInt() != 0,
        cancellationTime = parcel.readInt(),
        idRequired = parcel.readInt() != 0,
        name = parcel.readString()!!,
        phone = parcel.readString(),
        pos = parcel.readString(),
        slug = parcel.readString()!!,
        appIsSponsor = parcel.readInt().let {
            if (it == 0) null
            else (parcel.readInt() != 0)
        },
        cancellationPolicy = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeInt(if (cancellationActive) 1 else 0)
        parcel.writeInt(cancellationTime)
        parcel.writeInt(if (idRequired) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(pos)
        parcel.writeString(slug)
        // When appIsSponsor is set, the inner writeInt(1) runs first as the marker, and the let
        // then yields 1 or 0 for the outer writeInt, so the parcel gets two ints. When it is null,
        // only the outer 0 is written, which matches the constructor's read.
        parcel.writeInt(appIsSponsor.let {
            if (it == null) 0
            else {
                parcel.writeInt(1)
                if (it) 1 else 0
            }
        })
        parcel.writeString(cancellationPolicy)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = CompanyCreator()
    }

    class CompanyCreator : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(parcel)
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
