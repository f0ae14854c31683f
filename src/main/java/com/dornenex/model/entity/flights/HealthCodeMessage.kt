/*
 * Holds the title and description of a health code notice parsed by Gson. It parcels them as two
 * strings, title first, and the creator reads them back in the same order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HealthCodeMessage(

        @SerializedName("title")
        val title: String,
        @SerializedName("desc")
        val desc: String

) : Parcelable {

    //Parcel implimentation

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    /**
     * The creator reads title and then desc, matching writeToParcel; changing the order on only
     * one side would swap the two fields.
     */
    class HealthCodeMessageCreator : Parcelable.Creator<HealthCodeMessage> {
        override fun createFromParcel(parcel: Parcel): HealthCodeMessage {
            return HealthCodeMessage(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<HealthCodeMessage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthCodeMessage> = HealthCodeMessageCreator()
    }

}
