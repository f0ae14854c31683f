/*
 * Holds a shuttle's identifier, name, code and departure date from JSON; @Parcelize generates the
 * Parcel read and write code.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Shuttle(
   @SerializedName("identifier") val identifier: String?,
   @SerializedName("name") val name: String?,
   @SerializedName("code") val code: String?,
   @SerializedName("departure_date") val departureDate: String?
) : Parcelable
