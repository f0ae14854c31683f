/*
 * Pairs an optional departure time window with an optional return time window, each a
 * FilterTimeParameterValues, and makes the pair Parcelable. Each window is parcelled as a presence
 * flag followed by that window's own writeToParcel output. The CREATOR consumes this through
 * FilterTimeParameterValues.CREATOR in the same order.
 */
package com.dornenex.model.dto.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterTimeParameter(
    @SerializedName("departureValue")
    val departureValue: FilterTimeParameterValues?,

    @SerializedName("returnValue")
    val returnValue: FilterTimeParameterValues?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means no window follows. With a window, the four values it writes (start, end,
        // startValue, endValue) come after the 1, so the reader must check the flag before
        // delegating.
        if (departureValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departureValue.writeToParcel(parcel, flags)
        }
        if (returnValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnValue.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {

        when {
            this === other -> return true
            other !is FilterTimeParameter -> return false
            this.departureValue != other.departureValue -> return false
            this.returnValue != other.returnValue -> return false
        }

        return true
    }

    override fun hashCode(): Int {
        // For a null window, Kotlin's nullable hashCode extension gives 0, so null windows hash
        // without throwing.
        var result = departureValue.hashCode()
        result = 31 * result + returnValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterTimeParameter(departureValue=$departureValue, returnValue=$returnValue)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterTimeParameter> = object : Parcelable.Creator<FilterTimeParameter> {
            override fun createFromParcel(parcel: Parcel): FilterTimeParameter {
                return FilterTimeParameter(
                    if (parcel.readInt() == 0) null else FilterTimeParameterValues.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FilterTimeParameterValues.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FilterTimeParameter?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both sides reference the same FilterTimeParameterValues.default instance.
         */
        val default = FilterTimeParameter(FilterTimeParameterValues.default, FilterTimeParameterValues.default)
    }
}
