/*
 * Wraps a required minimum and maximum BirthDateRange and an optional average, all parsed from
 * JSON. Each one becomes a Joda DateTime by parsing its date string with DateUtils.blankFormat and
 * placing the result in the zone named by its timezone id. minDate, maxDate and defaultDate redo
 * that conversion on every read. In a Parcel, min and max are written directly, while the average
 * follows a 1 or 0 presence marker.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.common.util.DateUtils
import com.dornenex.model.entity.flights.BirthDateRange
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class BirthDateRangeResponse(
    @SerializedName("min") private val min: BirthDateRange,
    @SerializedName("max") private val max: BirthDateRange,
    @SerializedName("average") private val average: BirthDateRange?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        min = BirthDateRange.CREATOR.createFromParcel(parcel),
        max = BirthDateRange.CREATOR.createFromParcel(parcel),
        average = with(parcel) {
            parcel.readInt().takeIf { it != 0 }?.let {
                BirthDateRange.CREATOR.createFromParcel(parcel)
            }
        }
    )

    /**
     * Returns null only when no average was sent. Otherwise the parsed date's epoch milliseconds
     * become the instant, shown in the zone named by average.timezone.
     */
    fun getAverage(): DateTime? = average?.let {
        DateTime(
            DateUtils.blankFormat.parse(average.date)?.time,
            DateTimeZone.forID(average.timezone)
        )
    }

    /**
     * min and max are non-null, so these never return null. Each call parses the string again, so
     * repeated reads of minDate or maxDate repeat the work.
     */
    fun getMax(): DateTime = max.let {
        DateTime(
            DateUtils.blankFormat.parse(max.date)?.time,
            DateTimeZone.forID(max.timezone)
        )
    }

    fun getMin(): DateTime = min.let {
        DateTime(
            DateUtils.blankFormat.parse(min.date)?.time,
            DateTimeZone.forID(min.timezone)
        )
    }

    /** The range's bounds and the average date (the date pickers' default) under the names the screens read. */
    val minDate: DateTime get() = getMin()
    val maxDate: DateTime get() = getMax()
    val defaultDate: DateTime? get() = getAverage()

    /**
     * min and max carry no marker, so the reader must always find them first. The average adds 1
     * followed by its data, or just 0 when absent.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        min.writeToParcel(parcel, flags)
        max.writeToParcel(parcel, flags)
        average?.let { item ->
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BirthDateRangeResponse> {
        override fun createFromParcel(parcel: Parcel): BirthDateRangeResponse {
            return BirthDateRangeResponse(parcel)
        }

        override fun newArray(size: Int): Array<BirthDateRangeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
