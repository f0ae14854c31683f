/*
 * Holds a single nullable search_url string parsed by Gson and passes it between Android
 * components as a Parcelable, writing and reading only that one string.
 */
package com.pelrilio.android.dornenex.model.entity.multidestinations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MultiSearchResponse(

        @SerializedName("search_url")
        val url: String? = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiSearchResponse> {
        override fun createFromParcel(parcel: Parcel): MultiSearchResponse {
            // A null read back stays null here; the empty-string default applies only when the
            // constructor is called without an argument.
            return MultiSearchResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<MultiSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
