/*
 * Keeps one FlightSearchRequest in step with the chosen airports, dates, trip type and cabin class
 * for a flight search screen. Three ObservableBooleans act as radio buttons: a callback writes a
 * cabin class into request when its flag turns true, and selectFlightClass sets the flags from a
 * value. Choosing an airport runs resetFlightClass, which drops comfort to economy on a domestic
 * route, and adjustDates, which shifts dates for the airports' time zones. validateSearch reports
 * problems through errorMessage, and pushToSearchView copies the result into searchViewModel,
 * which must be assigned first.
 */
package search


import javax.inject.Inject
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import io.reactivex.disposables.CompositeDisposable
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightClass
import com.dornenex.common.util.TimeZoneUtils
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.request.FlightSearchRequest
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import app.date.DateParser
import calendarutil.dayOfMonth
import calendarutil.month
import calendarutil.year
import timber.log.Timber
import app.dialog.BaseViewModel
import java.util.Date

class FlightSearchViewModel @Inject constructor() : BaseViewModel() {
    /**
     * The one mutable request that every setter here writes to; pushToSearchView reads from it.
     */
    val request = FlightSearchRequest(appVersion = "7.8.17")

    /**
     * Posted by setDepartureDate and setReturnDate, and set again synchronously by adjustDates
     * after it corrects a date.
     */
    val dateChangedEvent = com.dornenex.common.util.SingleLiveEvent<Boolean>()

    /**
     * Read by isInternationalRoute, adjustDates and validateSearch; setOriginAirport and
     * setDestinationAirport change these fields without touching request.
     */
    private var originAirport: com.dornenex.model.entity.SearchedAirport? = null
    private var destinationAirport: com.dornenex.model.entity.SearchedAirport? = null


    /**
     * Economy starts true, matching an initial economy selection.
     */
    val economySelected = ObservableBoolean(true)
    val comfortSelected = ObservableBoolean(false)
    val businessSelected = ObservableBoolean(false)

    /**
     * Only syncRequestFromFields reads this, copying it into request.departure with null turned
     * into an empty string.
     */
    var departureDateText: String? = null
        private set
    private var returnDateText: String? = null

    /**
     * Starts true; validateSearch requires a return date only when this is false.
     */
    private var returnDateEmpty: Boolean = true

    fun setDepartureDateText(departure: String?) {
        departureDateText = departure
    }

    fun setReturnDateText(returnDate: String?) {
        returnDateText = returnDate
    }

    /**
     * Must be set before pushToSearchView, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchViewModel: SearchViewModel

    init {
        // Bind flight class radio buttons
        economySelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Each callback acts only when its flag becomes true, so switching a flag off
                // never clears cabinClass.
                if (economySelected.get()) request.cabinClass = FlightClass.economy.value
            }
        })
        comfortSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (comfortSelected.get()) request.cabinClass = FlightClass.comfort.value
            }
        })
        businessSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (businessSelected.get()) request.cabinClass = FlightClass.business.value
            }
        })
    }

    /**
     * Builds a "day.month.year" string, parses it and formats it again with dotDate; for example
     * (5, 3, y) first becomes "5.3.y" and is then replaced by dotDate's form.
     */
    fun setDepartureDate(day: Int, monthOfYear: Int, year: Int) {
        request.departure = "$day.$monthOfYear.$year"
        val date = DateUtils.parseDate(request.departure)
        val departure = DateUtils.dotDate.format(date)
        request.departure = departure
        // postValue delivers to observers on the main thread later, so this can be called from any
        // thread.
        dateChangedEvent.postValue(true)
    }

    /**
     * Copies the history's dates through DateParser.clampToNow, using the origin's time zone for
     * departure and the destination's for return; a null airport passes a null zone.
     */
    private fun applyHistoryAirports(history: com.dornenex.model.entity.SearchHistory) {
        request.departure =
            DateParser.clampToNow(history.departureDate, originAirport?.timeZone)
        request.`return` = DateParser.clampToNow(history.returnDate, destinationAirport?.timeZone)
    }

