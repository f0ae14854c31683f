/*
 * HotelCheckOfferResponse is the Gson-mapped result of checking an offer. It reports errors,
 * whether the offer, price or cancellation rules changed, the old and new prices, refundability,
 * an optional booking note and an optional redirect. Being a data class, it gets generated equals,
 * hashCode and copy. writeToParcel and HotelCheckOfferResponseCreator must keep the same field
 * order, because the parcel holds values without names.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HotelCheckOfferResponse(
    @field:SerializedName("hasError")
    val hasError: Boolean = false,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("offerChanged")
    val offerChanged: Boolean = false,
    @field:SerializedName("priceChanged")
    val priceChanged: Boolean = false,
    @field:SerializedName("newPrice")
    val newPrice: Double? = null,
    @field:SerializedName("cancellationRulesChanged")
    val cancellationRulesChanged: Boolean = false,
    @field:SerializedName("oldPrice")
    val oldPrice: Double? = null,
    @field:SerializedName("newCancellationRules")
    val newCancellationRules: List<String>? = null,
    @field:SerializedName("isRefundable")
    val isRefundable: Boolean = false,
    @field:SerializedName("providerBookingNote")
    val providerBookingNote: ProviderBookingNote? = null,
    @field:SerializedName("redirect")
    val redirect: HotelCheckOfferRedirect? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as ints, 1 for true and 0 for false, and each nullable double or object
     * gets a leading 0/1 presence flag so null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasError) 1 else 0)
        parcel.writeString(type)
        parcel.writeInt(if (offerChanged) 1 else 0)
        parcel.writeInt(if (priceChanged) 1 else 0)
        // Without the flag, a null price could not be told apart from a real value; readDouble
        // alone always yields a number.
        if (newPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        parcel.writeInt(if (cancellationRulesChanged) 1 else 0)
        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }
        // The string list carries its own length marker, including one for null, so it needs no
        // separate presence flag. createStringArrayList on the reading side restores it.
        parcel.writeStringList(newCancellationRules)
        parcel.writeInt(if (isRefundable) 1 else 0)
        if (providerBookingNote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerBookingNote.writeToParcel(parcel, flags)
        }
        if (redirect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            redirect.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCheckOfferResponse> = HotelCheckOfferResponseCreator()
    }

    class HotelCheckOfferResponseCreator : Parcelable.Creator<HotelCheckOfferResponse> {
        override fun createFromParcel(parcel: Parcel): HotelCheckOfferResponse {
            // Each int read back is true when non-zero, matching the 1/0 encoding used by
            // writeToParcel.
            val hasError = parcel.readInt() != 0
            val type = parcel.readString()
            val offerChanged = parcel.readInt() != 0
            val priceChanged = parcel.readInt() != 0
            val newPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val cancellationRulesChanged = parcel.readInt() != 0
            val oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val newCancellationRules = parcel.createStringArrayList()
            val isRefundable = parcel.readInt() != 0
            // ProviderBookingNote's creator is obtained through kotlinx.parcelize rather than a
            // hand-written CREATOR, but it still reads right after its presence flag.
            val providerBookingNote = if (parcel.readInt() == 0) null else parcelableCreator<ProviderBookingNote>().createFromParcel(
                parcel
            )
            // The redirect is read last, matching its position as the final block in
            // writeToParcel.
            val redirect = if (parcel.readInt() == 0) null else HotelCheckOfferRedirect.CREATOR.createFromParcel(
                parcel
            )
            return HotelCheckOfferResponse(
                hasError,
                type,
                offerChanged,
                priceChanged,
                newPrice,
                cancellationRulesChanged,
                oldPrice,
                newCancellationRules,
                isRefundable,
                providerBookingNote,
                redirect
            )
        }

        override fun newArray(size: Int): Array<HotelCheckOfferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
