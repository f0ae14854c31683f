/*
 * Carries one support message with its icon URL, both non-null with empty-string defaults, and
 * parcels them as two strings in message-then-icon order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportContentMessages(
        @SerializedName(value = "message")
        val message: String = "",
        @SerializedName(value = "icon_url")
        val iconUrl: String = ""
) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(message)
                dest.writeString(iconUrl)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SupportContentMessages> {
                        override fun createFromParcel(parcel: Parcel): SupportContentMessages {
                                // Both reads use `!!`, so a null string in the parcel throws a
                                // NullPointerException; the empty defaults apply only when a
                                // constructor argument is left out, not here.
                                return SupportContentMessages(parcel.readString()!!, parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<SupportContentMessages?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