    fun setRoundTrip(value: Boolean) {
        isRoundTrip = value
        // request.direct is 1 for a round trip and 0 otherwise; isRoundTrip() later treats this
        // value as the source of truth.
        request.direct = if (value) 1 else 0
    }

    /**
     * Swaps copies of both airports and writes their ids, using "" for a missing one; a new origin
     * that is a country is dropped and request.origin becomes null instead of "".
     */
    fun swapAirports() {
        val temp: com.dornenex.model.entity.SearchedAirport? = destinationAirport?.copy()
        destinationAirport = originAirport?.copy()
        originAirport = temp
        request.origin = originAirport?.airportId ?: ""
        request.destination = destinationAirport?.airportId ?: ""
        if (originAirport?.isCountry == true) {
            originAirport = null
            request.origin = null
        }
        // adjustDates does nothing if the country check just cleared the origin, since it needs
        // both airports.
        adjustDates()
    }

    /**
     * Stores the normalized class, then sets the matching flag true and the others false; an
     * unmatched value leaves the flags unchanged.
     */
    fun selectFlightClass(flightClass: String) {
        request.cabinClass = TravelUiUtils.helper.normalizeFlightClass(flightClass)
        val selected = TravelUiUtils.helper.normalizeFlightClass(flightClass)
        when (selected) {
            FlightClass.economy.value -> {
                economySelected.set(true)
                businessSelected.set(false)
                comfortSelected.set(false)
            }

            FlightClass.business.value -> {
                economySelected.set(false)
                businessSelected.set(true)
                comfortSelected.set(false)
            }

            FlightClass.comfort.value -> {
                economySelected.set(false)
                businessSelected.set(false)
                comfortSelected.set(true)
            }
        }
        // Runs after the flags, so a comfort choice on a domestic route ends as economy.
        resetFlightClass()
    }

    /**
     * A null origin clears the field but leaves request.origin unchanged and skips
     * resetFlightClass; adjustDates still runs.
     */
    fun selectOriginAirport(origin: com.dornenex.model.entity.SearchedAirport?) {
        this.originAirport = origin

        origin?.let {
            request.origin = it.airportId
            resetFlightClass()
        }
        adjustDates()
    }

    /**
     * Rebuilds request from the held airports and date texts; an empty return text sets
     * returnDateEmpty to true.
     */
    fun syncRequestFromFields() {
        // Map airports
        request.origin = originAirport?.airportId ?: ""
        request.destination = destinationAirport?.airportId ?: ""
        request.departure = departureDateText ?: ""
        request.`return` = returnDateText ?: ""
        returnDateEmpty = TextUtils.isEmpty(request.`return`)
        // isRoundTrip() first aligns the field with request.direct, so direct keeps its 1 or 0
        // here.
        request.direct = if (isRoundTrip()) 1 else 0
        this.setRoundTrip(isRoundTrip())
        // Reapplies the current class to refresh the flags and the domestic comfort downgrade.
        this.selectFlightClass(request.cabinClass)
    }

    /**
     * Airports are chosen first so their time zones exist for clamping; each select call runs
     * adjustDates on the older dates before the history dates overwrite them.
     */
    fun applySearchHistory(searchHistory: com.dornenex.model.entity.SearchHistory) {
        this.selectOriginAirport(searchHistory.origin)
        this.selectDestinationAirport(searchHistory.destination)
        this.applyHistoryAirports(searchHistory)
    }

    fun pushToSearchView() {
        searchViewModel.searchRequest.origin = request.origin
        searchViewModel.searchRequest.destination = request.destination
        searchViewModel.searchRequest.departure = request.departure
        searchViewModel.searchRequest.`return` = request.`return`
        // The return date is copied both as the return and as returnDateOverride.
        searchViewModel.searchRequest.returnDateOverride = request.`return`
        searchViewModel.searchRequest.adult = request.adult
        searchViewModel.searchRequest.child = request.child
        searchViewModel.searchRequest.infant = request.infant
        searchViewModel.searchRequest.student = request.student
        searchViewModel.searchRequest.senior = request.senior
        searchViewModel.searchRequest.direct = if (isRoundTrip) 1 else 0
        searchViewModel.searchRequest.cabinClass = request.cabinClass
        searchViewModel.setDepartureAirport(originAirport)
        searchViewModel.setDestinationAirport2(destinationAirport)
        searchViewModel.setDirectFlight(isRoundTrip())
        // Trip type gets true when the return date is empty.
        searchViewModel.setTripType(TextUtils.isEmpty(request.`return`))
        searchViewModel.setFlightClass(request.cabinClass)
    }

