/*
 * Holds the company and location filter lists from a bus search response and copies them through a
 * Parcel. companies is written as a count followed by each CompanyX, then the origin and
 * destination lists as string lists. The constructor reads them back in that same order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Filters(
    @SerializedName("companies")
    val companies: List<CompanyX>,
    @SerializedName("origin_locations")
    val originalLocations: List<String>,
    @SerializedName("destination_locations")
    val destinationLocations: List<String>
) : Parcelable {
    /**
     * Each !! expects a list stored by writeToParcel from the non-null properties. A count of zero
     * gives an empty ArrayList, because repeat runs no times.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<CompanyX>(size).apply {
                repeat(size) {
                    add(CompanyX.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(companies.size)
        companies.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(originalLocations)
        parcel.writeStringList(destinationLocations)
    }

    companion object CREATOR : Parcelable.Creator<Filters> {
        override fun createFromParcel(parcel: Parcel): Filters {
            return Filters(parcel)
        }

        override fun newArray(size: Int): Array<Filters?> {
            return arrayOfNulls(size)
        }
    }
}
