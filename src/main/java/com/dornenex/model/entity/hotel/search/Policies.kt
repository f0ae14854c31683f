/*
 * Groups a hotel's check-in, check-out, instruction, minimum age and fee policies. Every field is
 * nullable; when built in Kotlin without arguments, checkin and fees default to empty objects and
 * the rest to null.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Policies(
    @SerializedName("checkin")
    val checkin: Checkin? = Checkin(),
    @SerializedName("checkout")
    val checkout: String?=null,
    @SerializedName("instructions")
    val instructions: String?=null,
    @SerializedName("special_instructions")
    val specialInstructions: String?=null,
    @SerializedName("checkin_min_age")
    val checkinMinAge: Int?=null,
    @SerializedName("fees")
    val fees: Fees? = Fees(),
    @SerializedName("know_before_you_go")
    val knowBeforeYouGo: String?=null
) : Parcelable
