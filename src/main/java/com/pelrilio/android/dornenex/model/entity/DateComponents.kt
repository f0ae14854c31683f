/*
 * Holds a day, month and year as separate strings, filled from Gson keys or a parcel, and joins
 * them for output. The parcel carries them in day, month, year order, and createFromParcel reads
 * them back in that order.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DateComponents (@SerializedName("day") private val day: String,
                      @SerializedName("month") private val month:String,
                      @SerializedName("year") private val year:String ):Parcelable{

    fun formatDate():String{

        // Puts the year first and joins the parts with hyphens, using the strings exactly as
        // given, so no zero padding or validation is added.
        return "$year-$month-$day"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(month)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<DateComponents>{
        override fun createFromParcel(parcel: Parcel): DateComponents {
            return DateComponents(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<DateComponents?> {
            return arrayOfNulls(size)
        }
    }
}
