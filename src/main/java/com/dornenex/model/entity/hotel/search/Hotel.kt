/*
 * Hotel is a Gson-mapped hotel search result that reads its display price from the first offer of
 * the first room, builds a HotelLocation entry from its details, and can be passed through a
 * Parcel. writeToParcel and HotelCreator.createFromParcel share one field layout: id, then each
 * nullable field preceded by an int presence flag (0 means null, 1 means present). Any change to
 * one side must be mirrored in the other, or every later read shifts.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.dornenex.common.util.PlaceType
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.room.HotelRoom
import com.google.gson.annotations.SerializedName

class Hotel(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("details")
    val details: HotelDetail?,
    @field:SerializedName("rooms")
    val rooms: List<HotelRoom>?,
    @field:SerializedName("suggestionState")
    val suggestionState: Boolean?
) : Parcelable {

    /**
     * Returns the first room's first offer price with the currency text shrunk, or an empty
     * Spannable when rooms, offers or price are missing or the price is exactly 0.0. The return
     * inside the lambda exits the whole function, so the empty fallback is reached only when no
     * priced offer was found.
     */
    fun getFormattedPrice(): Spannable {
        val rawPrice = SpannableString("")
        rooms?.firstOrNull()?.offers?.firstOrNull()?.let { offer ->
            offer.price?.let {
                if (it != 0.0) {
                    // Currency falls back to "TL" when the offer carries none, and this same
                    // string sets how much of the tail the size span covers.
                    val displayedCurrency = offer.displayedCurrency ?: "TL"
                    val priceStr = String.format(
                        "%s",
                        PriceFormatter.formatPrice(it.toFloat(), displayedCurrency)
                    )
                    val hotelPrice = SpannableString(priceStr)
                    // Shrink the trailing currency part of the price text
                    hotelPrice.setSpan(
                        RelativeSizeSpan(0.8f),
                        priceStr.length - displayedCurrency.length,
                        priceStr.length,
                        0
                    )
                    return hotelPrice
                }
            }
        }
        return rawPrice
    }

    /**
     * Reads the same first room's first offer as getFormattedPrice, returning 0.0 when any link is
     * missing, which is also the value getFormattedPrice treats as no price.
     */
    fun getPrice(): Double = rooms?.firstOrNull()?.offers?.firstOrNull()?.price ?: 0.0

    /**
     * Missing details become empty strings rather than nulls; the hotel name fills both name and
     * shortName, and the numeric id is turned into text.
     */
    fun getLocation(): HotelLocation = HotelLocation(
        id = id.toString(),
        name = details?.name ?: "",
        shortName = details?.name ?: "",
        slug = details?.slug ?: "",
        countryCode = details?.address?.country?.code ?: "",
        type = PlaceType.hotel.value,
        iconName = "",
        iconUrl = details?.hotelAutocompleteIcon ?: ""
    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rooms are written as a flag, then the count, then each room in list order, so the reader
     * knows how many HotelRoom records follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
        if (rooms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rooms.size)
            for (room in rooms) {
                room.writeToParcel(parcel, flags)
            }
        }
        if (suggestionState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (suggestionState) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hotel> = HotelCreator()
    }

    class HotelCreator : Parcelable.Creator<Hotel> {

        /**
         * Reads in exactly the order writeToParcel writes; a null rooms list and an empty one stay
         * distinct because the flag comes before the count.
         */
        override fun createFromParcel(parcel: Parcel): Hotel {
            val id = parcel.readInt()
            val details: HotelDetail? = run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    HotelDetail.CREATOR.createFromParcel(parcel)
                }
            }
            val rooms: List<HotelRoom>? = run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val rooms = ArrayList<HotelRoom>()
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        rooms.add(HotelRoom.CREATOR.createFromParcel(parcel))
                    }
                    rooms
                }
            }
            val suggestionState: Boolean? = run {
                // This value is the presence flag for suggestionState; the boolean itself follows
                // as an int where any non-zero value means true.
                val count = parcel.readInt()
                if (count == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            }
            return Hotel(
                id,
                details,
                rooms,
                suggestionState
            )
        }

        override fun newArray(size: Int): Array<Hotel?> {
            return arrayOfNulls(size)
        }
    }
}
