/*
 * Holds one entry of a near-dates list for a bus search, filled from JSON through Gson keys and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must match field by field. Each nullable number or Boolean is written as a presence flag,
 * followed by its value only when present.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NearDatesJourneys(
    @SerializedName("date")
    val date: String?=null,
    @SerializedName("price")
    val price: Double?=null,
    @SerializedName("has_journeys")
    val has_journeys: Boolean?=null,
    @SerializedName("requested_date")
    val requestedDate: Boolean?=null,
    @SerializedName("search_url")
    val searchUrl: String?=null,
    @SerializedName("isSelected")
    var isSelected: Boolean?=null
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // This is a presence flag: 0 means null and nothing follows, while 1 means a double
        // follows. The Boolean fields below add a second int after the flag, 1 for true and 0 for
        // false.
        parcel.writeInt(if (price == null) 0 else 1)
        if (price != null) {
            parcel.writeDouble(price)
        }
        parcel.writeInt(if (has_journeys == null) 0 else 1)
        if (has_journeys != null) {
            parcel.writeInt(if (has_journeys) 1 else 0)
        }
        parcel.writeInt(if (requestedDate == null) 0 else 1)
        if (requestedDate != null) {
            parcel.writeInt(if (requestedDate) 1 else 0)
        }
        parcel.writeString(searchUrl)
        // Copied to a local because a var property cannot be smart-cast to non-null.
        val selected = isSelected
        parcel.writeInt(if (selected == null) 0 else 1)
        if (selected != null) {
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Keeps the first 10 characters of date. A null date stays null, and a string shorter than 10
    // characters makes substring throw.
    fun getDateOnly():String?{
        return date?.substring(0, 10)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearDatesJourneys> {
            override fun createFromParcel(parcel: Parcel): NearDatesJourneys {
                return NearDatesJourneys(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<NearDatesJourneys?> {
                return arrayOfNulls(size)
            }
        }
    }
}