    // Expose passenger count to view
    fun getPassengerCountLabel(): String {
        // Counts every passenger type and inserts the total into the flight_passengers string.
        val total = request.countAllPassengers()
        return ResourceUtils.getFormattedString(R.string.flight_passengers, total.toString())
    }

    /**
     * Unlike selectOriginAirport, a null destination writes "" to request.destination and still
     * runs resetFlightClass and adjustDates.
     */
    fun selectDestinationAirport(destination: com.dornenex.model.entity.SearchedAirport?) {
        this.destinationAirport = destination
        request.destination = destination?.airportId ?: ""
        resetFlightClass()
        adjustDates()
    }

    fun getOriginAirport(): com.dornenex.model.entity.SearchedAirport? {
        return originAirport
    }

    /**
     * Plain setters like this skip request, resetFlightClass and adjustDates.
     */
    fun setOriginAirport(origin: SearchedAirport?) {
        originAirport = origin
    }

    fun getDestinationAirport(): com.dornenex.model.entity.SearchedAirport? {
        return destinationAirport
    }

    fun setDestinationAirport(destination: SearchedAirport?) {
        destinationAirport = destination
    }

    // Havalimanlarından biri Türkiye dışındaysa true döner
    fun isInternationalRoute(): Boolean {
        // With either airport unset the route counts as domestic; a null countryCode is not "TR",
        // so it counts as international.
        val dest = destinationAirport ?: return false
        val orig = originAirport ?: return false
        return dest.countryCode?.uppercase() != "TR" || orig.countryCode?.uppercase() != "TR"
    }

    fun getFlightClassName(): String {
        // Any value other than the three classes gives an empty name.
        return when (request.cabinClass) {
            FlightClass.economy.value -> ResourceUtils.getString(R.string.flight_economy)
            FlightClass.business.value -> ResourceUtils.getString(R.string.flight_business)
            FlightClass.comfort.value -> ResourceUtils.getString(R.string.flight_comfort)
            else -> ""
        }
    }

    fun getFlightClassLabel(): String {
        val name = getFlightClassName()
        return ResourceUtils.getFormattedString(R.string.search_class, name)
    }
    fun isRoundTrip(): Boolean {
        // request.direct wins: if direct is 1 while the field is false, the field becomes true and
        // true is returned.
        if (isRoundTrip != (request.direct == 1)) {
            this.isRoundTrip = request.direct == 1
        }
        return isRoundTrip
    }

    fun setReturnDateEmpty(isEmpty: Boolean) {
        returnDateEmpty = isEmpty
    }

    fun isReturnDateEmpty(): Boolean {
        return returnDateEmpty
    }

    // Basit validasyon
    fun validateSearch(passengerCount: Boolean = true): Boolean {
        // With passengerCount false every check is skipped and true is returned.
        if (passengerCount) {
            if (originAirport == null || destinationAirport == null) {
                errorMessage.setValue(
                    ResourceUtils.getString(R.string.error_choose_origin_and_destination))
                return false
            }
            // Origin and destination with the same country-city key are rejected.
            if (originAirport?.getCountryCityKey() == destinationAirport?.getCountryCityKey()) {
                errorMessage.setValue(ResourceUtils.getString(R.string.error_non_round_trip_flight))
                return false
            }
            if (originAirport != null && request.departure.isEmpty()) {
                errorMessage.setValue(
                    ResourceUtils.getString(R.string.error_choose_departure_and_return_date))
                return false
            }
            // A missing return date fails only when returnDateEmpty is false.
            if (!returnDateEmpty && destinationAirport != null && request.`return`.isEmpty()) {
                errorMessage.setValue(
                    ResourceUtils.getString(R.string.error_choose_return_date))
                return false
            }
            // At least one adult, student or senior is needed; children and infants alone fail.
            if (request.countAdultsStudentsSeniors() == 0) {
                errorMessage.setValue(
                    ResourceUtils.getString(R.string.error_adult_passenger_must_not_empty))
                return false
            }
        }
        return true
    }

