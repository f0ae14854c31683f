/*
 * Caches car rental state: the extra services and the selected slugs, the chosen car, the rental
 * conditions, and the search responses keyed by page number. writeToParcel writes each collection
 * as a count followed by its items, and the CREATOR companion reads them back in the same order
 * into new mutable collections. Every property has an empty or null default, so CarCacheData() is
 * a valid empty cache.
 */
package com.pelrilio.android.dornenex.repository

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.dornenex.data.car.model.response.search.CarSearchResponse
import com.google.gson.annotations.SerializedName

data class CarCacheData(
    @SerializedName("extraServices")
    val extraServices: List<CarReservationResponse.ExtraService> = listOf(),
    @SerializedName("selectedExtraServiceSlugs")
    val selectedExtraServiceSlugs: MutableSet<String> = mutableSetOf(),
    @SerializedName("selectedCar")
    val selectedCar: CarReservationResponse? = null,
    @SerializedName("rentalConditions")
    val rentalConditions: List<CarRentalCondition> = listOf(),
    @SerializedName("searchResponseByPage")
    val searchResponseByPage: MutableMap<Int, CarSearchResponse> = mutableMapOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(extraServices.size)
        extraServices.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(selectedExtraServiceSlugs.size)
        selectedExtraServiceSlugs.forEach {
            dest.writeString(it)
        }
        // selectedCar is the only nullable field; writeParcelable records a null, and
        // readParcelable returns it without an assertion.
        dest.writeParcelable(selectedCar, flags)
        dest.writeInt(rentalConditions.size)
        rentalConditions.forEach {
            dest.writeParcelable(it, flags)
        }
        // Each map entry is written as its Int page key and then its response. For example, pages
        // 1 and 2 give count 2, then key 1 and its response, then key 2 and its response.
        dest.writeInt(searchResponseByPage.size)
        searchResponseByPage.forEach {
            dest.writeInt(it.key)
            dest.writeParcelable(it.value, flags)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CarCacheData> {
        override fun createFromParcel(parcel: Parcel): CarCacheData {
            val extraServices: MutableList<CarReservationResponse.ExtraService> = mutableListOf()
            val selectedExtraServiceSlugs: MutableSet<String> = mutableSetOf()
            val rentalConditions: MutableList<CarRentalCondition> = mutableListOf()
            val searchResponseByPage: MutableMap<Int, CarSearchResponse> = mutableMapOf()

            // Each collection is rebuilt from the count that precedes it; !! throws if an item
            // reads as null, so the items in these collections must be non-null.
            repeat(parcel.readInt()) {
                extraServices.add(parcel.readParcelable(CarCacheData::class.java.classLoader)!!)
            }

            repeat(parcel.readInt()) {
                selectedExtraServiceSlugs.add(parcel.readString()!!)
            }

            val selectedCar =
                parcel.readParcelable<CarReservationResponse>(CarCacheData::class.java.classLoader)

            repeat(parcel.readInt()) {
                rentalConditions.add(parcel.readParcelable(CarCacheData::class.java.classLoader)!!)
            }

            repeat(parcel.readInt()) {
                searchResponseByPage[parcel.readInt()] =
                    parcel.readParcelable(CarCacheData::class.java.classLoader)!!
            }

            return CarCacheData(
                extraServices,
                selectedExtraServiceSlugs,
                selectedCar,
                rentalConditions,
                searchResponseByPage
            )
        }

        override fun newArray(size: Int): Array<CarCacheData?> {
            return arrayOfNulls(size)
        }
    }
}
