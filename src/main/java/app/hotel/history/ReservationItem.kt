/*
 * Wraps one HotelReservationHistoryItem as a read-only view model for the history card. Display
 * strings and flags come from getters that recompute on each read. The status rests on two inputs,
 * the cancellation flag and whether the check-out date has passed, and paymentStatus, statusText,
 * isCompleted and isProcessed all share them.
 */
package app.hotel.history

import app.date.DateFormats
import app.date.DateParser
import app.history.HistoryItem
import com.dornenex.common.util.PaymentStatus
import com.dornenex.model.entity.hotel.reservationhistory.HotelReservationHistoryItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class ReservationItem(
    private val reservation: HotelReservationHistoryItem,
    private val openMapCallback: (HotelReservationHistoryItem) -> Unit,
) : HistoryItem() {
    /**
     * Cancellation is checked before the date. For example, a reservation that is not cancelled
     * and checks out tomorrow gives waiting, so isCompleted is false and the adapter hides the
     * rate button.
     */
    val paymentStatus: PaymentStatus
        get() = when {
            isCancelled -> PaymentStatus.cancelled
            !isPaid -> PaymentStatus.waiting
            else -> PaymentStatus.completed
        }
    val bookingCode = reservation.requestId
    val photoUrl: String
        get() {
            return if (reservation.readReservationUrl.startsWith("https")) {
                reservation.readReservationUrl
            } else if (reservation.readReservationUrl.startsWith("//")) {
                "https:" + reservation.readReservationUrl
            } else {
                "https://" + reservation.readReservationUrl
            }
        }
    val hotelName
        get() = reservation.hotelSlug
    val townName: String
        get() = reservation.address?.town?.name ?: ""
    val nightCount: Int
        get() = reservation.nightCount
    /**
     * With 3 nights and a null roomCount this reads "3 gece, 1 oda".
     */
    val nightsAndRooms: String
        get() = "$nightCount gece, $roomCount oda"

    val guestCount: String
        get() {
            // Adds adults and children, so 2 adults and 1 child give "3".
            val totalGuests = (reservation.travellers.adults + reservation.travellers.children)
            return totalGuests.toString()
        }
    val roomCount: Int
        get() = reservation.roomCount ?: 1

    val fullShareUrl: String
        get() {
            // Prefers shareUrl and falls back to readReservationUrl, then adds the scheme the same
            // way photoUrl does.
            val url = reservation.shareUrl ?: reservation.readReservationUrl
            if (url.startsWith("https")) return url
            return if (url.startsWith("//")) "https:$url" else "https://$url"
        }
    val isCompleted: Boolean
        get() = paymentStatus == PaymentStatus.completed
    val isCancelled: Boolean
        get() = reservation.isCancelled
    val isProcessed: Boolean
        get() = paymentStatus != PaymentStatus.waiting
    val isPaid: Boolean
        get() {
            // An empty check-out date counts as paid. Otherwise the reservation counts as paid
            // only once the parsed check-out moment is in the past.
            if (checkOutDate.isEmpty()) return true
            val date = DateParser.parseWithPattern(checkOutDate, DateFormats.sourceFormat())
            return date.isBeforeNow()
        }

    fun openMap() {
        openMapCallback(reservation)
    }

    val photoPath: String
        get() = reservation.checkInDate
    val orderNumber: String
        get() = reservation.checkInDateFormatted
    /**
     * Each half becomes an empty string when its date cannot be reformatted, so a bad check-out
     * still gives the check-in text followed by " - ".
     */
    val displayTitle: String?
        get() {
            try {
                return "$formattedCheckIn - $formattedCheckOut"
            } catch (e: Exception) {
                return null
            }
        }
    val formattedCheckIn: String
        get() {
            return try {
                DateParser.reformatDate(
                    reservation.checkInDate,
                    DateFormats.sourceFormat(), DateFormats.targetFormat()
                ) ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    val checkOutDate: String
        get() = reservation.checkOutDate
    val description: String
        get() = reservation.checkOutDateFormatted
    val formattedCheckOut: String
        get() {
            return try {
                DateParser.reformatDate(
                    reservation.checkOutDate,
                    DateFormats.sourceFormat(), DateFormats.targetFormat()
                ) ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    val cityName: String
        get() = reservation.address?.city?.name ?: ""
    /**
     * Removes every "0x0/" occurrence from the image URL.
     */
    val thumbnailUrl: String
        get() = reservation.hotelImage.replace("0x0/", "")
    val providerName: String
        get() = reservation.hotelName
    val priceValue: String
        get() = reservation.price.total.formattedAmount
    val priceCurrency: String
        get() = reservation.price.total.currency
    val formattedPrice: String
        get() = "$priceCurrency $priceValue"
    val statusText: String
        get() {
            return when {
                isCancelled -> ResourceUtils.getString(R.string.cancelled)
                !isPaid -> ResourceUtils.getString(R.string.pre_reserved)
                else -> ResourceUtils.getString(R.string.completed)
            }
        }
    /**
     * Holds the reservation's invoice URL and is null when there is none. The adapter shows the
     * invoice button only when it is non-null and passes this value to showInvoice.
     */
    val hotelRef: String? = reservation.invoiceUrl
}
