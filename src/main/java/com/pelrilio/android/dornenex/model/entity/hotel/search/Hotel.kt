/*
 * Wraps one hotel search result, made of an id, a detail record and a room list, and derives
 * display values from the first offer of the first room and from the detail. Parcelling is
 * generated by @Parcelize for the three constructor properties. Price values look only at the
 * first room's first offer.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.hotel.location.HotelLocation
import com.pelrilio.android.dornenex.model.entity.hotel.room.HotelRoom
import com.pelrilio.android.dornenex.util.HotelConstants
import com.pelrilio.android.dornenex.util.PriceFormatter
import kotlinx.parcelize.Parcelize

@Parcelize
class Hotel(
        @SerializedName("id")
        val hotelId: Int,
        @SerializedName("details")
        val details: HotelDetail?,
        @SerializedName("rooms")
        val rooms: List<HotelRoom>?
) : Parcelable {

        val formattedPrice: Spannable
                get() {
                        // Starts empty, so a missing room, offer or price, or a price of exactly
                        // 0.0, yields an empty text instead of a zero price.
                        var priceText: Spannable = SpannableString("")
                        val price = rooms?.firstOrNull()?.offers?.firstOrNull()?.price
                        val currencyCode = rooms?.firstOrNull()?.offers?.firstOrNull()?.displayedCurrency
                        price?.let {
                                if (it != 0.0) {
                                        val localCurrencyCode = currencyCode ?: "TL"
                                        // The span below covers the last localCurrencyCode.length
                                        // characters, so with the fallback code "TL" it shrinks
                                        // the final two; this relies on the formatted text ending
                                        // with the code.
                                        val priceString = "%s".format(PriceFormatter.format(it.toFloat(), localCurrencyCode))
                                        priceText = SpannableString(priceString)
                                        // Shrinks the trailing currency code
                                        priceText.setSpan(RelativeSizeSpan(0.8f), priceString.length - localCurrencyCode.length, priceString.length, 0)
                                }
                        }
                        return priceText
                }

        /**
         * Unlike formattedPrice, returns 0.0 when there is no first offer price.
         */
        val price
                get() = rooms?.firstOrNull()?.offers?.firstOrNull()?.price ?: 0.0

        val location: HotelLocation
                get() {
                        val hotelName = details?.name ?: ""
                        // A missing detail, name, slug or country code becomes an empty string,
                        // and the name fills two consecutive arguments.
                        val hotelAutoCompleteModel = HotelLocation(
                                hotelId.toString(),
                                hotelName,
                                hotelName,
                                details?.slug ?: "",
                                details?.address?.country?.code ?: "",
                                HotelConstants.hotel.type(),
                                "",
                                details?.hotelAutocompleteIcon ?: ""
                        )
                        return hotelAutoCompleteModel
                }
}
