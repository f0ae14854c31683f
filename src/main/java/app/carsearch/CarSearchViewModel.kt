/*
 * Backs a car-search history list: it loads stored searches, turns them into display rows, deletes
 * one entry or clears them all, and builds a new search from a chosen row. Each repository call
 * runs on a new thread, delivers its result on the main thread, and toggles progressState around
 * the call. Errors go to handleRetrofitError. After any change to items, updateHasHistory is
 * called so hasHistory follows the list. Past dates are moved to the next half-hour mark, using
 * the same cutoff for fading rows and for rebuilding searches.
 */
package app.carsearch

import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.car.repository.CarRepository
import app.dialog.BaseListViewModel
import app.masterpass.CarSearchHistoryRepository
import app.scheduler.SchedulerProvider
import io.reactivex.rxkotlin.addTo
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject

class CarSearchViewModel @Inject constructor(
    private val scheduler: SchedulerProvider,
    private val searchPriviRaRepository: CarSearchHistoryRepository,
    private val carSearchRepository: CarRepository,
) : BaseListViewModel<CarSearchHistoryUiModel>() {

    /**
     * Set only by buildSearchStarter, with the route and adjusted ISO date strings for a new
     * search.
     */
    val searchStarter = SingleLiveEvent<CarSearchStarter>()
    val hasHistory = SingleLiveEvent<Boolean>()

    private fun updateHasHistory() {
        // A null list counts as empty, so hasHistory becomes false rather than failing.
        hasHistory.postValue((items.value?.size ?: 0) > 0)
    }

    // Day difference using day-of-year, counting each year between as 365 days
    private fun DateTime.daysBetween(end: DateTime): Int {
        // Example: a start on day 364 and an end on day 2 of the next year gives 2 + 1 * 365 - 364
        // = 3.
        val startDay = this.dayOfYear
        val endWithYear = if (end.year != this.year) {
            end.dayOfYear + (end.year - this.year) * 365
        } else {
            end.dayOfYear
        }
        return endWithYear - startDay
    }

    /**
     * True for any moment earlier than the next :30 or :00 mark, so a time a few minutes ahead
     * still counts as past.
     */
    private fun isBeforeCutoff(date: Long): Boolean = DateTime(date).isBefore(cutoffDate(DateTime.now()))

    // Next :30 or full-hour mark after the given time
    private fun cutoffDate(now: DateTime): DateTime = when {
        // Examples: 10:42 and 10:30 both give 11:00, while 10:15 and 10:00 give 10:30.
        now.minuteOfHour >= 30 -> now.plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        else -> now.withMinuteOfHour(30).withSecondOfMinute(0).withMillisOfSecond(0)
    }

    fun deleteHistoryItem(id: Int) {
        // The index is taken before the delete runs; an id that is not in the list yields -1.
        val removedIndex = items.value!!.indexOf(items.value!!.firstOrNull { it.id == id })
        pageFrom = 0

        searchPriviRaRepository.trimHistory(id)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }
            .doFinally {
                progressState.value = false
            }
            .subscribe({
                // The list is rebuilt from items.value at completion, without the deleted id, so
                // other entries keep their order.
                pageFrom = removedIndex

                val removedList = items.value?.filter { it.id != id }
                items.value = removedList

                errorMessage.value = ResourceUtils.getString(R.string.delete_history_item_success)
                updateHasHistory()
            }, {
                handleRetrofitError(it)
            }).addTo(disposables)
    }

    fun loadAllHistory() {
        // Calls clearHistory and, on success, empties the list instead of reloading it.
        searchPriviRaRepository.clearHistory()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }
            .doFinally {
                progressState.value = false
            }
            .subscribe({
                errorMessage.value = ResourceUtils.getString(R.string.clear_search_history_success)
                items.value = listOf()
                updateHasHistory()
            }, {
                handleRetrofitError(it)
            }).addTo(disposables)
    }

    fun buildSearchStarter(uiModel: CarSearchHistoryUiModel) {

        // A pickup that has passed moves to the cutoff. For example, a stored pickup from
        // yesterday run at 14:10 becomes 14:30 today.
        var start = if (isBeforeCutoff(uiModel.pickUpDateTime))
            cutoffDate(DateTime.now())
        else
            DateTime(uiModel.pickUpDateTime)

        // A passed drop-off is placed three days after the possibly adjusted start, not after the
        // stored pickup.
        val end = if (isBeforeCutoff(uiModel.dropOffDateTime))
            start.plusDays(3)
        else
            DateTime(uiModel.dropOffDateTime)

        // Joda's DateTime.toString gives ISO 8601 text with the zone offset, which is what the
        // starter carries.
        val startStr = start.toString()
        val endStr = end.toString()

        val startLocationModel = uiModel.pickupLocationModel
        val endLocationModel = uiModel.dropOffLocationModel

        val starter = CarSearchStarter(
            startLocationModel,
            startStr,
            endLocationModel,
            endStr
        )
        searchStarter.value = starter
    }

    override fun reload() {
        searchPriviRaRepository.getAllHistory()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }
            .doFinally {
                progressState.value = false
            }
            .subscribe({ history ->
                val historyFiltered = history
                    .distinctBy { it.toRouteKey() }

                // Rows are built after distinctBy on the route key, which keeps the first entry
                // for each route. A missing drop-off location shows and searches as the pickup
                // location, but its slug stays null. Rows whose pickup is before the cutoff are
                // drawn at 0.6 alpha.
                items.value = historyFiltered.map { historyItem ->
                    CarSearchHistoryUiModel(
                        id = historyItem.id,
                        pickupLocation = historyItem.pickupLocation.getDisplayName(),
                        pickupLocationSlug = historyItem.pickupLocation.slug,
                        pickUpDate = DateUtils.dateTimeShortDay.format(Date(historyItem.pickupDate)),
                        pickUpDateTime = historyItem.pickupDate,
                        dropOffDateTime = historyItem.dropoffDate,
                        dropOffLocation = historyItem.dropoffLocation?.getDisplayName() ?: historyItem.pickupLocation.getDisplayName(),
                        dropOffDate = DateUtils.dateTimeShortDay.format(Date(historyItem.dropoffDate)),
                        dropOffLocationSlug = historyItem.dropoffLocation?.slug,
                        dayDuration = ResourceUtils.getStringFormatted(
                            R.string.dates_getstay_days,
                            DateTime(historyItem.pickupDate).daysBetween(
                                DateTime(historyItem.dropoffDate)
                            )
                        ),
                        alpha = if (isBeforeCutoff(historyItem.pickupDate))
                            0.6f
                        else
                            1.0f,
                        pickupLocationModel = historyItem.pickupLocation,
                        dropOffLocationModel = historyItem.dropoffLocation ?: historyItem.pickupLocation,
                    )
                }
                // Called after items is assigned so the flag reflects the filtered list.
                updateHasHistory()
            }, {
                handleRetrofitError(it)
            })
            .addTo(disposables)
    }
}
