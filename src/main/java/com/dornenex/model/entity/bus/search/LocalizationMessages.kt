/*
 * Wraps a single optional posWarning string, which Gson fills from the pos_warning key and which
 * travels through a Parcel as one nullable string.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocalizationMessages(
    @SerializedName("pos_warning")
    val posWarning: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // No presence flag is needed, because writeString stores null directly and readString
            // in createFromParcel returns it as null.
            writeString(posWarning)
        }
    }

    @Suppress("DEPRECATED_SINCE_KOTLIN")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalizationMessages> = object : Parcelable.Creator<LocalizationMessages> {
            override fun createFromParcel(parcel: Parcel): LocalizationMessages {
                return parcel.run {
                    LocalizationMessages(
                        posWarning = readString()
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<LocalizationMessages>(size)

        }
    }

}
