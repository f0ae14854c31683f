/*
 * Holds one passenger type's fare as Gson reads it from JSON, and carries it between Android
 * components as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. The birthdate range is written inline by its own writeToParcel and
 * read back through its CREATOR, not as a separate parcelable, so both sides must change together.
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.response.BirthDateRangeResponse

class PassengerFare(
        @SerializedName("ancillary")
        private val ancillary: Float,
        @SerializedName("base")
        val base: Float,
        @SerializedName("birthdate_range")
        val birthdate_range: BirthDateRangeResponse,
        @SerializedName("count")
        val count: Int,
        @SerializedName("currency")
        private val currency: String,
        @SerializedName("discount")
        private val discount: Float,
        @SerializedName("penalty")
        private val penalty: Float,
        @SerializedName("reissue_service")
        private val reissueService: Float,
        @SerializedName("service")
        val service: Float,
        @SerializedName("tax")
        val tax: Float,
        @SerializedName("total")
        private val total: Float
) : Parcelable {
    /**
     * Reads eleven values by position; currency is asserted non-null, so a parcel written with a
     * null currency throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            BirthDateRangeResponse.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(ancillary)
        parcel.writeFloat(base)
        // Writes the range's fields straight into this parcel with no presence flag, so
        // birthdate_range must be non-null; the constructor reads it back at this same position.
        birthdate_range.writeToParcel(parcel, flags)
        parcel.writeInt(count)
        parcel.writeString(currency)
        parcel.writeFloat(discount)
        parcel.writeFloat(penalty)
        parcel.writeFloat(reissueService)
        parcel.writeFloat(service)
        parcel.writeFloat(tax)
        parcel.writeFloat(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengerFare> {
        override fun createFromParcel(parcel: Parcel): PassengerFare {
            return PassengerFare(parcel)
        }

        override fun newArray(size: Int): Array<PassengerFare?> {
            return arrayOfNulls(size)
        }
    }
}
