/*
 * Holds a hotel concept name and its description as mapped by Gson. Both nullable strings are
 * flattened into a Parcel and read back in one fixed order.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelConcept(
    @SerializedName("concept")
    val concept: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * concept is written before description, and createFromParcel reads two strings in that same
     * order, so swapping either side would mix up the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(concept)
        dest.writeString(description)
    }
    //--------------------------------- CREATOR ----------------------------------------------------
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelConcept> = object : Parcelable.Creator<HotelConcept> {
            override fun createFromParcel(parcel: Parcel): HotelConcept {
                return HotelConcept(
                    parcel.readString(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<HotelConcept?> = Array(size) {null}
        }
    }
}
