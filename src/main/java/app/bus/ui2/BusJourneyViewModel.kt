/*
 * Holds the display state for one bus journey. A caller sets journey, then calls updateJourney,
 * which copies the first segment's times, stations, seats and company into text fields and live
 * events. Other getters compute their values on demand from journey. The text fields have private
 * setters, so only updateJourney fills them, and until it runs they stay null or false. Price and
 * passenger fields are plain vars the caller sets directly.
 */
package app.bus.ui2

import android.text.Spannable
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseViewModel
import app.support.ResourceProvider
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.bus.PassengerResult
import com.dornenex.model.entity.bus.search.BusSeatInfo
import com.dornenex.model.entity.bus.search.Journey
import com.dornenex.model.entity.bus.search.JourneyTimeDiff
import com.dornenex.model.entity.bus.search.Stop
import javax.inject.Inject

class BusJourneyViewModel @Inject constructor(private val resourceProvider: ResourceProvider) : BaseViewModel() {
    var journey: Journey? = null
    var departureTime: String? = null
        private set
    var departureDate: String? = null
        private set
    var arrivalDate: String? = null
        private set
    var departureStation: String? = null
        private set
    var arrivalStation: String? = null
        private set
    var seatNumbers: String? = null
        private set
    var timeDifference: String? = null
        private set
    var operatorInfo: String? = null
        private set
    var hasOperatorInfo: Boolean = false
        private set
    var stops: List<Stop>? = null
        private set
    private val isValidJourney = SingleLiveEvent<Boolean>()
    val validLive: SingleLiveEvent<Boolean> get() = isValidJourney
    private val companyName = SingleLiveEvent<String>()
    val companyNameLive: SingleLiveEvent<String> get() = companyName
    /**
     * Filled by updateJourney with the first segment's seatsInfo, which may be null when the
     * segment has none.
     */
    val seatInfos = SingleLiveEvent<List<BusSeatInfo>>()
    private val firstSeatAvailable = SingleLiveEvent<Boolean>()

    var totalPrice: Double = 0.0
    var isPriceVisible: Boolean = true
    var passengers: List<PassengerResult>? = null
    var isPassengerFormVisible: Boolean = true


    /**
     * True only when the journey's isMetro flag is true; false when journey or the flag is null.
     */
    private fun isRoundTrip(): Boolean = journey?.isMetro ?: false

    fun hasTimeDifference(): Boolean {
        // Returns false when journey is null, has no segments, or its last segment has no
        // journeyTimeDiff.
        val diff = journey?.segments?.lastOrNull()?.journeyTimeDiff ?: return false
        // Any positive part counts, so a diff of 0 d, 0 h, 5 m gives true. This reads the last
        // segment, while updateJourney formats the first segment's diff.
        return diff.d > 0 || diff.h > 0 || diff.m > 0
    }

    /**
     * Returns the first segment's isNightJourney flag, or false when the journey, its segments or
     * the bus info is missing.
     */
    fun isDirectJourney(): Boolean {
        val journey = journey ?: return false
        val segment = journey.segments?.firstOrNull() ?: return false
        return segment.busInfoAboutJourney?.isNightJourney ?: false
    }

    /**
     * Uses whatever totalPrice holds at call time, with a fixed "TL" currency, and returns a
     * styled span.
     */
    fun getFormattedPrice(): Spannable {
        return PriceFormatter.formatter.formatPriceSpan(
            totalPrice,
            priceCurrency = "TL"
        )
    }

    fun getBusInfo(): String {
        val segment = journey?.segments?.firstOrNull() ?: return ""
        return segment.busInfoAboutJourney?.nightJourneyText ?: ""
    }

