/*
 * Lists the bus companies and the origin and destination location names available for filtering a
 * search. It writes them to a Parcel and reads them back in one fixed order: the company count
 * with each company, then the two string lists.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("companies")
    val companies: List<CompanyX>,
    @SerializedName("origin_locations")
    val originalLocations: List<String>,
    @SerializedName("destination_locations")
    val destinationLocations: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<CompanyX>().apply {
            repeat(parcel.readInt()) {
                add(CompanyX.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All three lists are non-null, so no presence flags are written; two companies write 2,
        // followed by both CompanyX payloads.
        parcel.writeInt(companies.size)
        for (item in companies) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(originalLocations)
        parcel.writeStringList(destinationLocations)
    }

    override fun describeContents(): Int {
        return 0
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
