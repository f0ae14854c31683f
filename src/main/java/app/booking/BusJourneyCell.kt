/*
 * Prepares a bus search result for a list cell, reading seats, company, times and bus details from
 * the journey's first segment. The init block computes seat text, flags, times, duration and note
 * once at construction. The getters below compute price, titles, badges, amenity icons and
 * tracking text on each read, and several of them, such as isSponsored, featureIcons and fullness,
 * just forward to helper methods.
 */
package app.booking

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import app.date.DateParser
import app.support.ResourceProvider
import com.dornenex.common.util.DeviceFeature
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.bus.search.BusBadge
import com.dornenex.model.entity.bus.search.Company
import com.dornenex.model.entity.bus.search.Journey
import com.pelrilio.android.dornenex.R

class BusJourneyCell(
    val journey: Journey,
    private val resourceProvider: ResourceProvider
) {
    val stopsText: String
    val isLimitedStops: Boolean
    val isRefundable: Boolean
    val hasCampaignFlag: Boolean
    val hasSeats: Boolean
    val isNoteVisible: Boolean
    val isDirect: Boolean
    val journeyId: String
    val operatorName: String
    val departureTime: String?
    val arrivalTime: String?
    val durationText: String
    val departureStation: String
    val busTypeName: String
    private val noteText: String

    init {
        // first() throws NoSuchElementException when segments is empty, so a journey needs at
        // least one segment before a cell is built.
        val firstSegment = journey.segments.first()

        stopsText = resourceProvider.getFormattedString(R.string.available_seats, firstSegment.seatsAvailable)
        // For non-negative counts this is true only for one or two remaining seats: 2 gives true,
        // while 3 and 0 give false.
        isLimitedStops = firstSegment.seatsAvailable <= 2 && firstSegment.seatsAvailable != 0
        isNoteVisible = !journey.warning.isNullOrEmpty()
        // Holds the first segment's night-journey flag; a missing busInfoAboutJourney yields
        // false.
        isRefundable = journey.segments.firstOrNull()?.busInfoAboutJourney?.isNightJourney ?: false
        hasCampaignFlag = journey.infos.isFeaturedTrip == true
        // True when at least one seat carries a price difference
        hasSeats = (journey.segments.firstOrNull()?.seatsInfo?.count { it.seatPriceDiff > 0.0 } ?: 0) > 0
        // True exactly when the first segment reports zero seats available, the same test
        // isSoldOut uses.
        isDirect = firstSegment.seatsAvailable == 0
        journeyId = journey.id
        operatorName = firstSegment.company.brand.orEmpty()
        departureTime = DateParser.reformatDate(firstSegment.departureDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")
        arrivalTime = DateParser.reformatDate(firstSegment.arrivalDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")

        // Builds the duration text. A non-empty approximate value wins outright as '<value> sa';
        // otherwise days, hours and minutes are joined and zero parts are skipped. For d=1, h=2,
        // m=30 the result is '1 gün 2 sa 30 dk', for d=1, h=0, m=15 it is '1 gün 15 dk', and all
        // zeros leave it empty.
        val timeDiff = firstSegment.journeyTimeDiff
        val durationBuilder = StringBuilder()
        if (!timeDiff.approximate.isNullOrEmpty()) {
            durationBuilder.append("${timeDiff.approximate} sa")
        } else {
            if (timeDiff.d != 0) {
                durationBuilder.append("${timeDiff.d} gün")
            }
            if (timeDiff.h != 0 || timeDiff.m != 0) {
                if (durationBuilder.isNotEmpty()) {
                    durationBuilder.append(" ")
                }
                if (timeDiff.h != 0) {
                    durationBuilder.append("${timeDiff.h} sa")
                }
                if (timeDiff.m != 0) {
                    // After days alone no space is added here, since the step above already
                    // appended one.
                    if (timeDiff.h != 0 && durationBuilder.isNotEmpty()) {
                        durationBuilder.append(" ")
                    }
                    durationBuilder.append("${timeDiff.m} dk")
                }
            }
        }
        durationText = durationBuilder.toString()
        // departureStation takes the seat type and busTypeName the company's cancellation policy
        // text, which is empty when that text is null.
        departureStation = firstSegment.busInfo.seatType
        busTypeName = firstSegment.company.cancellationPolicy.orEmpty()
        noteText = getNoteText()
    }

    /**
     * toInt truncates toward zero, so a total of 149.99 shows as 149.
     */
    val priceAmount: String get() = price.toInt().toString()
    val price: Double get() = journey.price.total
    fun getNoteText(): String = journey.warning ?: ""

    /**
     * Checks every segment, whereas isFlexibleFare looks only at the first one.
     */
    fun hasSegmentFlag(): Boolean {
        return journey.segments.any { it.company.appIsSponsor == true }
    }

    val isCampaign: Boolean get() = journey.infos.isFeaturedTrip == true
    val isFlexibleFare: Boolean get() = journey.segments.first().company.appIsSponsor == true

    /**
     * The duration text skips only zero parts, but this test requires some part to be strictly
     * positive.
     */
    val hasTimeDifference: Boolean
        get() {
            val timeDiff = journey.segments.first().journeyTimeDiff
            return timeDiff.d > 0 || timeDiff.h > 0 || timeDiff.m > 0
        }

    /**
     * With no segments, both company lookups are null and interpolate as text, giving
     * 'bus_search_cell-null-null'.
     */
    val trackingTag: String
        get() = "bus_search_cell-${getCompany()?.slug}-${getCompany()?.name}"

    val badges: List<BusBadge>
        get() = journey.badges ?: emptyList()

    fun getCompany(): Company? = journey.segments.firstOrNull()?.company

    val priceSpan: Spannable
        get() {
            val formattedPrice = String.format("%s %s", PriceFormatter.formatter.decimalFormat.format(journey.price.total), "TL")
            val spannable = SpannableString(formattedPrice)
            // Shrinks everything from the first comma to the end to 80% size. If the formatted
            // total were '1.250,50 TL', the span would cover ',50 TL'. setSpan needs a start of
            // zero or more, so the formatted number has to contain a comma.
            val start = formattedPrice.indexOf(',')
            spannable.setSpan(RelativeSizeSpan(0.8f), start, formattedPrice.length, 0)
            return spannable
        }

    val shortTitle: String
        get() {
            val title = journey.segments.first().origin
            // Keeps at most ten characters plus an ellipsis: a 16-character origin becomes its
            // first 10 characters and '...', while exactly 10 characters stay unchanged.
            return if (title.length > 10) "${title.take(10)}..." else title
        }

    val fullTitle: String get() = journey.segments.first().origin

    fun getSeatNumbers(): List<Int>? = journey.segments.firstOrNull()?.busInfo?.fullness

    fun getAmenityIcons(): List<Drawable> {
        val icons = ArrayList<Drawable>()
        // Icons follow the order of multiMedia. Unmatched feature codes are skipped, repeated
        // codes add repeated icons, and a null drawable from the provider throws at the !!
        // assertion.
        journey.segments.firstOrNull()?.busInfo?.multiMedia?.forEach { feature ->
            when (feature) {
                DeviceFeature.BREAK.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_coffee_amenity)!!)
                DeviceFeature.COMFO.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_bed_amenity)!!)
                DeviceFeature.HEADP.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_head_amenity)!!)
                DeviceFeature.INT.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_wifi_amenity)!!)
                DeviceFeature.MOBIL.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_mobil_amenity)!!)
                DeviceFeature.MUSIC.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_music_amenity)!!)
                DeviceFeature.RADIO.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_radio_amenity)!!)
                DeviceFeature.SCREE.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_screen_amenity)!!)
                DeviceFeature.TV.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_tv_amenity)!!)
                DeviceFeature.USB.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_usb_amenity)!!)
                DeviceFeature.WC.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_wc_amenity)!!)
                DeviceFeature.SOCKE.toString() -> icons.add(resourceProvider.getDrawable(R.drawable.ic_socket_amenity)!!)
            }
        }
        return icons
    }

    fun getBookingInfo(): String {
        return journey.segments.firstOrNull()?.busInfoAboutJourney?.nightJourneyText ?: ""
    }

    val shortDescription: String
        get() {
            val description = journey.segments.first().destination
            return if (description.length > 10) "${description.take(10)}..." else description
        }

    val description: String get() = journey.segments.first().destination

    val isSoldOut: Boolean get() = journey.segments.first().seatsAvailable == 0
    val isSponsored: Boolean get() = hasSegmentFlag()
    val featureIcons: List<Drawable> get() = getAmenityIcons()
    val fullness: List<Int>? get() = getSeatNumbers()
    val companyName: String? get() = getCompany()?.name
    val accessibilityId: String get() = trackingTag
}
