/*
 * Pairs a request id with a route string for Gson serialization and Parcelable transfer, writing
 * and reading both strings in the same order.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightRulesRequest(
    @SerializedName("request_id")
        private val request_id: String,
    @SerializedName("route")
        private val route: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(request_id)
            writeString(route)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FlightRulesRequest> {
        /**
         * Each !! throws if the parcel yields a null where a string was expected.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            FlightRulesRequest(
                    readString()!!,
                    readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FlightRulesRequest?>(size)
    }
}
