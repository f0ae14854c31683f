/*
 * Wraps one flight search result with its airlines and cabin class, and turns the flight data into
 * display strings and Android Spannables for prices, dates, durations, seats, baggage and
 * warnings. Most values are getters recomputed from the wrapped flight on every read. flightKey,
 * seatWidth and lastSegmentIndex are fixed at construction, and minSeats is computed once and
 * cached. Selection, favorite flag and a layout height are mutable per-instance state.
 * toSegmentItems builds one FlightSegmentItem per segment, and a hand-written Parcelable
 * implementation writes and reads the constructor values in matching order.
 */
package com.pelrilio.android.dornenex.model.wrapper

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import app.booking.FlightSegmentItem
import app.booking.TransportType
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.model.entity.flights.Airports
import com.dornenex.model.entity.flights.FlightInfo
import com.dornenex.model.entity.flights.Segments
import com.dornenex.model.entity.flights.formatDurationCompact
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Date

/**
 * Only constructor properties take part in the generated equals, hashCode and copy. isFavorite is
 * one of them, so toggling it changes equality, while selected, height and minSeats live in the
 * body and are reset by copy to false, 0 and -1.
 */
data class FlightInfoWrapper(
    @SerializedName("flightInfo")
    val flightInfo: FlightInfo,
    @SerializedName("airlines")
    val airlines: List<Airlines>,
    @SerializedName("flightclass")
    private val flightclass: String,
    @SerializedName("isFavorite")
    private var isFavorite: Boolean = flightInfo.infos.isFavorite,
    @SerializedName("roundPricesInSearch")
    private var roundPricesInSearch: Boolean = false
) : Parcelable {

    /**
     * Evaluated once when the object is built; a missing enuId gives an empty key.
     */
    val flightKey: String = flightInfo.enuId.orEmpty()
    /**
     * Joins the first segment's departure time and origin with the last segment's arrival time and
     * destination, and fills both into the dates_info string resource. Any exception is recorded
     * to Crashlytics and yields an empty string.
     */
    val dateRangeText: String
        get() = try {
            val departureText = (flightInfo.segments.firstOrNull()?.departureDatetime?.time ?: "") + " " +
                    (flightInfo.segments.firstOrNull()?.origin ?: "")
            val destinationText =
                (flightInfo.segments.lastOrNull()?.arrivalDatetime?.time ?: "") + " " + (flightInfo.segments.lastOrNull()?.destination ?: "")
            ResourceUtils.getString(
                R.string.dates_info,
                departureText,
                destinationText
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }

    fun isSelected() = selected

    /**
     * Rebuilds the undiscounted average price as total plus discount; for example 900 and 100 give
     * 1000, formatted, followed by the currency and struck through end to end. The !! operators
     * throw when the average breakdown or either amount is null.
     */
    val strikethroughPrice: Spannable
        get() {
            val amountWithoutDiscount =
                flightInfo.averagePriceBreakdown?.total!! + flightInfo.averagePriceBreakdown?.discount!!
            val formatted = PriceFormatter.formatter.decimalFormat.format(amountWithoutDiscount)
            val montexfront = String.format("%s %s", formatted, flightInfo.priceBreakdown?.displayedCurrency)
            val spannable = SpannableString(montexfront)
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                montexfront.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
    val priceSpan: Spannable
        get() {
            // With rounding on, the average total is rounded up, for example 412.3 to 413, and
            // formatting is handed to the shared PriceFormatter.
            if (roundPricesInSearch) {
                return PriceFormatter.formatter.formatStrikethroughPrice(
                    Math.ceil(
                        (flightInfo.averagePriceBreakdown?.total?.toFloat() ?: 0f).toDouble()
                    ).toFloat(), flightInfo.averagePriceBreakdown?.displayedCurrency.orEmpty()
                )
            }
            val montexfront = String.format(
                "%s %s",
                PriceFormatter.formatter.decimalFormat.format(flightInfo.averagePriceBreakdown?.total),
                flightInfo.averagePriceBreakdown?.displayedCurrency
            )
            val spannable = SpannableString(montexfront)
            // Shrinks everything from the first comma to the end to 80% size: if the amount
            // formats as "1.234,56", the text "1.234,56 TL" is shrunk from index 5. The formatted
            // text must contain a comma, because indexOf returns -1 otherwise and setSpan rejects
            // a negative start.
            spannable.setSpan(
                RelativeSizeSpan(0.8f),
                montexfront.indexOf(','),
                montexfront.length,
                0
            )
            return spannable
        }
    val departureLabel: Spannable
        get() {
            val label =
                "Gidiş: " + DateUtils.longDateFullDayAlt.format(DateUtils.parseDate(flightInfo.segments[0].departureDatetime.date))
            val spannable = SpannableString(label)
            // The six bold characters are exactly the prefix "Gidiş:", colon included.
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    val departureDate: Date
        get() = DateUtils.parseDate(flightInfo.segments[0].departureDatetime.date)
    val departureTime: String
        get() = flightInfo.segments[0].departureDatetime.time
    /**
     * Width reserved for one logo per airline, fixed at construction, so it does not follow later
     * changes to the list's contents.
     */
    val seatWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.item_airline_logo_size2) * airlines.size

    val airlinesSummary: String
        get() {
            val departureText = DateUtils.blankFormatB.format(DateUtils.parseDate(flightInfo.segments[0].departureDatetime.date))
            // Yalnızca ilk havayolu eklenir
            val airlinesText = airlines.firstNotNullOfOrNull { " |  $it" }
            return "$departureText $airlinesText "
        }
    /**
     * Without a selected provider package the total is always labelled with a literal "TL",
     * whatever the displayed currency. With one, formatting is delegated to the package and needs
     * a non-null priceBreakdown. Failures are recorded and give an empty string.
     */
    val priceText: String
        get() = try {
            if (flightInfo.selectedProviderPackage == null) {
                val montexfront = String.format(
                    "%s %s",
                    PriceFormatter.formatter.decimalFormat.format(flightInfo.priceBreakdown?.total),
                    "TL"
                )
                montexfront
            } else {
                flightInfo.selectedProviderPackage!!.formatTotalPrice(
                    flightInfo.priceBreakdown!!,
                    false
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }

    /**
     * Same layout as the unrounded branch of priceSpan, but built from the full price breakdown
     * rather than the average, and with the same need for a comma in the formatted amount.
     */
    val formattedPrice: Spannable
        get() {
            val montexfront = String.format(
                "%s %s",
                PriceFormatter.formatter.decimalFormat.format(flightInfo.priceBreakdown?.total),
                flightInfo.priceBreakdown?.displayedCurrency
            )
            val spannable = SpannableString(montexfront)
            spannable.setSpan(
                RelativeSizeSpan(0.8f),
                montexfront.indexOf(','),
                montexfront.length,
                0
            )
            return spannable
        }

    /**
     * Looks up the warning-map entry keyed by the bus transport type's code.
     */
    val busLabel: String
        get() = lookupInfo(TransportType.BUS.code)

    // Dinamik özellikler
    val isExclusive: Boolean
        get() = flightInfo.infos.isExclusive ?: false
    val isLimited: Boolean
        get() = flightInfo.infos.isLimited ?: false
    val isPromoted: Boolean
        get() = flightInfo.infos.isPromotedFlight ?: false
    val terminalChangeInfo: String
        get() = lookupInfo("hasTerminalChange").ifEmpty { "" }
    val lastMinuteFlight: String
        get() = lookupInfo("lastMinuteFlight").ifEmpty { "" }
    val overDayFlight: String
        get() = lookupInfo("isOverDayFlight").ifEmpty { "" }
    val isRefundable: Boolean
        get() = flightInfo.infos.isRefundable
    val hasEconomyDiscount: Boolean
        get() = !isRestricted && flightInfo.infos.economyDiscount ?: false && flightclass == "economy"
    val isRestricted: Boolean
        get() = flightInfo.infos.isRestricted ?: false
    val baggageText: String
        get() = flightInfo.getBaggages()?.main?.firstOrNull()?.displayText.orEmpty()
    // Durum değişkenleri
    private var selected = false
    var height: Int = 0

    // Segment meta bilgileri
    fun getFirstOriginCode() = flightInfo.segments.last().arrivalDatetime.date
    fun getFirstDestinationCode() = flightInfo.segments.last().arrivalDatetime.time
    /**
     * Fixed at construction and -1 when there are no segments.
     */
    val lastSegmentIndex: Int = flightInfo.segments.size - 1
    /**
     * Uses -1 as the "not yet computed" marker: the first read stores the smallest availableSeats
     * across all segments, for example 5 and 2 give 2, and later reads return the cached value. An
     * empty segment list throws on index 0.
     */
    var minSeats: Int = -1
        get() {
            if (field == -1) {
                field = flightInfo.segments[0].availableSeats
                for (seat in flightInfo.segments) if (field > seat.availableSeats) field = seat.availableSeats
            }
            return field
        }
        private set

    val warningMessage: String? get() = flightInfo.infos.activeWarning?.text
    val warningTitle: String? get() = flightInfo.infos.activeWarning?.color

    val totalDurationSpan: Spannable
        get() {
            val text = "Toplam uçuş süresi: $durationText"
            val spannable = SpannableString(text)
            // Offset 19 is the space after "süresi:", so the bold run covers that space and the
            // whole duration text.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                19,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

    val price: Double
        get() = flightInfo.averagePriceBreakdown?.total ?: 0.0

    /** The flight's total for all passengers (price is the per-passenger average). */
    fun getTotalPrice(): Double = flightInfo.priceBreakdown?.total ?: 0.0

    fun hasWarning(): Boolean? = flightInfo.infos.activeWarning != null
    /**
     * A null breakdown or discount counts as no discount; only a strictly positive amount returns
     * true.
     */
    fun hasDiscount(): Boolean = (flightInfo.priceBreakdown?.discount ?: 0.0) > 0.0

    // Etiket metinleri
    val durationText: String
        get() { val duration = flightInfo.infos.duration; return if (duration != null) duration.formatDurationCompact() else "" }

    fun getBaggageIconRes(): Int {
        val baggageInfo = flightInfo.infos.baggageInfo
        // An empty first-bag collection together with no carry-on gives the no-checked-bag icon,
        // and any other non-null collection gives the free-bag icon. Without a collection, a
        // carry-on of type "cabin_baggage" gives the cabin icon and any other carry-on the
        // no-checked-bag icon. With neither, the free-bag icon is returned.
        return when {
            baggageInfo?.firstBaggageCollection != null -> when {
                baggageInfo.firstBaggageCollection!!.isEmpty() && baggageInfo.carryOn == null -> R.drawable.ic_no_check_baggage
                baggageInfo.firstBaggageCollection!!.isNotEmpty() -> R.drawable.ic_free_baggage
                else -> R.drawable.ic_free_baggage
            }

            baggageInfo?.carryOn != null -> when (baggageInfo.carryOn?.type) {
                "cabin_baggage" -> R.drawable.ic_cabin_baggage
                else -> R.drawable.ic_no_check_baggage
            }

            else -> R.drawable.ic_free_baggage
        }
    }

    // Model metotları
    fun setSelected(isSelected: Boolean) { selected = isSelected }
    fun setFavorite(isFavorite: Boolean) { this.isFavorite = isFavorite }
    fun isFavorite(): Boolean = isFavorite

    /**
     * Shows "Son N koltuk" when the fewest seats on any segment is below 3, for example 2, and an
     * empty string otherwise. Reading minSeats already triggers its cached computation.
     */
    val seatsLeftText: String
        get() {
            if (minSeats == -1) {
                minSeats = flightInfo.segments[0].availableSeats
                for (seat in flightInfo.segments) if (minSeats > seat.availableSeats) minSeats = seat.availableSeats
            }
            return if (minSeats < 3) "Son $minSeats koltuk" else ""
        }

    val segments: List<Segments>
        get() = flightInfo.segments

    val firstAirlineName: String
        get() = airlines.firstOrNull()?.nameAlias.orEmpty()

    /**
     * Picks a lookup source. When either list is missing, segments are resolved through the view
     * model's maps. Otherwise the supplied lists are searched by code, and first throws
     * NoSuchElementException if a code is absent.
     */
    fun toSegmentItems(
        viewModel: SearchViewModel,
        currentAirlines: List<Airlines>?,
        currentAirports: List<Airports>?
    ): List<FlightSegmentItem> {
        return if (currentAirlines == null || currentAirports == null) {
            segments.map { segment ->
                val airline = viewModel.airlinesMap[segment.marketingAirline] ?: Airlines(segment.marketingAirline, segment.marketingAirline, "").also {
                    FirebaseCrashlytics.getInstance().log("Airline found problem marketing_airline : ${segment.marketingAirline} enuid : ${flightInfo.enuId} direction : ${flightInfo.segments.first().origin + "-" + flightInfo.segments.first().destination}")
                }
                val origin = viewModel.airportsMap[segment.origin] ?: run {
                    FirebaseCrashlytics.getInstance().log("Origin found problem origin : ${segment.origin} enuid : ${flightInfo.enuId} direction : ${flightInfo.segments.first().origin + "-" + flightInfo.segments.first().destination}")
                    null
                }
                // A missing destination, or a missing origin after it is logged, ends in a
                // NullPointerException from the !! operators.
                val destination = viewModel.airportsMap[segment.destination]!!
                FlightSegmentItem(
                    flightClass = viewModel.searchParameters?.flightClass ?: "",
                    economyFlag = flightInfo.infos.economyFlag ?: false,
                    segment = segment,
                    airline = airline,
                    originAirport = origin!!,
                    destinationAirport = destination,
                    baggage = flightInfo.getBaggages()?.let { baggages ->
                        baggages.items?.mapNotNull { it?.displayText }?.joinToString("\n") ?: ""
                    } ?: flightInfo.getBaggageList()?.mapNotNull { it?.displayText }?.joinToString(
                        "\n"
                    ) ?: "",
                    flightDuration = flightInfo.infos.duration?.formatDurationCompact() ?: ""
                )
            }
        } else {
            segments.map { segment ->
                val airline = currentAirlines.first { it.code == segment.marketingAirline }
                val origin = currentAirports.first { it.code == segment.origin }
                val destination = currentAirports.first { it.code == segment.destination }
                FlightSegmentItem(
                    flightClass = viewModel.searchParameters?.flightClass ?: "",
                    economyFlag = flightInfo.infos.economyFlag ?: false,
                    segment = segment,
                    airline = airline,
                    originAirport = origin,
                    destinationAirport = destination,
                    baggage = (flightInfo.groupedBaggages?.mapNotNull { it.displayText }
                        ?.joinToString("\n")
                        ?: flightInfo.getBaggages()?.let { baggages ->
                            baggages.items?.mapNotNull { it?.displayText }
                                ?.joinToString("\n") ?: ""
                        }
                        ?: flightInfo.getBaggageList()?.mapNotNull { it?.displayText }
                            ?.joinToString("\n")
                        ?: ""),
                    flightDuration = flightInfo.infos.duration?.formatDurationCompact() ?: ""
                )
            }
        }
    }

    /**
     * Returns an empty string when the warning map or the key is missing, so the callers above
     * never see null.
     */
    private fun lookupInfo(key: String): String = flightInfo.infos.warning?.get(key) ?: ""

    /**
     * Write order must stay in step with createFromParcel: flight info, airline count, each
     * airline, class, then the two flags as ints. Selection, height and the cached seat count are
     * not written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(flightInfo, flags)
        out.writeInt(airlines.size)
        airlines.forEach { out.writeParcelable(it, flags) }
        out.writeString(flightclass)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(if (roundPricesInSearch) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * for on the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlightInfoWrapper> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<FlightInfoWrapper> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FlightInfoWrapper {
            // The count written before the airlines tells how many entries to read. Elements read
            // as null are kept in the list, and the unchecked cast hides that. A null flight info
            // or class string throws here.
            val fi = parcel.readParcelable<FlightInfo>(FlightInfoWrapper::class.java.classLoader)!!
            val size = parcel.readInt()
            val list = MutableList(size) { parcel.readParcelable<Airlines>(FlightInfoWrapper::class.java.classLoader) }
            val flightClass = parcel.readString()!!
            val isFavorite = parcel.readInt() != 0
            val roundPricesInSearch = parcel.readInt() != 0
            return FlightInfoWrapper(fi, list as List<Airlines>, flightClass, isFavorite, roundPricesInSearch)
        }

        override fun newArray(size: Int): Array<FlightInfoWrapper?> = arrayOfNulls(size)
    }
}
