/*
 * Holds a double-seat warning message and its button label from JSON, exposes the message rendered
 * from HTML as a Spanned, and parcels the two strings in a fixed order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import com.google.gson.annotations.SerializedName

class BusJourneyExtra(
    @SerializedName("double_seat_warning") private val doubleSeatWarning: String?,
    @SerializedName("double_seat_warning_button") val doubleSeatWarningButton: String?
) : Parcelable {
    /**
     * This getter has no backing field, so the HTML is parsed again on every access and each call
     * returns a new Spanned.
     */
    val doubleSeatWarningText: Spanned
        get() = Html.fromHtml(doubleSeatWarning)

    /**
     * Compares the raw HTML strings, not the rendered text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusJourneyExtra) return false

        if (doubleSeatWarning != other.doubleSeatWarning) return false
        return doubleSeatWarningButton == other.doubleSeatWarningButton
    }

    /**
     * When both strings are null the hash is 0.
     */
    override fun hashCode(): Int {
        var result = doubleSeatWarning?.hashCode() ?: 0
        result = 31 * result + (doubleSeatWarningButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BusJourneyExtra(doubleSeatWarning=$doubleSeatWarning, doubleSeatWarningButton=$doubleSeatWarningButton)"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the message first and the button label second, the same order createFromParcel reads
     * them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(doubleSeatWarning)
            writeString(doubleSeatWarningButton)
        }
    }

    companion object CREATOR : Parcelable.Creator<BusJourneyExtra> {
        override fun createFromParcel(parcel: Parcel): BusJourneyExtra {
            val doubleSeatWarning = parcel.readString()
            val doubleSeatWarningButton = parcel.readString()

            return BusJourneyExtra(
                doubleSeatWarning = doubleSeatWarning,
                doubleSeatWarningButton = doubleSeatWarningButton
            )
        }

        override fun newArray(size: Int): Array<BusJourneyExtra?> = arrayOfNulls(size)
    }
}
