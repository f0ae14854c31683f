/*
 * Carries one city, town and country selection, read from JSON under snake_case keys and passed as
 * a Parcelable. Its fields match Invoice's location fields. Only the city id and name are
 * non-null.
 */
package com.dornenex.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class InvoiceData(
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("town_name")
    val townName: String?,
    @SerializedName("town_id")
    val townId: Int?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("foreign_city_code")
    val foreignCityCode: String?
): Parcelable
