/*
 * Carries an optional origin and destination AirportInfo and flattens them into an Android Parcel
 * and back. Each airport is written as a presence flag, 0 for null or 1 followed by the airport's
 * own fields, and the creator reads the two flags and bodies in the same order, origin first.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchForm(
    @SerializedName("origin")
    private val origin:AirportInfo?,

    @SerializedName("destination")
    private val destination:AirportInfo?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag lets the reader tell a missing airport from one whose fields come next.
        if (origin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            origin.writeToParcel(dest, flags)
        }
        if (destination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            destination.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchForm> {
        override fun createFromParcel(parcel: Parcel): SearchForm = SearchForm(
            if (parcel.readInt() == 0) null else AirportInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AirportInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SearchForm?> = arrayOfNulls(size)
    }
}
