/*
 * Generic JSON envelope for car API responses, with its data, status, message and userMessage keys
 * mapped onto fields by Gson; only data is readable outside the class. It is Parcelable, but a
 * parcel round trip yields an empty response.
 */
package com.dornenex.data.car.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class CarApiBaseResponse<out T> : Parcelable {
    @SerializedName("data")
    val data: T? = null
    @SerializedName("status")
    private val status: String? = null
    @SerializedName("message")
    private val message: String? = ""
    @SerializedName("userMessage")
    private val userMessage: String? = ""

    // Only a marker is written; the response content is not carried through the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarApiBaseResponse<*>> {
        /**
         * Consumes the marker int written by writeToParcel and returns a new instance whose data
         * is null.
         */
        override fun createFromParcel(parcel: Parcel): CarApiBaseResponse<*> {
            parcel.readInt()
            return CarApiBaseResponse<Any>()
        }

        override fun newArray(size: Int): Array<CarApiBaseResponse<*>?> {
            return arrayOfNulls(size)
        }
    }
}
