/*
 * Holds one traveller's name, surname, gender and type from JSON, parceled as four strings in
 * declaration order. QualaNoRoom writes and reads a list of these.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QualaNoTraveller(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("surname")
    val surname: String? = null,
    @SerializedName("gender")
    private val gender: String? = null,
    @SerializedName("type")
    val type: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // All four fields are strings, so swapping two writes without swapping the matching reads
        // would silently exchange their values rather than fail.
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(gender)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoTraveller> {
        override fun createFromParcel(parcel: Parcel): QualaNoTraveller {
            return QualaNoTraveller(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable.Creator contract.
         */
        override fun newArray(size: Int): Array<QualaNoTraveller?> {
            return arrayOfNulls(size)
        }
    }

}
