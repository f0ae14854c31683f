/*
 * Holds the single url string that Gson fills from the "url" key, and carries it through a Parcel
 * so it can travel between components.
 */
package com.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CarSearchResponse() : Parcelable {

    @SerializedName("url")
    private var url = ""

    fun getUrl() = url

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    class CarSearchResponseCreator : Parcelable.Creator<CarSearchResponse> {
        /**
         * Reads back the url written by writeToParcel so reads stay in step with writes.
         */
        override fun createFromParcel(parcel: Parcel) = CarSearchResponse().apply {
            // A null read falls back to the empty default.
            url = parcel.readString() ?: ""
        }

        override fun newArray(size: Int): Array<CarSearchResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR that way when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarSearchResponse> = CarSearchResponseCreator()
    }
}
