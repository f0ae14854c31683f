/*
 * Turns the shared flight search state into display text and flags for the results screen. Dates,
 * passenger count and trip type are read from the injected data store on each call, so they
 * reflect whatever it holds at that moment. Origin and destination are set on this model from
 * outside and feed the route, names and summary. Warnings in the stored response decide the note
 * text and which alternative sections are reported empty.
 */
package dalnolia

import javax.inject.Inject

import app.dialog.BaseViewModel
import app.response.FlightSearchResponse
import io.reactivex.disposables.CompositeDisposable
import com.dornenex.common.util.DateUtils
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.request.FlightSearchRequest
import com.dornenex.model.response.FlightToBusSearchData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import datastore.FlightDataStore

class FlightSearchViewModel @Inject constructor(private val flightDataStore: FlightDataStore) : BaseViewModel() {
    var origin: SearchedAirport? = null
    var destination: SearchedAirport? = null

    fun getDepartureDateText(): String {
        // Prefers the date in searchParameters and falls back to the request's departure field; if
        // neither exists the result is an empty string.
        val departureDate = flightDataStore.searchParameters?.departureDate ?: flightDataStore.flightSearchRequest?.departure
        return departureDate?.let { DateUtils.blankFormatB.format(DateUtils.parseDate(it)) } ?: ""
    }

    fun getDepartureDateFull(): String {
        val departureDate = flightDataStore.searchParameters?.departureDate ?: flightDataStore.flightSearchRequest?.departure
        return departureDate?.let { DateUtils.isoDate.format(DateUtils.parseDate(it)) } ?: ""
    }

    fun getReturnDateText(): String {
        // Unlike the departure getters, a failure to parse or format here is reported to
        // Crashlytics and yields an empty string instead of propagating.
        return try {
            val returnDate = flightDataStore.searchParameters?.returnDate ?: flightDataStore.flightSearchRequest?.`return`
            // An empty return date is treated like a missing one and never reaches the parser.
            if (!returnDate.isNullOrEmpty()) DateUtils.blankFormatB.format(DateUtils.parseDate(returnDate))
            else ""
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    fun getPassengerCountText(): String {
        // Falls back to 1 when the store holds no request.
        return (flightDataStore.flightSearchRequest?.countAllPassengers() ?: 1).toString()
    }

    fun getRouteText(): String {
        return "${origin?.airportId}-${destination?.airportId}"
    }

    fun getDateRangeText(): String {
        return "${getDepartureDateText()} - ${getReturnDateText()}"
    }

    fun getSearchResponse(): FlightSearchResponse? {
        return flightDataStore.searchResponse
    }

    fun getOriginName(): String? {
        return origin?.cityName
    }

    fun getDestinationName(): String? {
        return destination?.cityName
    }

    fun isOneWay(): Boolean {
        // Decides from searchParameters alone, so having no parameters at all also reports one
        // way.
        return flightDataStore.searchParameters?.returnDate == null
    }

    fun getFlightSearchRequest(): FlightSearchRequest? {
        return flightDataStore.flightSearchRequest
    }

    fun getSearchSummary(): String {
        val origin = this.origin?.cityName
        val destination = this.destination?.cityName
        val passengerCount = flightDataStore.flightSearchRequest?.countAllPassengers().toString()
        // The arrow token chosen here becomes the second argument of the formatted summary string.
        val arrow = if (isOneWay()) {
            "{ion-arrow-right-c}"
        } else if (!isOneWay()) {
            "{ion-arrow-swap}"
        } else ""

        // For destination Izmir, a one-way trip and 2 passengers this builds "Izmir | Tek Yön | 2
        // Yolcu".
        var summaryText = "$destination | "
        if (isOneWay()) {
            summaryText += "Tek Yön"
        } else if (!isOneWay()) {
            summaryText += "Gidiş - Dönüş"
        }

        summaryText += " | $passengerCount Yolcu"

        return ResourceUtils.getFormattedString(
            R.string.alternative_dates_origin_arrow_destination_summary,
            origin ?: "",
            arrow,
            summaryText
        )
    }

    fun isRoundTrip(): Boolean {
        // True only when the request's direct field equals 1; a missing request gives false.
        return flightDataStore.flightSearchRequest?.direct == 1
    }

    fun isFlexibleSearch(): Boolean {
        // Requires both an indirect flag on the response and the direct field check above.
        return getSearchResponse()?.hasIndirect == true && isRoundTrip()
    }

    fun getNoteText(): String {
        // Collects warning texts, drops null or empty ones and joins the rest with newlines; no
        // response or warnings gives an empty string.
        return flightDataStore.searchResponse?.warnings?.map { it.text }?.filter { !it.isNullOrEmpty() }?.joinToString("\n") ?: ""
    }

    /**
     * True when no warning lists ALTERNATIVE_DAYS among its sections to hide, and also when there
     * is no response or warning list.
     */
    fun isAlternativeDaysEmpty(): Boolean = flightDataStore.searchResponse?.warnings?.none { it.sectionsToHide?.contains("ALTERNATIVE_DAYS") == true } ?: true

    fun isAlternativeAirportsEmpty(): Boolean = flightDataStore.searchResponse?.warnings?.none { it.sectionsToHide?.contains("ALTERNATIVE_AIRPORTS") == true } ?: true

    fun getFlightToBusSearchData(): FlightToBusSearchData? = getSearchResponse()?.busSearchData

    /** The response's info message, shown above the tabs; empty when there is none. */
    val titleNote: String
        get() = getSearchResponse()?.infoMessage.orEmpty()

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable disposes anything added later at once, so a fresh
        // container replaces it.
        disposables.dispose()
        disposables = CompositeDisposable()
    }
}
