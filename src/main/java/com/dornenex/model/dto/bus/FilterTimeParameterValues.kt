/*
 * Holds a time window as start and end strings together with two integer values, and makes all
 * four Parcelable. Only start and end reach JSON: the two integers are @Transient, which Gson
 * skips by default. They are still written to the Parcel and take part in equals, hashCode and
 * toString.
 */
package com.dornenex.model.dto.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterTimeParameterValues(
    @SerializedName("start")
    val start: String,

    @SerializedName("end")
    val end: String,

    @Transient
    val startValue: Int,

    @Transient
    val endValue: Int
) : Parcelable {

    /**
     * The write order start, end, startValue, endValue must match the reads in createFromParcel.
     * That method also runs as the nested reader inside FilterTimeParameter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeInt(startValue)
        parcel.writeInt(endValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {

        when {
            this === other -> return true
            other !is FilterTimeParameterValues -> return false
            this.start != other.start -> return false
            this.end != other.end -> return false
            this.startValue != other.startValue -> return false
            this.endValue != other.endValue -> return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + startValue.hashCode()
        result = 31 * result + endValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterTimeParameterValues(start=$start, end=$end, startValue=$startValue, endValue=$endValue)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterTimeParameterValues> = object : Parcelable.Creator<FilterTimeParameterValues> {
            override fun createFromParcel(parcel: Parcel): FilterTimeParameterValues {
                return FilterTimeParameterValues(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FilterTimeParameterValues?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The strings and the integers are set independently, and nothing here derives one from
         * the other. So this default's 0 and 24 stay as written whatever start and end say.
         */
        val default = FilterTimeParameterValues("00:00", "23:59", 0, 24)
    }
}
