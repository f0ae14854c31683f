/*
 * Builds the mixed list of rows for a hotel location autocomplete screen and publishes it through
 * results. search stores the term, ignores terms of one or two characters, and otherwise requests
 * location groups off the main thread, republishing when they arrive or when the request fails.
 * updateHistory keeps up to five saved locations and republishes with the last term.
 * publishSuggestions adds a history section only for an empty term, then adds one header and its
 * rows per group, or one chips row for popular suggestions.
 */
package hotel.autocomplete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dao.HotelLocationDao
import app.dialog.BaseViewModel
import app.extensions.toUpperCaseAlternate
import app.model2.RequestHeader
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import hotelservice.HotelServices
import app.support.ResourceProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.location.HotelAutoCompleteGroup
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.pelrilio.android.dornenex.R
import ui.item.TitledDrawable
import javax.inject.Inject

class HotelAutoCompleteViewModel @Inject constructor(
    private val hotelServices: HotelServices,
    private val scheduler: SchedulerProvider,
    searchedHotelLocationDao: HotelLocationDao,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {
    val loadingState = SingleLiveEvent<Boolean>()

    var autoCompleteGroups = arrayListOf<HotelAutoCompleteGroup>()
    private var historyLocations = arrayListOf<HotelLocation>()

    private val maxHistorySize = 5

    private val _results = MutableLiveData<List<Any>>()
    val results: MutableLiveData<List<Any>>
        get() = _results

    var lastSearchTerm: String = ""
        private set

    private val selectedLocationDao = searchedHotelLocationDao

    val history: LiveData<List<HotelLocation>>
        get() = selectedLocationDao.getAll()

    fun saveHistoryLocation(hotelLocation: HotelLocation) {
        selectedLocationDao.saveLocation(hotelLocation)
    }

    fun updateHistory(historyList: List<HotelLocation>) {
        historyLocations.clear()
        // Reverses before taking, so of eight entries the last five are kept, with the final entry
        // first.
        historyLocations.addAll(historyList.reversed().take(maxHistorySize))
        // Republishes with the last search term so the history section is rebuilt immediately.
        publishSuggestions(lastSearchTerm)
    }

    fun publishSuggestions(searchTerm: String) {
        val list = mutableListOf<Any>()
        if (searchTerm.isEmpty()) {
            // An empty term always starts with this row, even when there is no history.
            list.add(TitledDrawable())
            if (historyLocations.isNotEmpty()) {
                list.add(RequestHeader(resourceProvider.getString(R.string.title_hotel_location_history)))
                for (location in historyLocations) {
                    list.add(
                        HotelLocationItemViewModel(
                            location,
                            "history",
                            (location.shortName ?: "").isNotEmpty()
                        )
                    )
                }
            }
        }
        // Groups keep their received order. The popular group becomes a header plus a single
        // LocationSuggestions row instead of one row per location.
        autoCompleteGroups.forEachIndexed { index, group ->
            // popular suggestions are shown together as one chips row
            if (group.groupName == "POPULAR_SUGGESTIONS") {
                list.add(RequestHeader(group.groupTranslatedName.toUpperCaseAlternate()))
                list.add(LocationSuggestions(group.groupItems, group.groupName))
            } else {
                list.add(RequestHeader(group.groupTranslatedName.toUpperCaseAlternate()))
                for (location in group.groupItems) {
                    list.add(HotelLocationItemViewModel(location, group.groupName))
                }
            }
        }

        // Every caller in this class reaches here on the main thread, as search observes on it,
        // which setting value requires.
        _results.value = list
    }


    override fun onCleared() {
        super.onCleared()
        // Stops pending search callbacks once the ViewModel is cleared.
        disposables.dispose()
    }

    fun search(term: String) {
        lastSearchTerm = term
        // lastSearchTerm is stored before this check, so updateHistory still uses the latest term.
        // "ab" returns with no request and the old results stay; "" and "abc" both send a request.
        if (term.isNotEmpty() && term.length < 3) {
            return
        }
        hotelServices.searchLocations(term)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe {
                progressState.value = true
            }
            .doAfterTerminate {
                progressState.value = false
            }
            .subscribe(
                {
                    // The response list replaces the previous groups rather than merging with
                    // them.
                    autoCompleteGroups = it.data as ArrayList<HotelAutoCompleteGroup>
                    publishSuggestions(term)
                },
                {
                    handleHotelError(it)
                    // Clearing the groups on failure leaves only the empty-term section, if any,
                    // in the published list.
                    autoCompleteGroups.clear()
                    publishSuggestions(term)
                }
            ).addTo(disposables)
    }
}
