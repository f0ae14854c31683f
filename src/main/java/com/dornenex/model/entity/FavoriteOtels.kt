/*
 * Holds a saved hotel search as a Parcelable record that Gson maps by field name, and every field
 * has a default, so an empty instance can be built. When no value is given, createdDate takes the
 * current time in epoch milliseconds at construction; room parameters and child ages are kept as
 * plain strings.
 */
package com.dornenex.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The property recordId is read from and written to the JSON key "id".
 */
@Parcelize
class FavoriteOtels(
    @SerializedName("id")
    val recordId:Long = 0L,
    @SerializedName("otelName")
    val otelName : String = "",
    @SerializedName("otelId")
    val otelId : Int = 0,
    @SerializedName("thumbnailImageUri")
    val thumbnailImageUri : String = "",
    @SerializedName("checkinDate")
    val checkinDate : String = "",
    @SerializedName("checkoutDate")
    val checkoutDate : String = "",
    @SerializedName("searchRoomParam")
    val searchRoomParam : String = "",
    @SerializedName("createdDate")
    val createdDate : Long = Date().time,
    @SerializedName("adultCount")
    val adultCount : Int = 0,
    @SerializedName("childCount")
    val childCount : Int = 0,
    @SerializedName("childAges")
    val childAges : String = "",
    @SerializedName("isSync")
    val isSync: Boolean = false
    ) : Parcelable
