package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PopularAirline : Parcelable {
    @SerializedName("AirlineCode")
    private var airlineCode: String = ""
    @SerializedName("AirlineName")
    var airlineName: String = ""

    /**
     * One int and then the code and name are written, and the creator consumes them in that order. Both sides must change
     * together to keep the parcel aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(airlineCode)
        dest.writeString(airlineName)
    }

    override fun describeContents() = 0

    class PopularAirlineCreator : Parcelable.Creator<PopularAirline> {
        override fun createFromParcel(source: Parcel): PopularAirline {
            source.readInt()
            return PopularAirline().apply {
                airlineCode = source.readString() ?: ""
                airlineName = source.readString() ?: ""
            }
        }

        override fun newArray(size: Int): Array<PopularAirline?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularAirline> = PopularAirlineCreator()
    }
}
