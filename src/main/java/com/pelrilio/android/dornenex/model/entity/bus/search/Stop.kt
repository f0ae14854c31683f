/*
 * Describes one stop in a bus search result. Gson fills it from the JSON keys named in
 * SerializedName, and it is Parcelable so it can be passed between Android components.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Stop(
    @SerializedName("geo_city")
    private val geoCity: String,
    @SerializedName("hour")
    private val hour: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("parent_city")
    private val parentCity: String,
    @SerializedName("sequence_no")
    private val sequenceNo: Int,
) : Parcelable {

    /**
     * Removes every question mark from hour, then joins it to name with one space, so hour
     * "08:30?" and name "Central" give "08:30 Central".
     */
    fun getLabel(): String {
        return "${hour.replace("?", "")} $name"
    }
}