    /**
     * Normalizes the return date like setDepartureDate, then reformats the departure too, so both
     * strings share dotDate's form.
     */
    fun setReturnDate(day: Int, monthOfYear: Int, year: Int) {
        request.`return` = "$day.$monthOfYear.$year"
        val returnDate = DateUtils.parseDate(request.`return`)
        val returnStr = DateUtils.dotDate.format(returnDate)
        request.`return` = returnStr
        val date = DateUtils.parseDate(request.departure)
        val departure = DateUtils.dotDate.format(date)
        request.departure = departure
        dateChangedEvent.postValue(true)
    }

    /**
     * Backs setRoundTrip; isRoundTrip() resyncs it from request.direct.
     */
    private var isRoundTrip = false

    // Seçili tarihleri havalimanlarının saat dilimlerine göre düzeltir
    private fun adjustDates() {
        // Needs both airports, since both time zones go into adjustFlightDates.
        if (originAirport != null && destinationAirport != null) {
            try {
                val originTimeZone = TimeZoneUtils.parseTimeZone(originAirport?.timeZone)
                val destinationTimeZone = TimeZoneUtils.parseTimeZone(destinationAirport?.timeZone)
                // An empty or unparseable departure falls back to the current time.
                val departureDate: Date = try {
                    if (request.departure.isNotEmpty()) {
                        DateUtils.parseDate(request.departure)
                    } else {
                        Date()
                    }
                } catch (e: Exception) {
                    Date()
                }
                // Stays null when the return text is empty or unparseable, so the return date is
                // not adjusted.
                var returnDate: Date? = null
                try {
                    if (request.`return`.isNotEmpty()) {
                        returnDate = DateUtils.parseDate(request.`return`)
                    }
                } catch (e: Exception) {
                }
                val (adjustedDeparture, adjustedReturn) = TimeZoneUtils.adjustFlightDates(
                    departureDate, returnDate, originTimeZone, destinationTimeZone
                )
                // Date equality compares milliseconds; a change is written through
                // setDepartureDate, which posts the event, and the event is then set synchronously
                // as well.
                if (departureDate != adjustedDeparture) {
                    setDepartureDate(
                        adjustedDeparture.dayOfMonth(),
                        adjustedDeparture.month(),
                        adjustedDeparture.year()
                    )
                    dateChangedEvent.setValue(true)
                }
                // The return is rewritten only when both the original and the adjusted return
                // exist and differ.
                if (returnDate != null && adjustedReturn != null && returnDate != adjustedReturn) {
                    setReturnDate(
                        adjustedReturn.dayOfMonth(),
                        adjustedReturn.month(),
                        adjustedReturn.year()
                    )
                    dateChangedEvent.setValue(true)
                }
            } catch (e: Exception) {
                // Any failure, including time zone parsing, is logged; a departure already
                // rewritten stays rewritten.
                Timber.e(e, "Tarih doğrulama hatası")
            }
        }
    }

    private fun resetFlightClass() {
        // Comfort is dropped on a domestic route or when either airport is unset, as
        // isInternationalRoute then returns false; setting economySelected true also fires its
        // callback, which writes economy again.
        if (!isInternationalRoute() && request.cabinClass == FlightClass.comfort.value) {
            request.cabinClass = FlightClass.economy.value
            comfortSelected.set(false)
            economySelected.set(true)
        }
    }

    /**
     * A new CompositeDisposable replaces the one dispose() was called on.
     */
    fun clearSearch() {
        // Clears only the error and the subscriptions; request, airports and dates keep their
        // values.
        errorMessage.value = null
        disposables.dispose()
        disposables = CompositeDisposable()
    }
}
