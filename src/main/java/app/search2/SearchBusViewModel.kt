/*
 * Holds the state of a bus search screen: origin and destination stations, a departure date kept
 * in several text forms, a banner image and recent search history. applyDate is the one place that
 * derives the dotted, dashed, day-of-month, short and display date texts, and the string and
 * history date setters all route through it. Repository chains run on a new thread and switch to
 * the main thread before touching LiveData, and every subscription is added to the shared
 * disposables. Results reach the screen through LiveData, one-shot SingleLiveEvents for picker and
 * favorite requests, and a StateFlow pairing a loading flag with an error message.
 */
package app.search2

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.EventTracker
import app.dialog.BaseViewModel
import app.extensions.parseDateTime
import app.date.DateFormats
import app.response.ApiResponse
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import bus.api.BusApi
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.SearchBusHistory
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.home.BusBannerResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import history.HistoryItem
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import app.masterpass.BusSearchHistoryRepository
import searchhistory.busHistoryToItem
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * scheduler supplies the new-thread and main-thread schedulers used by the repository chains, and
 * sessionHelper caches the banner along with a loading flag.
 */
class SearchBusViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val busServices: BusApi,
    private val sessionHelper: SessionHelper,
    private val searchBusHistoryRepository: BusSearchHistoryRepository
) : BaseViewModel() {
    /**
     * Readable from outside but assigned only here, through setDestination, setDestinationStation,
     * swapStations or applyHistory.
     */
    var destinationStation: SearchedBusStation? = null
        private set
    private var originStation: SearchedBusStation? = null
    /**
     * Set by applyDate from the parsed input; getDepartureDate and getDepartureDateText read it.
     */
    private var departureDate: Date? = null
    /**
     * dateDotted through displayDate are written together by applyDate and stay null until a date
     * is applied; isReturnDateSelected tests dateDotted.
     */
    private var dateDotted: String? = null
    var dateDashed: String? = null
    private var dayOfMonth: String? = null
    private var shortDate: String? = null
    private var displayDate: String? = null
    private var firstSearch = true
    private val bannerImage = MutableLiveData<String?>(null)
    val bannerImageUrl: MutableLiveData<String?>
        get() = bannerImage
    /**
     * First element is the loading flag, second an optional error message; it starts as not
     * loading with no error.
     */
    private val searchState = MutableStateFlow(Pair<Boolean, String?>(false, null))
    val searchStateFlow = searchState.asStateFlow()
    /**
     * These SingleLiveEvents carry one-shot requests to an observer rather than lasting state.
     */
    private val openOriginPicker = SingleLiveEvent<Boolean>()
    private val openDestinationPicker = SingleLiveEvent<Boolean>()
    private val historyFavoriteState = SingleLiveEvent<Boolean>()
    /**
     * Filled by loadHomeHistory and emptied by loadSearchHistory; getHomeHistory returns this same
     * instance.
     */
    val homeHistoryItems = MutableLiveData<List<HistoryItem>>(listOf())

    companion object

    /**
     * Each read calls the repository's getLastSearches again and returns whatever LiveData it
     * gives.
     */
    val searchHistory: LiveData<List<SearchBusHistory>>
        get() = searchBusHistoryRepository.getLastSearches()

    /**
     * Uses setValue, so it must run on the main thread; search calls it from doFinally after
     * observeOn(mainThread).
     */
    fun hideLoading() {
        progressState.setValue(false)
    }

    /** The bus thank-you's return search: the day chosen for it (the dotted date applyDate set), null before one is chosen. */
    fun getReturnDate(): String? = dateDotted

    fun isReturnDateSelected(): Boolean = dateDotted != null

    private fun doNothing() {
    }

    private fun clearHomeHistory() {
        homeHistoryItems.setValue(emptyList())
    }

    /**
     * Builds every date text from one day, month and year. For day 5 and month 3 in year y, the
     * normal branch gives dotted 5.3.y, dashed y-3-5 and dayOfMonth 05; only dayOfMonth is
     * zero-padded.
     */
    fun applyDate(day: Int, month: Int, year: Int) {
        val currentDate = Calendar.getInstance()
        // Today as text in the shortDotDate pattern, later split into its dot-separated parts.
        val todayDate = DateUtils.shortDotDate.format(currentDate.time)
        val dateTimeToggle = DateTime.now()
        val dateTimeInput = "$day.$month.$year".parseDateTime(DateFormats.dotDate)
        this.departureDate = dateTimeInput.toDate()
        // A date in the past falls back to today
        if (dateTimeToggle.compareTo(dateTimeInput) > 0) {
            // Rebuilds today from its dot parts in day, month, year order; toInt drops leading
            // zeros, so the result matches the unpadded form the else branch writes.
            this.dateDotted =
                "" + todayDate.split(".").first().toInt() + "." + todayDate.split(".")[1].toInt() + "." + todayDate.split(
                    "."
                ).last().toInt()
            // The same parts reversed into year-month-day order.
            this.dateDashed =
                "" + todayDate.split(".").last().toInt() + "-" + todayDate.split(".")[1].toInt() + "-" + todayDate.split(
                    "."
                ).first().toInt()
            // Pads a single-digit day with one leading zero, so 7 becomes 07.
            var formattedDay = todayDate.split(".").first().toInt().toString()
            if (formattedDay.length == 1) {
                formattedDay = "0$formattedDay"
            }
            this.dayOfMonth = formattedDay
        } else {
            this.dateDotted = "$day.$month.$year"
            this.dateDashed = "$year-$month-$day"
            var formattedDay = day.toString()
            if (formattedDay.length == 1) {
                formattedDay = "0$formattedDay"
            }
            this.dayOfMonth = formattedDay

        }

        // Both display texts come from reparsing dateDotted with the dotDate pattern, so they
        // follow whichever branch was taken.
        this.displayDate = DateUtils.monthFull.format(DateUtils.dotDate.parse(this.dateDotted))
        this.shortDate = DateUtils.dayFull.format(DateUtils.dotDate.parse(this.dateDotted))
    }

    fun setDestination(selectedStation: SearchedBusStation?) {
        this.destinationStation = selectedStation
    }

    fun setOrigin(selectedStation: SearchedBusStation?) {
        this.originStation = selectedStation
    }

    fun setFirstSearch(flag: Boolean) {
        this.firstSearch = flag
    }

    /**
     * Does nothing unless both stations are set; each side then receives a copy of the other.
     */
    fun swapStations() {
        if (this.originStation != null && this.destinationStation != null) {
            val tempSearchedBusStation = this.destinationStation!!.copy()
            this.destinationStation = this.originStation!!.copy()
            this.originStation = tempSearchedBusStation
        }
    }

    /**
     * postValue lets this be called from any thread.
     */
    fun requestDestinationPicker() {
        this.openDestinationPicker.postValue(true)
    }

    fun requestOriginPicker() {
        this.openOriginPicker.postValue(true)
    }

    /**
     * Deletes every stored bus search on a new thread and, on success, empties the home history
     * list; errors go to handleRetrofitError.
     */
    fun loadSearchHistory() {
        searchBusHistoryRepository.deleteAllAsync()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { clearHomeHistory() },
                { handleRetrofitError(it) }
            )
            .addTo(disposables)
    }

    /**
     * Expects year-month-day separated by dashes, the form dateDashed holds; split or parse
     * failures and any exception from applyDate are swallowed without a message.
     */
    fun setDateFromString(dateValue: String) {
        try {
            this.applyDate(
                dateValue.split("-").last().toInt(), dateValue.split("-")[1].toInt(),
                dateValue.split("-").first().toInt()
            )
        } catch (ne: Exception) {
        }
    }

    /**
     * Uses the same year-month-day parsing as setDateFromString but has no catch, so a malformed
     * stored departureDate throws to the caller.
     */
    fun applyHistoryDate(searchBusHistory: SearchBusHistory) {
        this.applyDate(
            searchBusHistory.departureDate.split("-").last().toInt(),
            searchBusHistory.departureDate.split("-")[1].toInt(),
            searchBusHistory.departureDate.split("-").first().toInt()
        )
    }

    fun setDestinationStation(destinationStation: SearchedBusStation?) {
        this.destinationStation = destinationStation
    }

    fun resetSearchState() {
        searchState.update { Pair(false, null) }
    }

    fun setSearchState(isLoading: Boolean, errorMessage: String?) {
        searchState.update { Pair(isLoading, errorMessage) }
    }

    fun getShortDate(): String? {
        return shortDate
    }

    fun setOriginStation(originStation: SearchedBusStation?) {
        this.originStation = originStation
    }

    fun getDateDotted(): String? {
        return dateDotted
    }

    /**
     * Restores both stations before the date, so a throwing date step still leaves the stations
     * applied.
     */
    fun applyHistory(searchBusHistory: SearchBusHistory) {
        this.setOriginStation(searchBusHistory.origin)
        this.setDestinationStation(searchBusHistory.destination)
        this.applyHistoryDate(searchBusHistory)
    }

    /**
     * Formats with DateFormats.displayDate; gives an empty string when no date has been applied.
     */
    fun getDepartureDateText(): String {
        return departureDate?.let {
            val dateTime = DateTime(it)
            dateTime.toString(DateFormats.displayDate)
        } ?: ""
    }

    fun getDateText(): String? {
        return dateDashed
    }

    fun getDepartureDate(): Date? {
        return departureDate
    }

    fun getDestination(): SearchedBusStation? {
        return destinationStation
    }

    /**
     * An unset destination yields a placeholder string; otherwise cityName is used, then
     * regionName, then empty text.
     */
    fun getDestinationName(): String? {
        if (destinationStation == null) return resourceProvider.getString(R.string.reservation_card_select_pick_up_undefined)

        return destinationStation?.cityName ?: destinationStation?.regionName ?: ""
    }

    fun getDayOfMonth(): String? {
        return dayOfMonth
    }

    fun getHomeHistory(): MutableLiveData<List<HistoryItem>> {
        return homeHistoryItems
    }

    fun loadBanner() {
        // A cached banner with a non-empty image URL is posted and tracked straight away, with no
        // request.
        val bannerUrl = sessionHelper.banner?.bus?.bannerImg ?: ""
        if ((bannerUrl?.length ?: 0) > 0) {
            this.bannerImage.postValue(bannerUrl)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_screen_bus_search))
            return
        }

        // Another load is already in flight; doFinally clears the flag, so the next call after it
        // ends can request again.
        if (sessionHelper.isBannerLoading()) return


        sessionHelper.setBannerLoading(true)
        busServices
            .getBanners()
            .compose(asyncTransformer())
            .doOnSubscribe { _ -> }
            .doAfterTerminate { doNothing() }
            .doFinally { sessionHelper.setBannerLoading(false) }
            .subscribe(
                { response: ApiResponse<BusBannerResponse> ->
                    val banner = response.data
                    // The response data is cached even when null, so a later call with no image
                    // will request again.
                    sessionHelper.setBanner(banner)
                    this.bannerImageUrl.postValue(banner?.bus?.bannerImg)
                    // The screen event is tracked only when an image URL is present.
                    if (banner?.bus?.bannerImg?.isNullOrEmpty() == false) EventTracker.trackSimpleEvent(
                        ResourceUtils.getString(R.string.event_screen_bus_search)
                    )
                },
                { e: Throwable ->
                    this.progressState.setValue(false)
                    // After hiding progress, a failure clears both the posted URL and the cached
                    // banner.
                    this.bannerImageUrl.postValue(null)
                    sessionHelper.setBanner(null)
                }
            )
            .addTo(disposables)
    }

    /**
     * Reads the campaign link from the cached banner; null when nothing is cached.
     */
    fun getBannerUrl(): String? {
        return sessionHelper.banner?.bus?.campaignUrl
    }

    fun getDisplayDate(): String? {
        return displayDate
    }

    fun getOpenOriginPicker(): SingleLiveEvent<Boolean> {
        return openOriginPicker
    }

    fun getOrigin(): SearchedBusStation? {
        return originStation
    }

    /**
     * An unset origin yields the R.string.bus text; otherwise cityName is used, then regionName,
     * then empty text.
     */
    fun getOriginName(): String? {
        if (originStation == null) return resourceProvider.getString(R.string.bus)

        return originStation?.cityName ?: originStation?.regionName ?: ""
    }

    /**
     * Uses cityName, or failing that name, for each side and joins them with a dash.
     */
    fun getRouteLabel(): String {
        val originName = originStation?.cityName ?: originStation?.name
        val destinationName = destinationStation?.cityName ?: destinationStation?.name
        return "$originName-$destinationName"
    }

    /**
     * Passes 3 to getRecent, maps each result with busHistoryToItem and keeps only bus entries
     * whose isPast is false. A mapping exception is logged and leaves the previous list; a stream
     * error is only logged.
     */
    fun loadHomeHistory() {
        searchBusHistoryRepository.getRecent(3)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { items ->
                    try {
                        homeHistoryItems.setValue(items.map { it.busHistoryToItem() }.filterIsInstance<HistoryItem.BusHistory>()
                            .filter { !it.isPast })

                    } catch (e: Exception) {
                        Log.w("SearchBusViewModel", "Search history: " + e.message);
                    }
                }, { error -> Log.w("SearchBusViewModel", "Search history: " + error.message); }
            )
            .addTo(disposables)
    }

    fun getOpenDestinationPicker(): SingleLiveEvent<Boolean> {
        return openDestinationPicker
    }

    fun getHistoryFavoriteState(): SingleLiveEvent<Boolean> {
        return historyFavoriteState
    }

    /**
     * Progress shows from subscription until doFinally hides it, on both the success and error
     * paths.
     */
    fun search(searchBusHistory: SearchBusHistory, onSuccess: () -> Unit) {
        searchBusHistoryRepository
            .saveAsync(searchBusHistory)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.setValue(true)
            }
            .doFinally {
                hideLoading()
            }
            .subscribe(
                {

                    // Runs once the search was saved; a failed save is logged and the search
                    // still goes on.
                    onSuccess()
                },
                { error ->
                    Log.w("SearchBusViewModel", "Search history save: " + error.message)
                    onSuccess()
                }
            )
            .addTo(disposables)
    }

    /**
     * Parses dateDashed with DateFormats.requestDate and compares local dates; with no date
     * applied, departureDay is null and the result is false. isTomorrow works the same way one day
     * ahead.
     */
    fun isToday(): Boolean {
        val today = DateTime.now().toLocalDate()
        val departureDay = this.dateDashed?.parseDateTime(DateFormats.requestDate)?.toLocalDate()

        return today == departureDay
    }

    fun isTomorrow(): Boolean {
        val tomorrow = DateTime.now().plusDays(1).toLocalDate()
        val departureDay = this.dateDashed?.parseDateTime(DateFormats.requestDate)?.toLocalDate()

        return tomorrow == departureDay
    }

    /**
     * The checks run in order: both stations missing, then equal slugs, then each missing side.
     * The first failure sets errorMessage and returns false.
     */
    fun validateSearch(): Boolean {
        if (originStation == null && destinationStation == null) {
            this.errorMessage.setValue(
                ResourceUtils.getString(R.string.reference_name_kalkis_ucun_istasyon_pick_up_point_)
            )
            return false
        } else {
            // Reached when at least one station is set, so with one side missing, the set
            // station's slug is compared against null.
            if (originStation?.slug == destinationStation?.slug) {
                this.errorMessage.setValue(ResourceUtils.getString(R.string.bus_fix_different_destinations))
                return false
            }

            if (originStation == null) {
                this.errorMessage.setValue(
                    ResourceUtils.getString(R.string.msg_incorrect_pick_up_city)
                )
                return false
            }

            if (destinationStation == null) {
                this.errorMessage.setValue(
                    ResourceUtils.getString(R.string.msg_incorrect_destination_city)
                )
                return false
            }
        }
        return true
    }

    /**
     * Loads the stored search by the item's id and ignores a null result. Otherwise it applies the
     * search and posts a favorite state that is true for items not in the past.
     */
    fun onHistoryItemClick(homeHistoryUiModel: HistoryItem.BusHistory) {
        searchBusHistoryRepository
            .getById(id = homeHistoryUiModel.id)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { searchHistory ->
                    if (searchHistory != null) {
                        applyHistory(searchHistory)
                        getHistoryFavoriteState().postValue(!homeHistoryUiModel.isPast)
                    }
                },

                { error ->
                Log.w("SearchViewModel", "Error: search from search history on home screen: " + error.message
                );
            }).addTo(
                disposables
            )
    }
}
