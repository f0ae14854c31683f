/*
 * Holds a bus search's request id, filter and optional sort as a Gson-serializable, Parcelable
 * object that reset and ensureFilterDefaults change in place.
 */
package com.pelrilio.android.dornenex.model

import android.os.Parcelable
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.FilterBusDto
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.SortDto
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterBusManager(
    @SerializedName("request_id")
    var request_id: String = "",
    @SerializedName("filter")
    var filter: FilterBusDto = FilterBusDto(),
    @SerializedName("sort")
    var sort: SortDto? = null
) : Parcelable {

    /**
     * Sets sort to null and installs a fresh FilterBusDto, dropping all filter choices at once
     * while keeping request_id.
     */
    fun reset(){
        this.sort = null
        this.filter = FilterBusDto()
    }

    /**
     * Replaces empty filter lists with null.
     */
    fun ensureFilterDefaults(){

        // Each check rebuilds filter with copy, nulling one list and keeping the rest; an empty
        // companies list becomes null while a non-empty seatTypes stays unchanged.
        if (this.filter.companies.isNullOrEmpty())
            this.filter = this.filter.copy(companies = null)

        if (this.filter.destinationLocations.isNullOrEmpty())
            this.filter = this.filter.copy(destinationLocations = null)

        if (this.filter.originLocations.isNullOrEmpty())
            this.filter = this.filter.copy(originLocations = null)

        if (this.filter.seatTypes.isNullOrEmpty())
            this.filter = this.filter.copy(seatTypes = null)

    }

}
