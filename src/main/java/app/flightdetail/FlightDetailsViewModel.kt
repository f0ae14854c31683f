/*
 * Backs a flight details screen by turning the flight info into a mixed list of flight segments,
 * delay notes and a final total-duration entry, published through segments. It also builds the
 * info and warning rows shown with those segments, and loads fare rules as HTML for rulesData.
 * flightInfo must be set before populateSegments, buildHeaderItems or buildWarningItems run, and
 * populateSegments must run before the index-based accessors are used. Warning rows depend on
 * tripType and the search's return date through shouldShowWarnings. Rule subscriptions live in
 * disposables2 until onCleared.
 */
package app.flightdetail

import android.text.Spannable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.booking.FlightSegmentItem
import app.dialog.BaseViewModel
import app.fare.FareDetailItem
import app.masterpass.FlightRepository
import app.preferences.DorneNexPreferences
import app.cache.PreferencesCache
import app.support.ResourceProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.Airports
import com.dornenex.model.entity.flights.SearchParameters
import com.pelrilio.android.dornenex.model.entity.flights.SegmentAttributes
import com.dornenex.model.request.FlightRulesRequest
import com.dornenex.model.response.Warnings
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

public class FlightDetailsViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val searchViewModel: SearchViewModel,
        private val flightsRepository: FlightRepository,
        private val dorneNexPreferences: DorneNexPreferences,
        private val preferencesCache: PreferencesCache)
    : BaseViewModel() {

    /**
     * Source of the keyed specific warnings and the general warning list; while null, no warning
     * rows are built.
     */
    var warnings: Warnings? = null
    var pendingSearch = false
    var dirty = false
    lateinit var flightInfo: FlightInfoWrapper
    var airlines: List<Airlines>? = null
    var airports: List<Airports>? = null
    var showPrices = false
    var showFilters = false
    /**
     * Only 2 and 3 change behaviour here: they pick the title, gate warnings, and 2 makes
     * loadFlightRules ask for "departure" while every other value asks for "return".
     */
    var tripType = 1
    /**
     * Cached by getTripTitle once non-empty; when tripType is neither 2 nor 3 it stays empty and
     * is recomputed on every call.
     */
    var tripLabel = ""
    var originText: String? = null
    var departureText: String? = null
    var returnText: String? = null
    var destinationText: String? = null
    var flagS = true
    var flagR = true
    var flagT = true
    var flagQ = true
    /**
     * Holds FlightSegmentItem values, Pair<Boolean, String> delay notes placed before their
     * segment, and the total-duration value as the last element.
     */
    public val segments = MutableLiveData<List<Any?>?>()
    /**
     * Receives the whole rules HTML string once per successful load.
     */
    public val rulesData = SingleLiveEvent<String?>()

    /**
     * Owns the flight rules subscriptions so onCleared can dispose them.
     */
    private val disposables2 = CompositeDisposable()

    /**
     * True when choosing a departure (2) with no return date, or a return (3) with a return date
     * set; for example tripType 3 with a return date gives true, tripType 1 always gives false.
     */
    public fun shouldShowWarnings(): Boolean {
        return (tripType == 2 && searchViewModel.isReturnDateEmpty()) ||
                (tripType == 3 && !searchViewModel.isReturnDateEmpty())
    }

    public fun getWarningText(tag: String): String {
        // A missing map or key yields an empty string, which callers treat as "no warning".
        return warnings?.specificWarnings?.get(tag) ?: ""
    }

    /**
     * Rows come in a fixed order: over-day, last-minute, bus, then up to four keyed warnings; each
     * row is added only when its text is non-empty.
     */
    private fun buildHeaderItems(): ArrayList<FareDetailItem> {
        val warningIcon = R.drawable.ic_warning_large
        val items = ArrayList<FareDetailItem>()
        if(flightInfo.overDayFlight.isNotEmpty()) {
            items.add(
                FareDetailItem(
                    resourceProvider.getDrawable(R.drawable.ic_day_flight),
                    ResourceUtils.getColor(R.color.freeze_native_gray),
                    R.drawable.ic_more_24,
                    R.drawable.ic_info,
                    resourceProvider.getString(R.string.daily),
                    flightInfo.overDayFlight))
        }
        if(flightInfo.lastMinuteFlight.isNotEmpty()) {
            items.add(
                FareDetailItem(
                    resourceProvider.getDrawable(R.drawable.ic_lastminute_flight),
                    ResourceUtils.getColor(R.color.info_gray),
                    null,
                    R.drawable.ic_info_outline,
                    resourceProvider.getString(R.string.last_minute_flight),
                    flightInfo.lastMinuteFlight))
        }
        if(flightInfo.busLabel.isNotEmpty()) {
            items.add(
                FareDetailItem(
                    resourceProvider.getDrawable(R.drawable.ic_lastminute_flight),
                    ResourceUtils.getColor(R.color.info_gray),
                    null,
                    R.drawable.ic_train,
                    "Otobüs aktarma Deniz",
                    flightInfo.busLabel))
        }
        // Keyed warnings are looked up only when the trip/return-date condition holds and the
        // specific map exists.
        if(shouldShowWarnings()) {
            if (warnings?.specificWarnings != null) {
                val warningType: String = WarningKind.roundtripDestinationAirportDiffer.lookupKey
                var text: String = getWarningText(warningType)
                if (text.isNotEmpty()) {
                    items.add(
                        FareDetailItem(
                            resourceProvider.getDrawable(R.drawable.ic_warning),
                            ResourceUtils.getColor(R.color.warning),
                            warningIcon,
                            R.drawable.ic_info,
                            resourceProvider.getString(R.string.warning),
                            text
                        )
                    )
                }
                text = getWarningText(WarningKind.roundtripOriginAirportDiffer.lookupKey)
                if (text.isNotEmpty()) {
                    items.add(
                        FareDetailItem(
                            resourceProvider.getDrawable(R.drawable.ic_warning),
                            ResourceUtils.getColor(R.color.warning),
                            warningIcon,
                            R.drawable.ic_info,
                            resourceProvider.getString(R.string.warning),
                            text
                        )
                    )
                }
                text = getWarningText(WarningKind.trainsegmentAlert.lookupKey)
                if (text.isNotEmpty()) {
                    items.add(
                        FareDetailItem(
                            resourceProvider.getDrawable(R.drawable.ic_segment_alert),
                            ResourceUtils.getColor(R.color.warning),
                            R.drawable.ic_train,
                            R.drawable.ic_info,
                            resourceProvider.getString(R.string.trainsegmentAlert),
                            text
                        )
                    )
                }
                text = getWarningText(WarningKind.busSegmentAlert.lookupKey)
                if (text.isNotEmpty()) {
                    items.add(
                        FareDetailItem(
                            resourceProvider.getDrawable(R.drawable.ic_segment_alert),
                            ResourceUtils.getColor(R.color.warning),
                            R.drawable.ic_airplanemode_gray_24dp,
                            R.drawable.ic_info,
                            resourceProvider.getString(R.string.busSegmentAlert),
                            text
                        )
                    )
                }
            }
        }
        return items
    }

    /**
     * Adds one row per general warning, then terminal-change and last-minute rows; all are gated
     * by shouldShowWarnings, so the list is empty otherwise. The last-minute text can therefore
     * appear both here and in the header rows.
     */
    public fun buildWarningItems(): ArrayList<FareDetailItem> {
        val items: ArrayList<FareDetailItem> = ArrayList<FareDetailItem>()
        if (shouldShowWarnings()) {
            if (warnings?.generalWarnings != null && (warnings?.generalWarnings?.size ?: 0) > 0) {
                warnings?.generalWarnings?.forEach { warning ->
                    items.add(
                        FareDetailItem(
                            resourceProvider.getDrawable(R.drawable.ic_lastminute_flight),
                            ResourceUtils.getColor(R.color.info_gray),
                            null,
                            R.drawable.ic_info_outline,
                            resourceProvider.getString(R.string.last_minute_flight),
                            warning
                        )
                    )
                }
            }
            if(flightInfo.terminalChangeInfo.isNotEmpty()) {
                items.add(
                    FareDetailItem(
                        resourceProvider.getDrawable(R.drawable.ic_lastminute_flight),
                        ResourceUtils.getColor(R.color.info_gray),
                        null,
                        R.drawable.ic_info_outline,
                        resourceProvider.getString(R.string.last_minute_flight),
                        flightInfo.terminalChangeInfo))
            }
            if(flightInfo.lastMinuteFlight.isNotEmpty()) {
                items.add(
                    FareDetailItem(
                        resourceProvider.getDrawable(R.drawable.ic_lastminute_flight),
                        ResourceUtils.getColor(R.color.info_gray),
                        null,
                        R.drawable.ic_info_outline,
                        resourceProvider.getString(R.string.last_minute_flight),
                        flightInfo.lastMinuteFlight))
            }
        }
        return items
    }

    /**
     * Index i must point at a FlightSegmentItem, because the element is cast unconditionally.
     * toMutableList gives a new list, so appending rows leaves the segment's own badges unchanged.
     */
    public fun getSegmentItems(i: Int): List<FareDetailItem> {
        val segment = segments.value?.get(i)
        var list: MutableList<FareDetailItem> = (segment as FlightSegmentItem).badges.toMutableList()
        // Header rows are rebuilt on every call, even for segments that will not receive them.
        val headerItems = buildHeaderItems()
        // header items go to the segment just before the trailing total-duration entry
        if(i == segments.value!!.lastIndex - 1) {
            list.addAll(headerItems)
        }
        return list
    }

    /**
     * Returns 1 for a FlightSegmentItem or null entry, 3 for a Spannable entry, and 2 for any
     * other value such as a delay Pair.
     */
    public fun getSegmentItemType(i: Int): Int {
        val segment = segments.value?.get(i)
        var type = 1
        if(segment != null && !(segment is FlightSegmentItem)) {
            val value = segments.value!!
            if (i < value.size && segments.value!![i] !is FlightSegmentItem && segments.value!![i] is Spannable) {
                type = 3
            } else if (segments.value!![i] != null && segments.value!![i] !is FlightSegmentItem) {
                type = 2
            }
        }
        return type
    }

    public fun getTripTitle(): String {
        if (tripLabel.isEmpty()) {
            tripLabel = if (tripType == 2) {
                resourceProvider.getString(R.string.select_departure)
            } else if (tripType == 3) {
                resourceProvider.getString(R.string.select_return)
            } else
                ""
        }
        return tripLabel
    }

    public fun getSegmentAt(i: Int): Any? {
        return segments.value?.get(i)
    }

    /**
     * Like getSegmentItems, this requires that index i holds a FlightSegmentItem.
     */
    public fun getSegmentAttributes(i: Int): SegmentAttributes? {
        val segment = segments.value?.get(i)
        return (segment as FlightSegmentItem).attributes
    }

    public fun getSegmentCount(): Int {
        // Zero until populateSegments has set a value.
        return segments.value?.size ?: 0
    }

    public fun isFlagRVisible(): Boolean {
        return flagR
    }

    public fun isFlagTVisible(): Boolean {
        return flagT
    }

    public fun isPendingSearch(): Boolean {
        return pendingSearch
    }

    /**
     * Only flagR and flagQ are considered; flagS and flagT do not affect the result.
     */
    public fun hasAnyFlag(): Boolean {
        return flagR || flagQ
    }

    /**
     * This enum is used for finding required warning message from the warnings list.
     *
     */
    enum class WarningKind(val lookupKey: String) {
        /**
         * Matching uses the key string, not the constant name; here the key ends in "Differs"
         * while the constant does not.
         */
        roundtripDestinationAirportDiffer("roundtripDestinationAirportDiffers"),

        roundtripOriginAirportDiffer("roundtripOriginAirportDiffers"),

        trainsegmentAlert("trainSegmentAlert"),

        busSegmentAlert("busSegmentAlert")
    }

    /**
     * Each segment with non-empty delay text is preceded by a Pair of its delayed flag and that
     * text; the duration entry always ends the list. Two segments with the second delayed give
     * [seg1, Pair, seg2, span].
     */
    public fun populateSegments() {
        val convert: List<FlightSegmentItem> = flightInfo.toSegmentItems(searchViewModel, airlines, airports)
        val result: MutableList<Any?> = arrayListOf()
        convert.forEach { segment: FlightSegmentItem ->
            if (!TextUtils.isEmpty(segment.delayText)) {
                Pair(segment.isDelayed, segment.delayText ?: "").let { result.add(it) }
            }
            result.add(segment)
        }
        result.add(flightInfo.totalDurationSpan)
        // setValue must be called on the main thread, so populateSegments has to be invoked from
        // it.
        segments.setValue(result)
    }

    /**
     * Builds one sentence for departure and one for arrival, joined by a period. The local
     * originText and destinationText shadow the properties of the same names and leave them
     * unchanged.
     */
    public fun buildSegmentText(segment: FlightSegmentItem): String {
        val builder: StringBuilder = StringBuilder()
        val originText: String = resourceProvider.getString(R.string.departure_time) + " saati " + segment.departureLabel + ", tarihi " + segment.departureDate + ". Havalimanı: " + segment.routeText
        val destinationText: String = resourceProvider.getString(R.string.arrival_title) + " saati " + segment.getArrivalTime() + ", tarihi " + segment.arrivalDate + ". Havalimanı: " + segment.destinationRouteText
        return builder.append(originText).append(".").append(destinationText).toString()
    }

    public fun isPreferenceSaved(): Boolean {
        return preferencesCache.isClubMember
    }

    public fun loadFlightRules() {
        val wayType: String = if (tripType == 2) "departure" else "return"
        val searchParameters: SearchParameters? = searchViewModel.searchParameters
        // Without search parameters the request is sent with an empty request id.
        val flightRulesRequest: FlightRulesRequest = FlightRulesRequest(searchParameters?.requestId ?: "", wayType)
        var rulesText: String = ""
        // Progress is set before the call and again on subscribe; both the success and error paths
        // reset it to false.
        progressState.setValue(true)
        val flightRules: Disposable = flightsRepository.getFlightRules(flightRulesRequest)
                .toObservable()
                .compose(asyncTransformer())
                .doOnSubscribe { progressState.setValue(true) }
                .subscribe({ response ->
                    progressState.setValue(false)
                    (response.data ?: emptyList()).forEach { rule ->
                            rulesText += "<h4>" + rule.title.toString() + "</h4>"
                            // Each rule becomes an h4 title followed by its lines joined with
                            // </br> inside a normal-weight h5 span. For example, title A with
                            // rules x and y gives <h4>A</h4><h5><span …>x</br>y</span></h5>.
                            val ruleList = rule.rules.joinToString("</br>")
                            rulesText += "<h5><span style=\"font-weight:normal;\">" + "$ruleList" + "</span></h5>" }
                    // A null data list still posts, as an empty string.
                    rulesData.postValue(rulesText) },
                    { t: Throwable? ->
                        progressState.setValue(false)
                        // The failure is passed to the base class error handler after progress is
                        // cleared.
                        handleRetrofitError(t!!)
                    })
        // Registering with disposables2 lets onCleared cancel a request still in flight.
        flightRules.addTo(disposables2)
    }

    public fun refreshFlightRules() {
        // Starts a new request without disposing any earlier one, so more than one result may be
        // delivered.
        loadFlightRules()
    }

    override fun onCleared() {
        // Disposes pending rule requests before the base class clean-up, so their callbacks no
        // longer run.
        disposables2.clear()
        super.onCleared()
    }
}
