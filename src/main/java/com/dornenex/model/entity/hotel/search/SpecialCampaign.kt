/*
 * Holds one optional image string from JSON and carries it across Android Parcels. writeToParcel
 * writes the single nullable string and the private constructor reads it back, so a null image
 * comes back as null.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialCampaign(@SerializedName("image") val image: String?) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialCampaign> {
        override fun createFromParcel(parcel: Parcel): SpecialCampaign {
            return SpecialCampaign(parcel)
        }

        override fun newArray(size: Int): Array<SpecialCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
