/*
 * Holds an optional minimum and maximum from JSON and parcels each one as a presence marker
 * followed by the value when present.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WeatherInfo(@SerializedName(value = "min")
                  var min: Int?,
                  @SerializedName(value = "max")
                  var max: Int?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Min must be written before max because CREATOR reads them in that order; min null and
        // max 30 gives 0, 1, 30.
        min?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }
                ?: kotlin.run {
                    dest.writeInt(0)
                }
        max?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }
                ?: kotlin.run {
                    dest.writeInt(0)
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeatherInfo> {
            override fun createFromParcel(parcel: Parcel): WeatherInfo {
                // Each argument reads its marker first and reads a value only after a non-zero
                // marker, so a wrong marker would misalign the second field.
                return WeatherInfo(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<WeatherInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
