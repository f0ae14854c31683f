/*
 * Holds a cached API response: a request id, a domain, an API name and the raw JSON body as a
 * string, which is the only nullable field. Parcelling writes the four strings in declaration
 * order, and CREATOR reads them back by position.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApiResponseCacheData(
        @SerializedName("requestid")
        var requestid: String = "",
        @SerializedName("domain")
        var domain: String = "",
        @SerializedName("json")
        var json: String? = "",
        @SerializedName("api")
        var api: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(requestid)
            writeString(domain)
            writeString(json)
            writeString(api)
        }

    }

    companion object CREATOR : Parcelable.Creator<ApiResponseCacheData> {
        override fun createFromParcel(parcel: Parcel): ApiResponseCacheData {
            // The constructor arguments must follow the write order: requestid, domain, json, api.
            return ApiResponseCacheData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ApiResponseCacheData?> {
            return arrayOfNulls(size)
        }
    }

}
