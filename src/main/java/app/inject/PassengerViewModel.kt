/*
 * Holds the passenger list screen's state and keeps two lists: passengerList, the full list, and
 * the base class's items, the list that is shown. reload() reads local passengers from the
 * repository. When logged out it publishes them as they are. When logged in it either uploads
 * unsynced local rows or fetches the remote list, and then fills both lists from the response.
 * searchPassengers narrows items from passengerList. filterPassengers builds a picker list from
 * items by applying exclusions, a birth-date rule, de-duplication and sorting. Deleting a
 * passenger refreshes the list through reload().
 */
package app.inject

import javax.inject.Inject
import javax.inject.Singleton

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.request.SyncPassengersRequest
import app.booking.PassengerWrapper
import app.dialog.BaseListViewModel
import app.masterpass.PassengerRepository
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import cache.PreferencesCache
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PassengerType
import com.dornenex.common.util.isBlank
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.response.BirthDateRangeResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.passenger.TextNormalizer as PassengerMapper
import preferences.AppPreferences

/**
 * view model consist of lists of passenger
 *
 */
// One instance for the list and the PassengerDetailActivity that injects it (the list's selectedPassenger, its reload); onCleared below readies it for reuse.
@Singleton
class PassengerViewModel @Inject constructor(
    val repository: PassengerRepository,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val resourceProvider: ResourceProvider,
    private val dorneNexPreferences: AppPreferences,
    private val preferencesCache: PreferencesCache
) : BaseListViewModel<PassengerWrapper>() {

    var selectedPassenger: PassengerEntity? = null
    /**
     * The unfiltered source that searchPassengers reads from, so clearing a search can bring back
     * entries that an earlier search hid.
     */
    val passengerList = MediatorLiveData<List<PassengerWrapper>>()
    /**
     * filterPassengers reads this. Any value other than the adult label, including null, drops
     * passengers that have no birth date.
     */
    val searchText = MutableLiveData<String>()

	private val passengerCount = MutableLiveData<Int>()

	/**
	 * Public ids that filterPassengers removes, but only when it receives a non-empty personIds
	 * list.
	 */
	var excludedKeys = listOf<String>()

    init {
        passengerCount.value = 0
    }

    /**
     * delete passenger, remotely when logged in, locally otherwise
     */
    fun fetchPassengers(position: Int, scrollToTop: () -> Unit) {
        // Resets the base list's paging offset before the delete and the reload that follows it.
        pageFrom = 0
        // takeIf gives null when the user is logged out, so the elvis run block handles the local
        // delete.
        sessionHelper.isLoggedIn()
            .takeIf { result -> result }
            ?.let {
                // The logged-in path shows progress while it runs. On success both branches
                // reload, scroll to the top and put the removal text into errorMessage.
                repository.fetchPassengerById(position)
                    .subscribeOn(scheduler.newThread())
                    .observeOn(scheduler.mainThread())
                    .doOnSubscribe { progressState.value = true }
                    .doAfterTerminate { progressState.value = false }
                    .subscribe({
                        reload()
                        scrollToTop.invoke()
                        errorMessage.value = ResourceUtils.getString(R.string.message_passenger_is_removed)
                    }, ::handleRetrofitError)
                    .addTo(disposables)
            } ?: run {
            repository.deletePassenger(position)
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .subscribe({
                    reload()
                    scrollToTop.invoke()
                    errorMessage.value = ResourceUtils.getString(R.string.message_passenger_is_removed)
                }, ::handleRetrofitError)
                .addTo(disposables)
        }
    }

    /**
     * filter passengers not connected with personId and with passenger birth date range
     */
    fun filterPassengers(
        personIds: List<Int>?,
        birthDateRange: BirthDateRangeResponse?
    ): List<PassengerWrapper>? {
        // Starts from items, so an active search also narrows this result. A null personIds keeps
        // every entry, because contains(...) != true is then true. For example, personIds [3]
        // drops the entry whose id is 3.
        var finalList = items.value?.filter {
            personIds?.contains(it.id) != true
        }

        if (personIds?.isNotEmpty() == true) {
            excludedKeys.forEach { key ->
                finalList = finalList?.filter {
                    it.passenger.publicId != key
                }
            }
        }

        // The adult label is the only searchText value that keeps passengers whose birthDate is
        // null.
        if (searchText.value != PassengerType.adult.label) {
            finalList = finalList?.filter {
                it.passenger.birthDate != null
            }
        }

        // distinctBy keeps the first entry for each publicId, so only one entry with a null
        // publicId survives. localData adds back every entry with a null or empty publicId. The
        // set then removes entries that are equal. Two local passengers A and B with null ids give
        // [A] plus [A, B], which becomes [A, B].
        val updatedList = finalList?.distinctBy { it.passenger.publicId } ?: emptyList()
        val localData = finalList?.filter { it.passenger.publicId.isNullOrEmpty() } ?: emptyList()
        val onlineAndLocal = (updatedList + localData).toSet().toList()

        // The de-duplicated list replaces finalList only when a range is given. Without a range,
        // finalList is sorted without de-duplication.
        birthDateRange?.let { range ->
            finalList = onlineAndLocal.filter {
                isBirthDateInRange(it.passenger, range)
            }
        }

        return sortPassengers(finalList)
    }

    /**
     * Default passengers come first in their existing order, followed by the other passengers
     * sorted by first name.
     */
    private fun sortPassengers(finalList: List<PassengerWrapper>?): List<PassengerWrapper> {
        val defaultPassengers = finalList?.filter {
            // default passenger
            it.isDefault()
        }
        val updatedList = finalList?.filter {
            // non-default passengers
            !it.isDefault()
        }?.toList() ?: emptyList()
        // A Collator sorts by the rules of DateUtils.defaultLocale, so accented and differently
        // cased names sort by that locale rather than by raw char codes.
        val collator: java.text.Collator = java.text.Collator.getInstance(DateUtils.defaultLocale)
        val comparator = CollatorComparator(collator)
        val sortedList = updatedList.sortedWith(comparator)
        return defaultPassengers?.plus(sortedList) ?: sortedList
    }

    /**
     * search passenger name
     */
    fun searchPassengers(searchText: String) {
        // A case-insensitive substring match on fullName. If passengerList is null, items becomes
        // null too.
        val list = passengerList.value?.filter {
            it.fullName.uppercase(Locale.getDefault()).contains(searchText.uppercase(Locale.getDefault()))
        }
        items.value = list
    }

    fun getPassengerCount() = items.value?.size ?: 0

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription added so far. The new container receives the
        // subscriptions made by later calls.
        disposables.clear()
        disposables = CompositeDisposable()
    }

    /**
     * reload passengers
     */
    override fun reload() {
        repository.getPassengersWithDetails()
            .filter {
                // When logged out this posts the local list and drops the emission, so the sync
                // and the remote fetch run only for logged-in users.
                loadPassengersIfNotLoggedIn(it)
            }
            .flatMap { dbResult ->
                val isSynced = preferencesCache.isPassengerSyncDone()
                // Local rows are uploaded only while the sync-done flag in preferencesCache is
                // unset. The upload goes through the sync request instead of a plain fetch.
                if (dbResult.isNotEmpty() && !isSynced) {
                    dbResult.forEach {
                        // This changes the entities in place before they are turned into the sync
                        // request.
                        it.passengerId = 0L
                    }
                    repository.syncLocalPassengers(dbResult.toPassengerRequest())
                } else {
                    repository.getPassengers()
                }
            }
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                // Progress is shown only when logged in, because the logged-out path ends at the
                // filter.
                if (sessionHelper.isLoggedIn()) {
                    progressState.value = true
                }
            }
            .doAfterTerminate {
                if (sessionHelper.isLoggedIn()) {
                    progressState.value = false
                }
            }
            .subscribe({
                viewModelScope.launch {
                    // The flag is written in a coroutine, so it may be saved after both lists
                    // below are set.
                    dorneNexPreferences.setPassengerMigrationCompleted(value = true)
                }
                items.value = PassengerMapper().toPassengerWrappers(it.data)
                passengerList.value = PassengerMapper().toPassengerWrappers(it.data)
            }, {
                viewModelScope.launch {
                    // When a logged-in load fails before migration is complete, the flag is set
                    // and the load is retried once. A second failure then finds the flag set and
                    // clears both lists.
                    val migrationCompleted = dorneNexPreferences.passengerMigrationCompleted.first()

                    if (sessionHelper.isLoggedIn() && !migrationCompleted) {
                        dorneNexPreferences.setPassengerMigrationCompleted(value = true)
                        reload()
                    } else {
                        handleRetrofitError(it)
                        passengerList.postValue(emptyList())
                        items.value = emptyList()
                    }
                }
            })
            .addTo(disposables)
    }

    /**
     * Posts the local list as a side effect and returns whether the chain should go on.
     * isLoggedIn() is called twice, so the post and the return value each read the login state at
     * their own moment.
     */
    private fun loadPassengersIfNotLoggedIn(it: List<PassengerEntity>): Boolean {
        if (!sessionHelper.isLoggedIn()) {
            // load local passengers
            items.postValue(PassengerMapper().toPassengerWrappers(it))
            passengerList.postValue(PassengerMapper().toPassengerWrappers(it))
        }

        return sessionHelper.isLoggedIn()
    }

    private fun isBirthDateInRange(
        passenger: PassengerEntity,
        birthDateRange: BirthDateRangeResponse
    ): Boolean {
        return if (!passenger.birthDate.isBlank()) {
            val passengerDate = DateUtils.parseDate(passenger.birthDate.orEmpty()).time
            val minDate = birthDateRange.minDate.toDate().time
            val maxDate = birthDateRange.maxDate.toDate().time

            // Both bounds are inclusive. With the range 2000-01-01 to 2010-12-31, a birth date of
            // 2010-12-31 passes and 2011-01-01 does not.
            minDate <= passengerDate && passengerDate <= maxDate
        } else {
            // a passenger without a birth date is kept
            true
        }
    }

    private fun List<PassengerEntity>.toPassengerRequest(): SyncPassengersRequest {
        // Each entity goes through PassengerDetailViewModel.toRequest, and the list keeps its
        // original order.
        return SyncPassengersRequest(this.map { PassengerDetailViewModel.toRequest(it) })
    }
    class CollatorComparator(private val collator: java.text.Collator) :
        Comparator<PassengerWrapper> {

        override fun compare(obj1: PassengerWrapper, obj2: PassengerWrapper): Int {
            // Only first names are compared. sortedWith is stable, so passengers with the same
            // first name keep their order from the input.
            return collator.compare(obj1.firstName, obj2.firstName)
        }
    }
}
