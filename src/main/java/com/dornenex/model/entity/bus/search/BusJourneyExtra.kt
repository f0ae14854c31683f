/*
 * Holds a double-seat warning and its button label from JSON, parcels both as plain Strings, and
 * exposes the warning as styled text. The warning field is private, so callers reach it only
 * through getDoubleSeatWarningSpanned.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import com.google.gson.annotations.SerializedName

data class BusJourneyExtra(
        @SerializedName("double_seat_warning")
        private val doubleSeatWarning: String?,
        @SerializedName("double_seat_warning_button")
        val doubleSeatWarningButton: String?
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // The write order must match the creator's reads, with the warning first and the
                // button label second.
                dest.writeString(doubleSeatWarning)
                dest.writeString(doubleSeatWarningButton)
        }

        class BusJourneyExtraCreator : Parcelable.Creator<BusJourneyExtra> {
                override fun createFromParcel(parcel: Parcel): BusJourneyExtra {
                        val doubleSeatWarning = parcel.readString()
                        val doubleSeatWarningButton = parcel.readString()
                        return BusJourneyExtra(doubleSeatWarning, doubleSeatWarningButton)
                }

                override fun newArray(size: Int): Array<BusJourneyExtra?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BusJourneyExtra> = BusJourneyExtra.BusJourneyExtraCreator()
        }

        fun getDoubleSeatWarningSpanned(): Spanned {
                // The HTML is parsed anew on every call, and the result is not cached.
                return Html.fromHtml(doubleSeatWarning)
        }
}