    /**
     * Reads only the first segment. With a null journey or no segments, the plain assignments
     * below get null or their empty defaults.
     */
    fun updateJourney() {
        val segment = journey?.segments?.firstOrNull()

        // When departureDate is null this block is skipped, and departureTime and departureDate
        // keep the values from an earlier call.
        segment?.departureDate?.let { date ->
            departureTime = DateParser.reformatDate(date, "yyyy-MM-dd HH:mm:ss", "HH:mm")
            departureDate = DateParser.reformatDate(date, "yyyy-MM-dd HH:mm:ss", DateFormats.getDisplayDate())
        }

        segment?.arrivalDate?.let { date ->
            arrivalDate = DateParser.reformatDate(date, "yyyy-MM-dd HH:mm:ss", DateFormats.getDisplayDate())
        }

        departureStation = segment?.origin
        arrivalStation = segment?.destination
        // Falls back to an empty string, so operatorInfo is never null after this call, and
        // hasOperatorInfo is false for both a missing and an empty platform.
        operatorInfo = journey?.infos?.departurePlatform ?: ""
        hasOperatorInfo = !operatorInfo.isNullOrEmpty()

        // A null diff skips this block, so timeDifference keeps its earlier value.
        segment?.journeyTimeDiff?.let { diff ->
            timeDifference = formatTimeDiff(diff)
        }

        // Seats 12 and 14 become "12 - 14". An empty list gives an empty string, and a missing
        // list sets null.
        segment?.seatsInfo?.let {
            seatNumbers = it.map { seat -> seat.seatNumber }.joinToString(" - ")
        } ?: run {
            seatNumbers = null
        }

        // These run even when the segment is null, so observers can receive null values.
        companyName.setValue(segment?.company?.brand)
        stops = segment?.stops
        firstSeatAvailable.setValue(segment?.seatsInfo?.firstOrNull()?.isMale)
        seatInfos.setValue(segment?.seatsInfo)
    }

    /**
     * Only non-zero parts are appended, each followed by a space that trim removes at the end. For
     * example, d=1, h=0, m=30 gives "1 g 30 dk", and all three zero gives the n_a string.
     */
    fun formatTimeDiff(journeyTimeDiff: JourneyTimeDiff): String {
        var result = ""
        if (journeyTimeDiff.d != 0) result += "${journeyTimeDiff.d} g "
        if (journeyTimeDiff.h != 0) result += "${journeyTimeDiff.h} sa "
        if (journeyTimeDiff.m != 0) result += "${journeyTimeDiff.m} dk "
        return result.trim().ifEmpty { resourceProvider.getString(R.string.n_a) }
    }

    /**
     * Needs a last segment with an arrivalDate; if the journey, its segments or that date is null,
     * the !! throws NullPointerException. When reformatDate returns null, the n_a string is
     * returned.
     */
    fun getArrivalTime(): String {
        val lastSegment = journey?.segments?.lastOrNull()
        val rawArrivalDate = lastSegment?.arrivalDate!!
        val reformattedDate = DateParser.reformatDate(
            rawArrivalDate,
            "yyyy-MM-dd HH:mm:ss",
            DateFormats.getDisplayDateTime()
        )
        return reformattedDate ?: resourceProvider.getString(R.string.n_a)
    }

    /**
     * A round trip fills the round-trip string with the company code and name; otherwise the
     * one-way string gets only the code.
     */
    fun getSummary(): String {
        return if (isRoundTrip()) {
            resourceProvider.getFormattedString(R.string.bus_details_hs_description_round_trip_details, getCompanyCode(), getCompanyName())
        } else {
            resourceProvider.getFormattedString(R.string.bus_details_hs_description_one_way_trip, getCompanyCode())
        }
    }

    /**
     * Returns the first segment's cancellationTime, or 0 when it is missing.
     */
    private fun getCompanyCode(): Int {
        return journey?.segments?.getOrNull(0)?.company?.cancellationTime ?: 0
    }

    /**
     * Empty string when the first segment or its company is missing.
     */
    private fun getCompanyName(): String = journey?.segments?.getOrNull(0)?.company?.name ?: ""

}
