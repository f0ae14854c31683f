/*
 * Holds a single passport id that Gson maps from and to the JSON key "id". It is also passed
 * between Android components as a Parcelable whose whole parcel form is one int.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeletePassportBody(
    @SerializedName("id") val id: Int = 0
) : Parcelable {
    /**
     * Reads back the single int that writeToParcel writes, so both sides must stay one int long.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeletePassportBody> {
        override fun createFromParcel(parcel: Parcel): DeletePassportBody {
            return DeletePassportBody(parcel)
        }

        override fun newArray(size: Int): Array<DeletePassportBody?> {
            return arrayOfNulls(size)
        }
    }
}
