/*
 * Turns a hotel search, a hotel detail and a reservation response into display values for the
 * summary sheet. Every value is a computed getter over the three lateinit fields, so it is rebuilt
 * on each read and throws if read before those fields are set. Values taken from the reservation
 * come from the first allocated room only, and missing data mostly falls back to an empty string
 * or an empty list. Dates are reformatted from the input pattern into display and ISO forms, and
 * prices go through the shared PriceFormatter with the reservation or room currency.
 */
package hotel.summary

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import app.booking.CancellationInfoWrapper
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseViewModel
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters

class HotelSummaryViewModel : BaseViewModel() {

    lateinit var hotelSearchParameters: HotelSearchParameters
    lateinit var hotelDetail: HotelDetailResponse
    lateinit var reservationResponse: HotelReservationResponse

    val conceptName get(): String = reservationResponse.bookInformation?.allocatedResult?.rooms?.firstOrNull()?.concept?.conceptIcon ?: ""

    val conceptDescription get(): String = reservationResponse.bookInformation?.allocatedResult?.rooms?.firstOrNull()?.concept?.description ?: ""

    val checkInDisplay get(): String = DateParser.reformatDate(hotelSearchParameters.checkInDate, DateFormats.inputPattern(), DateFormats.displayPattern()) ?: ""

    val checkInIso get(): String = DateParser.reformatDate(hotelSearchParameters.checkInDate, DateFormats.inputPattern(), DateFormats.isoPattern()) ?: ""

    val hotelAddress get(): String = hotelDetail.address?.getFormattedAddress() ?: ""

    val checkOutDisplay get(): String = DateParser.reformatDate(hotelSearchParameters.checkOutDate, DateFormats.inputPattern(), DateFormats.displayPattern()) ?: ""

    val checkOutIso get(): String = DateParser.reformatDate(hotelSearchParameters.checkOutDate, DateFormats.inputPattern(), DateFormats.isoPattern()) ?: ""

    val hotelPhone get(): String = hotelDetail.phone

    val adultsText get(): String = "${hotelSearchParameters.adults} Yetişkin"

    /**
     * Yields an empty string for zero or negative counts, so no child label shows when the search
     * has no children.
     */
    val childCountText get(): String {
        if (hotelSearchParameters.children > 0) {
            return "${hotelSearchParameters.children} Çocuk"
        }
        return ""
    }

    val conceptCode get(): String? = reservationResponse.bookInformation?.allocatedResult?.rooms?.firstOrNull()?.concept?.conceptIconColorCode

    /**
     * Builds rows in a fixed order. First comes one row for the room's discountFrom when it is
     * above zero, then one row per discount tag with its amount prefixed by a minus sign. With
     * discountFrom 0 and two tags the list has two rows, and with no first room it is empty.
     */
    val priceDetails get(): List<HotelPriceDetail> {
        val details = ArrayList<HotelPriceDetail>()
        val couponDiscount = reservationResponse.bookInformation?.allocatedResult?.rooms?.firstOrNull()?.discountFrom ?: 0.00
        if (couponDiscount > 0.00) {
            val formattedPrice = PriceFormatter.formatter.formatPrice(couponDiscount.toFloat(), reservationResponse.currency)
            details.add(HotelPriceDetail("Konaklama", formattedPrice.toString()))
        }

        val priceDisplay = reservationResponse.bookInformation?.allocatedResult?.rooms?.firstOrNull()
        priceDisplay?.discountTags?.forEach { tag ->
            val formattedAmount = PriceFormatter.formatter.formatPrice(tag.amount.toFloat(), reservationResponse.currency)
            details.add(HotelPriceDetail(tag.label, "-" + formattedAmount))
        }



        return details
    }

    val priceSpannable get(): Spannable {
        val spannable = SpannableString("")

        // A missing or zero total falls through to the empty spannable below.
        val totalPrice = reservationResponse.bookInformation?.allocatedResult?.price ?: 0.0
        if (totalPrice != 0.0) {
            val currency = reservationResponse.bookInformation?.allocatedResult?.rooms?.firstOrNull()?.displayedCurrency
            val priceText = String.format("%s", if (currency != null) PriceFormatter.formatter.formatPrice(totalPrice.toFloat(), currency) else null)
            val formattedPriceSpannable = SpannableString(priceText)
            // Shrink the trailing currency text
            if (currency != null) {
                // The span covers the last currency.length characters, so the currency code
                // renders at 80 percent only when the formatted text ends with it. For example,
                // with text of 10 characters and a three-letter code, the span runs from 7 to 10.
                formattedPriceSpannable.setSpan(RelativeSizeSpan(0.80f), priceText.length - currency.length, priceText.length, 0)
            }
            return formattedPriceSpannable
        }
        return spannable
    }

    val nightsText get(): String = "${hotelSearchParameters.nightCount} Gece"


    val imageUrl get(): String? = hotelDetail.images.firstOrNull()?.url?.replace("0x0/", "1x400/")
    val pageTitle get() = "${townName} - ${cityName} | ".trim()
    val cityName get(): String = hotelDetail.address?.city?.name ?: ""
    val townName get(): String = hotelDetail.address?.town?.name ?: ""
    val hotelName get(): String = hotelDetail.name ?: ""
    val roomTypeName get(): String = reservationResponse.bookInformation?.allocatedResult?.rooms?.firstOrNull()?.type?.name ?: ""
    /**
     * Wraps each cancellation rule of the first room, and the dialog inflates one row per element.
     */
    val guestNames get(): List<CancellationInfoWrapper> {
        val input = reservationResponse.bookInformation?.allocatedResult?.rooms?.firstOrNull()?.cancellationRules ?: listOf()
        return input.map { rule -> CancellationInfoWrapper(rule) }
    }

    data class HotelPriceDetail(val priceTitle: String, val priceValue: String)

}
