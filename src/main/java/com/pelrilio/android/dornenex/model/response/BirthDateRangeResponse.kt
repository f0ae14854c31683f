/*
 * Wraps min, max and optional average birth-date ranges from the API and turns each into a Joda
 * DateTime on request. Each range keeps its date as a string and its zone as an ID. The getters
 * parse the string with ApiDateFormats.dateFormat() into epoch milliseconds and attach the zone.
 * For Parcel transport, min and max are written directly and average follows behind a presence
 * flag, so createFromParcel must read them in that same order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.flights.BirthDateRange
import com.pelrilio.android.dornenex.util.ApiDateFormats
import org.joda.time.DateTimeZone
import org.joda.time.DateTime

class BirthDateRangeResponse(
    @SerializedName("min") private val min: BirthDateRange,
    @SerializedName("max") private val max: BirthDateRange,
    @SerializedName("average") private val average: BirthDateRange?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BirthDateRangeResponse> {
            override fun createFromParcel(parcel: Parcel) =
                BirthDateRangeResponse(
                    min = BirthDateRange.CREATOR.createFromParcel(parcel),
                    max = BirthDateRange.CREATOR.createFromParcel(parcel),
                    average = parcel.run {
                        // Only the average slot carries a flag because min and max are non-null; a
                        // 0 here yields null.
                        return@run if(readInt() == 0) null
                        else BirthDateRange.CREATOR.createFromParcel(this)
                    }
                )

            override fun newArray(size: Int): Array<BirthDateRangeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getAverage(): DateTime? {
        return average?.let {
            // The zone only sets how the date fields are shown; the instant itself comes from the
            // parsed milliseconds.
            DateTime(
                ApiDateFormats.dateFormat().parse(it.date).time,
                DateTimeZone.forID(it.timezone)
            )
        }
    }

    fun getMax(): DateTime {
        return DateTime(
            ApiDateFormats.dateFormat().parse(max.date).time,
            DateTimeZone.forID(max.timezone)
        )
    }

    fun getMin(): DateTime {
        return DateTime(
            ApiDateFormats.dateFormat().parse(min.date).time,
            DateTimeZone.forID(min.timezone)
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        min.writeToParcel(dest, flags)
        max.writeToParcel(dest, flags)
        average.let {
            if(it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

}
