/*
 * Carries an optional minimum and maximum temperature read from JSON "min" and "max", and moves
 * the pair across a Parcel with a presence flag before each value.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class WeatherInfo(
    @SerializedName("min") val minTemperature: Int?,
    @SerializedName("max") val maxTemperature: Int?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes a single 0; otherwise it writes 1 and then the value, so min null and max 25
        // writes 0, 1, 25.
        if (minTemperature == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(minTemperature)
        }
        if (maxTemperature == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(maxTemperature)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeatherInfo> {
        override fun createFromParcel(parcel: Parcel): WeatherInfo {
            // Arguments run left to right, so each flag is read first and its value is read only
            // if the flag is nonzero.
            return WeatherInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<WeatherInfo?> {
            return arrayOfNulls(size)
        }
    }

}
