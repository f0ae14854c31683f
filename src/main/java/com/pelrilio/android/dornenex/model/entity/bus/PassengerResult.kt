/*
 * Holds one passenger's title, labelled name text, seat number and pnr, as parsed from JSON by
 * Gson. It is parcelled as four strings in declaration order. The two computed properties pull
 * display text out of the labelled strings by splitting them on fixed markers.
 */
package com.pelrilio.android.dornenex.model.entity.bus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import extensions.formatText

data class PassengerResult(
        @SerializedName("title")
        private val title: String,
        @SerializedName("nameSurname")
        private val nameSurname: String,
        @SerializedName("seatNumber")
        val seatNumber: String,
        @SerializedName("pnr")
        private val pnr: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(nameSurname)
            writeString(seatNumber)
            writeString(pnr)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Text in front of "Yolcu" in the title, formatted; empty if missing.
    val passengerType
        get() = title.split("Yolcu").getOrNull(0)?.formatText() ?: ""

    // Text after the name label; empty if the label is missing.
    val passengerName
        get() = nameSurname.split("Adı Soyadı :").getOrNull(1) ?: ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerResult> = object : Parcelable.Creator<PassengerResult> {
            override fun createFromParcel(parcel: Parcel): PassengerResult {
                // Kotlin evaluates arguments left to right, so the four reads map back to title,
                // nameSurname, seatNumber and pnr, the same order in which writeToParcel wrote
                // them.
                return PassengerResult(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PassengerResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
