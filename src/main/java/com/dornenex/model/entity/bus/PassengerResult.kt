/*
 * Holds one passenger line of a bus ticket result, filled from JSON through the Gson field names
 * and passed between Android components as a Parcelable. The two derived getters cut display text
 * out of the raw title and name strings. writeToParcel and the Parcel constructor must keep the
 * same field order, since a Parcel carries no field names.
 */
package com.dornenex.model.entity.bus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.extensions.toUpperCaseAlternate

data class PassengerResult(
    @SerializedName("title") val title: String,
    @SerializedName("nameSurname") val nameSurname: String,
    @SerializedName("seatNumber") val seatNumber: String,
    @SerializedName("pnr") val pnr: String,
    @SerializedName("citizenNo") val citizenNo: String? = null,
    @SerializedName("passportNo") val passportNo: String? = null,
    @SerializedName("boardingService") val boardingService: String? = null,
    @SerializedName("dropOffService") val dropOffService: String? = null
) : Parcelable {
    // Text following the "Adı Soyadı :" label
    val passengerName: String
        get() = nameSurname.split("Adı Soyadı :").getOrNull(1).orEmpty().trim()

    // Text preceding "Yolcu", upper-cased
    val passengerTitle: String
        get() = title.split("Yolcu").getOrNull(0)?.toUpperCaseAlternate().orEmpty().trim()

    /**
     * Reads the fields back in writeToParcel's order; the first four use !! and throw if a null
     * string was written in their slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Nullable strings need no presence flag here, since writeString and readString carry null
     * themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(nameSurname)
        parcel.writeString(seatNumber)
        parcel.writeString(pnr)
        parcel.writeString(citizenNo)
        parcel.writeString(passportNo)
        parcel.writeString(boardingService)
        parcel.writeString(dropOffService)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengerResult> {
        override fun createFromParcel(parcel: Parcel): PassengerResult {
            return PassengerResult(parcel)
        }

        override fun newArray(size: Int): Array<PassengerResult?> {
            return arrayOfNulls(size)
        }
    }
}
