/*
 * Carries a request id and a type string, which Gson maps to the request_id and type JSON keys,
 * and lets Android pass them between components as a Parcelable, with writeToParcel and the Parcel
 * constructor handling the two strings in the same order.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FlightSupportContentRequest(
    @SerializedName("request_id") private val requestId: String = "",
    @SerializedName("type") private val type: String = ""): Parcelable {

    /**
     * Reads requestId then type; each !! throws if that slot holds a null string.
     */
    constructor(parcel: Parcel): this(parcel.readString()!!,parcel.readString()!!)


    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(requestId)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<FlightSupportContentRequest> {
        override fun createFromParcel(parcel: Parcel): FlightSupportContentRequest {
            return FlightSupportContentRequest(parcel)
        }

        override fun newArray(size: Int): Array<FlightSupportContentRequest?> {
            return arrayOfNulls(size)
        }
    }

}
