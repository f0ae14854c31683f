/*
 * Holds the state for a flight filter screen: four lists of time-of-day slots, search and sort
 * settings, and calls passed through to a FilterFlightManager. Each slot list is built separately
 * with the same four entries: night 0–6, morning 5–11, afternoon 10–17 and evening 16–24. Adapter
 * positions 1–4 address the first list of a pair and positions 5–8 the second. Helper functions
 * turn a position into a selected state, an icon and a label. The manager methods at the end read
 * filterFlightManager, so it must be assigned before any of them runs.
 */
package app.filter.duration

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import app.callbacks.FilterFlightManager
import app.dialog.BaseViewModel
import app.support.ResourceProvider
import app.bus.dto.TimeFilterItem
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.entity.common.BottomFilterItem
import com.dornenex.model.request.FlightSearchRequest
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import javax.inject.Inject

class FlightFilterViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * affects applyFilters, clearFilterSelection, clearFilterFlightManager and
     * getBottomFilterItems.
     */
    lateinit var filterFlightManager: FilterFlightManager
    /**
     * Set to true each time applyFilters runs.
     */
    private val filtersAppliedLiveData = MutableLiveData<Boolean>()


    var selectedMinValue : Int? = null
    var flightSearchRequest : FlightSearchRequest? = null
    var selectedMaxValue : Int? = null
    var isSortApplied : Boolean = false
    var sortOrders : List<FilterOrderFragment.FilterItemOrder>? = null
    /**
     * Uses -1 as its default, matching the default in the navigation arguments.
     */
    var flightDirection : Int = -1

    /**
     * Each TimeFilterItem has its own mutable selected flag, and the four lists are separate
     * instances, so selecting a slot in one list never changes another. Neighbouring hour ranges
     * overlap, so hour 5–6 counts as both night and morning.
     */
    var departureSlots = listOf(
        TimeFilterItem(
            greenIcon = R.drawable.ic_night_white_active,
            icon = R.drawable.ic_night_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_night),
            selected = false,
            minValue = 0,
            maxValue = 6
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_sunrise_white,
            icon = R.drawable.ic_sunrise_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_morning),
            selected = false,
            minValue = 5,
            maxValue = 11
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_noon_white_active,
            icon = R.drawable.ic_noon_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_afternoon),
            selected = false,
            minValue = 10,
            maxValue = 17
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_sunset_white,
            icon = R.drawable.ic_sunset_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_evening),
            selected = false,
            minValue = 16,
            maxValue = 24
        )
    )
    var returnSlots = listOf(
        TimeFilterItem(
            greenIcon = R.drawable.ic_night_white_active,
            icon = R.drawable.ic_night_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_night),
            selected = false,
            minValue = 0,
            maxValue = 6
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_sunrise_white,
            icon = R.drawable.ic_sunrise_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_morning),
            selected = false,
            minValue = 5,
            maxValue = 11
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_noon_white_active,
            icon = R.drawable.ic_noon_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_afternoon),
            selected = false,
            minValue = 10,
            maxValue = 17
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_sunset_white,
            icon = R.drawable.ic_sunset_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_evening),
            selected = false,
            minValue = 16,
            maxValue = 24
        )
    )

    /**
     * departureTimeSlots and returnTimeSlots are the pair read by isDepartureTimeSelected;
     * departureSlots and returnSlots are the pair read by isReturnTimeSelected.
     */
    var departureTimeSlots = listOf(
        TimeFilterItem(
            greenIcon = R.drawable.ic_night_white_active,
            icon = R.drawable.ic_night_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_night),
            selected = false,
            minValue = 0,
            maxValue = 6
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_sunrise_white,
            icon = R.drawable.ic_sunrise_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_morning),
            selected = false,
            minValue = 5,
            maxValue = 11
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_noon_white_active,
            icon = R.drawable.ic_noon_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_afternoon),
            selected = false,
            minValue = 10,
            maxValue = 17
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_sunset_white,
            icon = R.drawable.ic_sunset_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_evening),
            selected = false,
            minValue = 16,
            maxValue = 24
        )
    )
    var returnTimeSlots = listOf(
        TimeFilterItem(
            greenIcon = R.drawable.ic_night_white_active,
            icon = R.drawable.ic_night_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_night),
            selected = false,
            minValue = 0,
            maxValue = 6
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_sunrise_white,
            icon = R.drawable.ic_sunrise_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_morning),
            selected = false,
            minValue = 5,
            maxValue = 11
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_noon_white_active,
            icon = R.drawable.ic_noon_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_afternoon),
            selected = false,
            minValue = 10,
            maxValue = 17
        ),
        TimeFilterItem(
            greenIcon = R.drawable.ic_sunset_white,
            icon = R.drawable.ic_sunset_pink,
            content = resourceProvider.getString(R.string.flight_time_slot_evening),
            selected = false,
            minValue = 16,
            maxValue = 24
        )
    )
    var isReturnEnabled = false
    var isFilterEnabled = false

    /**
     * Gives the index of the first slot whose selected flag is true, or -1 when none is. If
     * several are selected, only the first counts.
     */
    private fun selectedDepartureTimeIndex() = departureTimeSlots.map { it.selected }.indexOf(true)

    private fun selectedReturnTimeIndex() = returnTimeSlots.map { it.selected }.indexOf(true)
    private fun selectedDepartureSlotIndex() = departureSlots.map { it.selected }.indexOf(true)
    private fun selectedReturnSlotIndex() = returnSlots.map { it.selected }.indexOf(true)

    /**
     * Positions 1–4 are checked against departureTimeSlots indexes 0–3 and positions 5–8 against
     * returnTimeSlots; for example, position 6 checks returnTimeSlots index 1. Position 0 maps to
     * -1, which equals the result when nothing is selected, so it returns true in that case.
     */
    fun isDepartureTimeSelected(position: Int): Boolean {
        return if (position < 5) {
            position - 1 == selectedDepartureTimeIndex()
        } else
            position - 5 == selectedReturnTimeIndex()
    }

    /**
     * Uses the same position mapping as isDepartureTimeSelected, but against departureSlots for
     * 1–4 and returnSlots for 5–8.
     */
    fun isReturnTimeSelected(position: Int): Boolean {
        return if (position < 5) {
            position - 1 == selectedDepartureSlotIndex()
        } else
            position - 5 == selectedReturnSlotIndex()
    }

    /**
     * Pads single-digit hours to two digits, so 7 gives "07:00" and 16 gives "16:00".
     */
    fun formatTime(hour: Int): String {
        val time = "${if (hour < 10) "0$hour" else "$hour"}:00"
        // The 24 from the evening slot's maxValue is shown as "23:59" so it stays within one day.
        if (time == "24:00") return "23:59" else return "$time"
    }

    @DrawableRes
    fun getDepartureIcon(position: Int): Int? {
        return when (position) {
            1 -> {
                if (isDepartureTimeSelected(position)) {
                    R.drawable.ic_night_pink
                } else R.drawable.ic_night_grey
            }
            2 -> {
                if (isDepartureTimeSelected(position)) {
                    R.drawable.ic_sunrise_pink
                } else R.drawable.ic_sunrise_grey
            }
            3 -> {
                if (isDepartureTimeSelected(position)) {
                    R.drawable.ic_noon_pink
                } else R.drawable.ic_noon_grey
            }
            4 -> {
                if (isDepartureTimeSelected(position)) {
                    R.drawable.ic_sunset_pink
                } else R.drawable.ic_sunset_grey
            }
            5 -> {
                if (isDepartureTimeSelected(position)) {
                    R.drawable.ic_night_pink
                } else R.drawable.ic_night_grey
            }
            6 -> {
                if (isDepartureTimeSelected(position)) {
                    R.drawable.ic_sunrise_pink
                } else R.drawable.ic_sunrise_grey
            }
            7 -> {
                if (isDepartureTimeSelected(position)) {
                    R.drawable.ic_noon_pink
                } else R.drawable.ic_noon_grey
            }
            8 -> {
                if (isDepartureTimeSelected(position)) {
                    R.drawable.ic_sunset_pink
                } else R.drawable.ic_sunset_grey
            }
            else
            -> null
        }
    }

    @DrawableRes
    fun getReturnIcon(position: Int): Int? {
        return when (position) {
            1 -> {
                if (isReturnTimeSelected(position)) {
                    R.drawable.ic_night_pink
                } else R.drawable.ic_night_grey
            }
            2 -> {
                if (isReturnTimeSelected(position)) {
                    R.drawable.ic_sunrise_pink
                } else R.drawable.ic_sunrise_grey
            }
            3 -> {
                if (isReturnTimeSelected(position)) {
                    R.drawable.ic_noon_pink
                } else R.drawable.ic_noon_grey
            }
            4 -> {
                if (isReturnTimeSelected(position)) {
                    R.drawable.ic_sunset_pink
                } else R.drawable.ic_sunset_grey
            }
            5 -> {
                if (isReturnTimeSelected(position)) {
                    R.drawable.ic_night_pink
                } else R.drawable.ic_night_grey
            }
            6 -> {
                if (isReturnTimeSelected(position)) {
                    R.drawable.ic_sunrise_pink
                } else R.drawable.ic_sunrise_grey
            }
            7 -> {
                if (isReturnTimeSelected(position)) {
                    R.drawable.ic_noon_pink
                } else R.drawable.ic_noon_grey
            }
            8 -> {
                if (isReturnTimeSelected(position)) {
                    R.drawable.ic_sunset_pink
                } else R.drawable.ic_sunset_grey
            }
            else
            -> null
        }
    }

    /**
     * The label depends only on the position, not on selection; for example, 2 and 6 both give the
     * morning text, and other positions give null.
     */
    fun getLabel(position: Int): String? {
        return when (position) {
            1,5 -> resourceProvider.getString(R.string.flight_time_slot_night)
            2,6 -> resourceProvider.getString(R.string.flight_time_slot_morning)
            3,7 -> resourceProvider.getString(R.string.flight_time_slot_afternoon)
            4,8 -> resourceProvider.getString(R.string.flight_time_slot_evening)
            else -> null
        }
    }

    /**
     * Clears the flag on every item of all four lists in place, so views bound to these same item
     * objects see the change.
     */
    fun resetSelections() {
        departureSlots.forEach { it.selected = false }
        returnSlots.forEach { it.selected = false }
        departureTimeSlots.forEach { it.selected = false }
        returnTimeSlots.forEach { it.selected = false }
    }
    /**
     * Syncs the manager's menu before setting the flag. LiveData.setValue must be called on the
     * main thread.
     */
    fun applyFilters() {
        filterFlightManager.syncFilterMenu()
        filtersAppliedLiveData.value = true
    }
    fun clearFilterSelection(){
        // Assigns the result of the manager's filter.copy() to appliedFilter.
        filterFlightManager.appliedFilter = filterFlightManager.filter.copy()
    }

    fun clearFilterFlightManager() {
        filterFlightManager.onDismiss()
    }

    /**
     * Builds the manager's menu items and removes those of type CLEAR_FILTER, ALL_FILTERS and
     * FLIGHT_ORDER; the rest keep their order.
     */
    fun getBottomFilterItems(): List<BottomFilterItem> {
        return filterFlightManager.createFilterMenuItems().filter { it.type != SearchFilter.CLEAR_FILTER && it.type != SearchFilter.ALL_FILTERS && it.type != SearchFilter.FLIGHT_ORDER }
    }
}
