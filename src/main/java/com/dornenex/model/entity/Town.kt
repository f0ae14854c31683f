package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Town : Parcelable {
    @SerializedName("id")
    val id = 0

    @SerializedName("title")
    val title = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker is written; the fields are not parceled.
        dest.writeInt(1)
    }

    companion object {
        /**
         * This field is needed for Android to be able to
         * create new objects, individually or as arrays.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Town> = object : Parcelable.Creator<Town> {
            override fun createFromParcel(`in`: Parcel): Town {
                // The marker int is read and dropped so the parcel position matches what
                // writeToParcel wrote. The result always has the default id 0 and an empty title.
                `in`.readInt()
                return Town()
            }

            override fun newArray(size: Int): Array<Town?> {
                return arrayOfNulls(size)
            }
        }
    }
}
