/*
 * Holds the state of a multi-city flight search screen: three per-leg code lists, passenger
 * counts, a direct flag and a list of picked airports. The screen adds, replaces and removes codes
 * leg by leg and calls validateSearch before search. search joins each list into a comma-separated
 * string and passes the values through MultiSearchRequest into MultiSearchUseCase; the result URL
 * reaches observers through searchUrl and errors through errorMessage. saveSearchHistoryMulti
 * stores a finished search in the history table, and airportsState exposes the airports kept in
 * preferences.
 */
package app.search3

import androidx.lifecycle.viewModelScope
import app.dao.SearchHistoryDao
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseViewModel
import app.scheduler.SchedulerProvider
import app.preferences.DorneNexPreferences
import com.dornenex.common.util.FlightClass
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.common.util.TimeZoneUtils
import com.dornenex.model.entity.SearchHistory
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.SearchedMultiAirport
import com.dornenex.model.request.MultiSearchRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import calendarutil.DateUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import multisearch.MultiSearchUseCase
import org.joda.time.DateTime
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class MultiSearchViewModel @Inject constructor(
    private val multiUseCase: MultiSearchUseCase,
    private val preferences: DorneNexPreferences,
    private val searchViewModel: SearchViewModel,
    private val searchHistoryDao: SearchHistoryDao,
    private val scheduler: SchedulerProvider
) :
    BaseViewModel() {


    /**
     * Stays active for 5,000 ms after the last collector leaves, so a quick configuration change
     * reuses the upstream subscription; it emits an empty list until preferences emit.
     */
    val airportsState: StateFlow<List<SearchedMultiAirport>> = preferences.observeAirports()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Defaults to 1 and can only be changed through setTripType; search and saveSearchHistoryMulti
     * both read it.
     */
    var tripType: Int = 1
        private set
    private var selectedAirport: SearchedMultiAirport? = null
    private var infantCount: Int = 0
    private var adultCount: Int = 0
    /**
     * isDirectFlight treats only the value 1 as direct; setDirectFlagEnabled writes 1 or 0, but
     * setDirectFlag accepts any Int.
     */
    private var directFlag: Int = 0
    /**
     * Private backing event for the read-only searchUrl getter, which search posts to on success.
     */
    private val searchUrlEvent: SingleLiveEvent<String?> = SingleLiveEvent()
    private var departureAirport: SearchedMultiAirport? = null
    /**
     * Evaluated during construction, when departureAirport (declared just above) is still null, so
     * the time zone used is whatever parseTimeZone yields for null.
     */
    private var departureDateTime: DateTime = createDefaultDepartureTime()
    /**
     * Airports in the order addAirport appended them; getAirports returns this same list rather
     * than a copy, and insertSelectedAirportShared saves it.
     */
    private val airports = mutableListOf<SearchedMultiAirport>()
    private val segments = mutableListOf<DepartureAirportWrapper>()

    /**
     * Entry i of originCodes, departureCodes and destinationCodes belongs to leg i, so all three
     * must change by the same index to stay aligned; the add and replace methods below never
     * insert null.
     */
    private val destinationCodes = mutableListOf<String?>()
    private val departureCodes = mutableListOf<String?>()
    private val originCodes = mutableListOf<String?>()

    /**
     * Passes only when both lists have the same size and no leg repeats its code at the same
     * index: origins [IST, ADB] with departures [ADB, IST] pass, [IST] with [IST] fails, and sizes
     * 2 and 1 fail before any comparison.
     */
    private fun hasDistinctLegs(): Boolean {
        if (originCodes.size != departureCodes.size) return false
        return originCodes.indices.all { originCodes[it] != departureCodes[it] }
    }


    /**
     * Creates a new formatter on each call and formats the current moment in the device's default
     * time zone as two-digit day, two-digit month and four-digit year joined by dots.
     */
    fun getCurrentDateText(): String {
        val dateFormatter = SimpleDateFormat("dd.MM.yyyy")
        val currentDate = Calendar.getInstance().time
        return dateFormatter.format(currentDate)
    }

    fun getSelectedAirport(): SearchedMultiAirport? {
        return selectedAirport
    }

    fun isDirectFlight(): Boolean {
        return directFlag == 1
    }

    fun getInfantCount(): Int {
        return infantCount
    }

    fun getAdultCount(): Int {
        return adultCount
    }

    fun getDirectFlag(): Int {
        return directFlag
    }

    fun getDepartureAirport(): SearchedMultiAirport? {
        return departureAirport
    }

    /**
     * The year, month and day come from the date adjusted to departureAirport's time zone; the
     * hour is fixed at 10:00:00 on the device calendar.
     */
    private fun createDefaultDepartureTime(): DateTime {
        val airportTimeZone =
            TimeZoneUtils.toAdjustedDate(TimeZoneUtils.parseTimeZone(departureAirport?.time_zone))
        val deviceCal = Calendar.getInstance()

        // Date taken from the departure airport's time zone, time fixed at 10:00
        deviceCal.time = java.util.Date()
        deviceCal.set(Calendar.YEAR, DateUtils.year(airportTimeZone))
        deviceCal.set(Calendar.MONTH, DateUtils.month(airportTimeZone))
        deviceCal.set(Calendar.DAY_OF_MONTH, DateUtils.dayOfMonth(airportTimeZone))
        deviceCal.set(Calendar.HOUR_OF_DAY, 10)
        deviceCal.set(Calendar.MINUTE, 0)
        deviceCal.set(Calendar.SECOND, 0)

        return DateTime(deviceCal.time)
    }

    /**
     * removeAt shifts every later entry down by one, so the other two lists must drop the same
     * index for legs to stay aligned.
     */
    private fun removeDepartureCode(departureAirportIndex: Int) {
        if (departureAirportIndex !in departureCodes.indices) return
        departureCodes.removeAt(departureAirportIndex)
        joinCodes(departureCodes)
    }

    private fun removeOriginCode(originAirportIndex: Int) {
        if (originAirportIndex !in originCodes.indices) return
        originCodes.removeAt(originAirportIndex)
        joinCodes(originCodes)
    }

    private fun removeDestinationCode(nthAirport: Int) {
        if (nthAirport !in destinationCodes.indices) return
        destinationCodes.removeAt(nthAirport)
        joinCodes(destinationCodes)
    }

    fun getAirports(): MutableList<SearchedMultiAirport> {
        return airports
    }

    /**
     * Joins entries with commas in list order, so two codes A and B become "A,B".
     */
    private fun joinCodes(codes: List<String?>): String {
        return codes.joinToString(",")
    }

    /**
     * Any entry equal to the literal "blankDeparture" fails this check; any other code passes,
     * blank ones included.
     */
    private fun isDepartureValid(): Boolean {
        return !(departureCodes.contains("blankDeparture"))
    }

    private fun isOriginValid(): Boolean {
        return !(originCodes.contains("blankOrigin"))
    }

    /**
     * Empties only the destinations, so origins and departures keep their legs and the lists may
     * differ in length afterwards.
     */
    fun clearDestinationCodes() {
        destinationCodes.clear()
        joinCodes(destinationCodes)
    }

    /**
     * Runs in viewModelScope and is cancelled if the ViewModel is cleared before the save
     * finishes; it writes the current contents of airports.
     */
    fun insertSelectedAirportShared() {
        viewModelScope.launch {
            preferences.loadAirports()
            preferences.saveAirports(airports)
        }
    }

    /**
     * The placeholder check runs first, so a search that has both a placeholder and a repeated leg
     * shows only the count-and-date message; each failure sets errorMessage and returns false.
     */
    fun validateSearch(): Boolean {
        if (!isOriginValid() || !isDepartureValid()) {
            errorMessage.value = ResourceUtils.getString(R.string.countAndDateErrorMessage)
            return false
        }

        if (!hasDistinctLegs()) {
            errorMessage.value = ResourceUtils.getString(R.string.routeDuplicateErrorMessage)
            return false
        }

        return true
    }

    /**
     * The same index is removed from all three lists; a list too short for that index is left
     * unchanged while the others still lose the entry.
     */
    fun removeAt(nthAirport: Int) {
        removeOriginCode(nthAirport)
        removeDepartureCode(nthAirport)
        removeDestinationCode(nthAirport)
    }

    /**
     * Returns at once and inserts in viewModelScope: it copies the two multi-airport entries into
     * SearchedAirport fields and stores one history row with the current counts and economy class.
     */
    fun saveSearchHistoryMulti(
        departureDate: String,
        returnDate: String,
        origin: SearchedMultiAirport,
        destination: SearchedMultiAirport,
    ) {
        viewModelScope.launch {
            try {
                val now = DateTime.now()
                // The timestamp for this moment uses the default date pattern; if printDateTime
                // returns null, no row is built or inserted.
                val pattern = DateFormats.getDefault().toPattern()
                val serverTime = DateParser.printDateTime(
                    now,
                    pattern
                )
                val searchedOriginAirport = SearchedAirport(
                    type = origin.type,
                    city_name = origin.city_name,
                    id = origin.id,
                    country_code = origin.country_code,
                    label = origin.label,
                    country_name = origin.country_name,
                    slug = origin.slug,
                    citySlug = origin.citySlug,
                    is_city = origin.is_city,
                    alternativeLabel = origin.alternativeLabel,
                    airport_name = origin.airport_name
                )
                val searchedDestAirport = SearchedAirport(
                    type = destination.type,
                    city_name = destination.city_name,
                    id = destination.id,
                    country_code = destination.country_code,
                    label = destination.label,
                    country_name = destination.country_name,
                    slug = destination.slug,
                    citySlug = destination.citySlug,
                    is_city = destination.is_city,
                    alternativeLabel = destination.alternativeLabel,
                    airport_name = destination.airport_name
                )

                // The row takes the current tripType, adultCount and infantCount, plus the
                // formatted time and the device's current epoch milliseconds.
                val search = serverTime?.let {
                    SearchHistory(
                        0,
                        departureDate,
                        returnDate,
                        tripType,
                        0,
                        0,
                        adultCount,
                        infantCount,
                        false,
                        false,
                        false,
                        FlightClass.economy.value,
                        searchedOriginAirport,
                        searchedDestAirport,
                        serverTime,
                        Date().time,
                        true
                    )
                }
                search?.let { searchHistoryDao.insertHistory(it) }

                // Runs whether or not a row was inserted, but is skipped if anything above throws.
                preferences.saveSearchKey(null)


            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.e(e, "Error saving search history"); // non-fatal
            }
        }
    }

    val searchUrl: SingleLiveEvent<String?>
        get() = searchUrlEvent

    /**
     * Does no validation of its own and reads the lists as they are, so validateSearch is the
     * separate check before this call.
     */
    fun search() {
        val joinedOriginCodes = joinCodes(originCodes)
        val joinedDepartureCodes = joinCodes(departureCodes)
        val joinedDestinationCodes = joinCodes(destinationCodes)
        // Class is fixed to "economy" and locale to "tr"; each field is then copied one-to-one
        // into Params.
        val request = MultiSearchRequest(
            origin = joinedOriginCodes,
            destination = joinedDepartureCodes,
            departure = joinedDestinationCodes,
            adult = tripType,
            child = adultCount,
            infant = infantCount,
            direct = directFlag,
            travelClass = "economy",
            locale = "tr"
        )


        val useCase = multiUseCase
        val params = MultiSearchUseCase.Params(
            origin = request.origin,
            destination = request.destination,
            departure = request.departure,
            adult = request.adult,
            child = request.child,
            infant = request.infant,
            direct = request.direct,
            fClass = request.travelClass,
            locale = request.locale
        )

        // onProgress sets progressState to true and onFinished sets it to false; success posts the
        // response URL to searchUrl, which may be null, and failure posts the exception message to
        // errorMessage.
        useCase.execute(
            onProgress = { progressState.value = true },
            onSuccess = {
                searchUrl.postValue(it.data?.url)
            },
            onError = {
                errorMessage.postValue(it.message)
            },
            onFinished = { progressState.value = false },
            params = params,
            schedulers = scheduler
        )
    }

    fun setTripType(tripType: Int) {
        this.tripType = tripType
    }

    fun setAdultCount(adultCount: Int) {
        this.adultCount = adultCount
    }

    fun setDirectFlag(flag: Int) {
        directFlag = flag
    }

    fun setDirectFlagEnabled(enabled: Boolean) {
        setDirectFlag(if (enabled) 1 else 0)
    }

    fun setInfantCount(infantCount: Int) {
        this.infantCount = infantCount
    }

    /**
     * An index out of range, or a null or blank code, leaves the list unchanged; a replace never
     * makes the list longer.
     */
    fun replaceDepartureCode(departureAirportIndex: Int, departureCode: String?) {
        if (departureAirportIndex !in departureCodes.indices) return
        if (!departureCode.isNullOrBlank()) {
            departureCodes[departureAirportIndex] = departureCode
            joinCodes(departureCodes)
        }

    }

    fun replaceOriginCode(originAirportIndex: Int, originCode: String?) {
        if (originAirportIndex !in originCodes.indices) return
        if (!originCode.isNullOrBlank()) {
            originCodes[originAirportIndex] = originCode
            joinCodes(originCodes)
        }

    }

    /**
     * Unlike addOriginCode, this rejects only the empty string, so a whitespace-only code is
     * appended.
     */
    fun addDepartureCode(departureCode: String) {
        if (departureCode.isEmpty()) return
        departureCodes.add(departureCode)
        joinCodes(departureCodes)
    }

    fun addOriginCode(originCode: String?) {
        if (!originCode.isNullOrBlank()) {
            originCodes.add(originCode)
            joinCodes(originCodes)
        }
    }

    fun addDestinationCode(destinationCode: String) {
        if (destinationCode.isEmpty()) return
        destinationCodes.add(destinationCode)
        joinCodes(destinationCodes)
    }

    /**
     * There is no duplicate check, so the same airport can be appended twice.
     */
    fun addAirport(searchedAirport: SearchedMultiAirport) {
        airports.add(searchedAirport)
    }

}
