/*
 * Carries five string identifiers for a combine call. Gson serializes them under snake_case keys,
 * and they pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because the parcel holds only
 * the bare values.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BffCombineRequest(
    @SerializedName("request_id")
        private var requestId: String,
    @SerializedName("matrix_id")
        private var matrixId: String,
    @SerializedName("matching_flight_id")
        private var matchingFlightId: String,
    @SerializedName("selected_bff")
        private var selectedBff: String,
    @SerializedName("route_type")
        private var routeType: String
) : Parcelable {
    /**
     * Writes the five strings in constructor order. createFromParcel reads them by position, so
     * reordering one side alone shifts every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(requestId)
            writeString(matrixId)
            writeString(matchingFlightId)
            writeString(selectedBff)
            writeString(routeType)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BffCombineRequest> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            BffCombineRequest(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BffCombineRequest?>(size)
    }
}
