/*
 * Turns a selected hotel room and the current search into display values for a room detail screen.
 * Callers set the public properties first, and every getter reads them on each call. Any missing
 * property gives an empty string, zero or an empty list. Check-in and check-out strings are parsed
 * with the same pattern both for the night count and for the date range text. Each offer is
 * wrapped with that night count and the room count, and discount lookups go to the injected
 * calculators.
 */
package hotel.roomdetail

import app.booking.HotelRoomViewModel
import javax.inject.Inject
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseViewModel
import app.hotel.model.MemberDiscountInfo
import app.extensions.parseDateTime
import app.hotel.HotelSavingsCalculator
import app.hotel.LoginSavingsProvider
import app.hotel.ui.getLastRoomText
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.model.entity.ImageViewerItem
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.room.HotelRoom
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.dornenex.model.entity.hotel.room.SingleHotelOfferResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel

class RoomDetailViewModel @Inject constructor( // @Inject: the room sheet injects it
    private val resourceProvider: ResourceProvider,
    private val sessionHelper: SessionHelper,
    private val getMemberOnlyDiscountUseCase: HotelSavingsCalculator,
    private val getNonLoginDiscountUseCase: LoginSavingsProvider
) : BaseViewModel() {

    var room: HotelRoom? = null
    var searchParameters: HotelSearchParameters? = null
    var hotelDetail: HotelDetailResponse? = null
    var selectedOffer: HotelRoomOffer? = null
    var offerResponse: SingleHotelOfferResponse? = null
    var label: String? = null
    private var text: String = ""
    var discountVisible = true

    fun getCityName() = hotelDetail?.address?.city?.name ?: ""

    fun getRoomName() = room?.description
    /**
     * For example, details "Wi-Fi" with value "Free" gives "Wi-Fi: Free", value "1" gives just
     * "Wi-Fi", and empty details drops the entry.
     */
    fun getRoomFacilities(): List<String> = room?.facilities
        .orEmpty()
        .map {
            val facilityDetails = it.details?.takeIf { it.isNotEmpty() }
            // A value of "1" only marks the facility as present and is not shown
            val value = it.value?.takeIf { it.isNotEmpty() }
                ?.takeIf { it != "1" }

            facilityDetails?.let {
                if (value == null) it else "$it: $value"
            }
        }
        .mapNotNull { it }

    fun hasRoomFacilities() = getRoomFacilities().isNotEmpty()

    /**
     * Every "/0x0" in an image URL is replaced with "/1x1080". URLs without it pass through
     * unchanged, and a null URL stays null.
     */
    fun getRoomImageItems() = room?.images
        ?.map {
            ImageViewerItemViewModel(
                ImageViewerItem(imageUrl = it.url?.replace("/0x0", "/1x1080"), title = it.name, description = it.type)
            )
        }
        .orEmpty()

    /**
     * Rebuilds the offer list on each access and uses only the first offer's allotment.
     */
    val formattedOfferValue: String get() = getLastRoomText(getRoomOffers().firstOrNull()?.offer?.allotment)

    /**
     * A null allotment, an empty offer list, or an allotment such as 0 or 6 gives false.
     */
    val isOfferValueInRange get() = getRoomOffers().firstOrNull()?.offer?.allotment in 1..5

    fun getStayNights(): Int {
        val checkIn = getCheckInDate().parseDateTime(DateFormats.isoDatePattern()) // the search's dates are dd.MM.yyyy (isoDatePattern); inputFormat (yyyy-MM-dd) threw
        val checkOut = getCheckOutDate().parseDateTime(DateFormats.isoDatePattern())

        return DateParser.daysBetweenDateTimes(checkIn, checkOut)
    }

    fun getCheckInDate(): String = searchParameters?.checkInDate ?: ""
    fun getCheckOutDate(): String = searchParameters?.checkOutDate ?: ""

    fun getDateRangeText(): String {
        val checkIn = DateParser.printDateTime(getCheckInDate().parseDateTime(DateFormats.isoDatePattern()), DateFormats.outputFormat)
        val checkOut = DateParser.printDateTime(getCheckOutDate().parseDateTime(DateFormats.isoDatePattern()), DateFormats.outputFormat)

        return "$checkIn - $checkOut"
    }

    fun getAdultCount(): Int = searchParameters?.adults ?: 0
    fun getChildCount(): Int = searchParameters?.children ?: 0
    /**
     * For example, 2 adults and 1 child give "3".
     */
    fun getTotalGuestCount(): String = (getAdultCount() + getChildCount()).toString()

    /**
     * getStayNights runs once for each offer, so the dates are parsed again for every offer.
     */
    fun getRoomOffers() = room?.offers?.map {
        HotelRoomViewModel(
            offer = it,
            nights = getStayNights(),
            roomCount = searchParameters?.roomCount
        )
    }
        .orEmpty()

    /**
     * A room with no offers counts as true. Otherwise every offer must have isSaleable set.
     */
    fun isAllOffersFlexible(): Boolean {
        val offers = getRoomOffers()

        if (offers.isEmpty()) return true

        return offers.all { it.offer.isSaleable }
    }

    /**
     * A country code of "tr" also matches, and a missing address or code gives false.
     */
    val isInTurkey: Boolean
        get() = hotelDetail?.address?.country?.code?.equals("TR", ignoreCase = true) == true

    fun isUserLoggedIn(): Boolean = sessionHelper.isLoggedIn()

    /**
     * Reads from offerResponse rather than room, and gives 0.0 when there is no room, no offer or
     * no price.
     */
    fun getFirstOfferPrice() : Double {
        return offerResponse?.rooms?.firstOrNull()?.offers?.firstOrNull()?.price ?: 0.0

    }

    /**
     * Passes the offer to the savings calculator and returns its result unchanged.
     */
    fun getMemberOnlyDiscount(hotel: HotelRoomOffer): MemberDiscountInfo? {
        return getMemberOnlyDiscountUseCase.getOfferSavings(hotel)
    }
    /**
     * Passes the offer to the login savings provider, which gives the amount as a nullable Int.
     */
    fun getNonLoginDiscount(hotel: HotelRoomOffer): Int? {
        return getNonLoginDiscountUseCase.getLoginSavingAmount(hotel)
    }


}
