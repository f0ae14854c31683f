/*
 * Carries a hotel reservation result read from JSON via Gson and lets it travel between Android
 * components as a Parcel. writeToParcel writes the optional flag and then the two strings in a
 * fixed order, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReservationResponseHotel(
        @SerializedName(value = "hasReference")
        var hasReference: Boolean? = null,
        @SerializedName(value = "referenceNumber")
        var referenceNumber: String? = null,
        @SerializedName(value = "webviewUrl")
        var webviewUrl: String? = null
) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                // Null is written as a single 0, otherwise a 1 marker followed by the value
                dest.writeInt(hasReference?.let {
                        // This runs while the outer writeInt argument is still being evaluated, so
                        // the marker lands before the value: true gives 1, 1, false gives 1, 0 and
                        // null gives just 0.
                        dest.writeInt(1)
                        if (it) 1 else 0
                } ?: 0)
                dest.writeString(referenceNumber)
                dest.writeString(webviewUrl)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ReservationResponseHotel> {
                        override fun createFromParcel(parcel: Parcel): ReservationResponseHotel {
                                return ReservationResponseHotel(
                                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                        parcel.readString(),
                                        parcel.readString())
                        }

                        override fun newArray(size: Int): Array<ReservationResponseHotel?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
