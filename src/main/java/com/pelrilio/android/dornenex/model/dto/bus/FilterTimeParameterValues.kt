/*
 * One time range: start and end strings go to and from JSON, while the Transient startValue and
 * endValue are skipped by Gson.
 */
package com.pelrilio.android.dornenex.model.dto.bus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterTimeParameterValues(
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @Transient
    val startValue: Int,
    @Transient
    val endValue: Int
) : Parcelable
