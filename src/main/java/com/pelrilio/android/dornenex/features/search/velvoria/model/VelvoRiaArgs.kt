/*
 * Holds an optional coordinate, a required selected date string and an optional return date and
 * time zone id as one Parcelable value.
 */
package com.pelrilio.android.dornenex.features.search.velvoria.model

import android.os.Parcelable
import com.dornenex.model.common.Coordinate
import kotlinx.parcelize.Parcelize

@Parcelize
data class VelvoRiaArgs(
    val location: Coordinate?,
    val selectedDate: String,
    val returnDate: String?,
    val timeZoneId: String?
) : Parcelable
