/*
 * Holds head counts, with the total and adults as ints and children as a nullable string. They are
 * parceled in that order, and the object is the last nested value in QualaNoRoomsInfo.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoTravellerDetails(
    @SerializedName("totalCount")
    private val totalCount: Int = 0,
    @SerializedName("adults")
    private val adults: Int = 0,
    @SerializedName("children")
    private val children: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The counts are non-null with a default of 0 and are written directly. totalCount is
        // never checked against adults, so whatever values were written come back unchanged.
        dest.writeInt(totalCount)
        dest.writeInt(adults)
        dest.writeString(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoTravellerDetails> {
        override fun createFromParcel(parcel: Parcel): QualaNoTravellerDetails {
            return QualaNoTravellerDetails(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualaNoTravellerDetails?> {
            return arrayOfNulls(size)
        }
    }

}
