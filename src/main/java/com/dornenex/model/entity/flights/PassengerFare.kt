/*
 * Holds one passenger category's fare figures (base, tax, service, discount, total and similar
 * amounts), its count, its currency, a birth date range and a list of ids, read by Gson from JSON
 * and passed between components as a Parcelable. writeToParcel and PassengerFareCreator must stay
 * in the same field order, and the nested BirthDateRangeResponse is written and read inline at its
 * place in that order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.response.BirthDateRangeResponse
import com.google.gson.annotations.SerializedName

/**
 * A plain class, so equality is identity from Any, not a comparison of field values.
 */
class PassengerFare (

    @field:SerializedName("ancillary")
    val ancillary: Float,

    @field:SerializedName("base")
    val base: Float,

    @field:SerializedName("birthdate_range")
    val birthdate_range: BirthDateRangeResponse,

    @field:SerializedName("count")
    val count: Int,

    @field:SerializedName("currency")
    val currency: String,

    @field:SerializedName("discount")
    val discount: Float,

    @field:SerializedName("penalty")
    val penalty: Float,

    @field:SerializedName("reissue_service")
    val reissueService: Float,

    @field:SerializedName("service")
    val service: Float,

    @field:SerializedName("tax")
    val tax: Float,

    @field:SerializedName("total")
    val total: Float,

    @field:SerializedName("ids")
    val ids: List<String?>?

) : Parcelable {
    /** birthdate_range under the name the screens read. */
    val birthDateRange: BirthDateRangeResponse get() = birthdate_range
    /**
     * Returns 0 because there are no file descriptors among the fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    class PassengerFareCreator : Parcelable.Creator<PassengerFare> {
        override fun createFromParcel(parcel: Parcel): PassengerFare {
            // Reads in writeToParcel order. The birth date range has no presence marker, because
            // the property is non-null and is always written. A null currency string becomes "".
            // The ids list may come back null, which the nullable property allows.
            return PassengerFare(
                parcel.readFloat(),
                parcel.readFloat(),
                BirthDateRangeResponse.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.createStringArrayList()
            )
        }

        /**
         * Creates an empty PassengerFare array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<PassengerFare?> = arrayOfNulls(size)
    }

    /**
     * The field order here must match PassengerFareCreator.createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(ancillary)
        dest.writeFloat(base)
        // The birth date range writes its own fields at this point, between base and count.
        birthdate_range.writeToParcel(dest, flags)
        dest.writeInt(count)
        dest.writeString(currency)
        dest.writeFloat(discount)
        dest.writeFloat(penalty)
        dest.writeFloat(reissueService)
        dest.writeFloat(service)
        dest.writeFloat(tax)
        dest.writeFloat(total)
        // writeStringList accepts the nullable list, and createStringArrayList reads it back.
        dest.writeStringList(ids)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerFare> = PassengerFareCreator()
    }
}
