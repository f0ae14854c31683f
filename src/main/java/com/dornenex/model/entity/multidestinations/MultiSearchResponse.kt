/*
 * Wraps the search_url value from JSON and moves it through Android Parcels as a single nullable
 * string.
 */
package com.dornenex.model.entity.multidestinations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty-string default applies only when the argument is omitted; the parcel constructor
 * always passes what readString returns, which can be null.
 */
data class MultiSearchResponse(@SerializedName("search_url") val url: String? = "") : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiSearchResponse> {
        override fun createFromParcel(parcel: Parcel): MultiSearchResponse {
            return MultiSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<MultiSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
