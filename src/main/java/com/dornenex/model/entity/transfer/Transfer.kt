/*
 * Carries a name and an image URI that Gson reads from JSON. writeToParcel writes both to a Parcel
 * as strings, either of which may be null, and createFromParcel reads them back in the same order.
 */
package com.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Transfer(
    @SerializedName("name") private val name: String?,
    @SerializedName("imageURI") private val imageURI: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageURI)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transfer> {
        override fun createFromParcel(parcel: Parcel): Transfer {
            return Transfer(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Transfer?> {
            return arrayOfNulls(size)
        }
    }
}
