/*
 * Holds a concept name and its description and parcels them as two strings, which are read back in
 * the same order.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models here, this is a plain class, not a data class. Two instances with the
 * same strings are not equal, and there is no copy or generated toString.
 */
class HotelConcept(
    @SerializedName("concept")
    var concept: String?,
    @SerializedName("description")
    var description: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(concept)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class HotelConceptParcelCreator : Parcelable.Creator<HotelConcept> {
        override fun createFromParcel(parcel: Parcel): HotelConcept {
            return HotelConcept(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelConcept?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelConcept> = HotelConceptParcelCreator()
    }
}
