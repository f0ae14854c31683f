/*
 * Keeps day, month and year as separate strings from JSON and joins them into a year-month-day
 * string for display or requests.
 */
package com.dornenex.model.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class DateComponents(
    @SerializedName("day")
    private val day: String,
    @SerializedName("month")
    private val month: String,
    @SerializedName("year")
    private val year: String,
) : Parcelable {

    fun formatDate(): String {
        // Pieces are joined exactly as stored, with no zero padding or check that they form a real
        // date.
        return "$year-$month-$day"
    }

    companion object
}
