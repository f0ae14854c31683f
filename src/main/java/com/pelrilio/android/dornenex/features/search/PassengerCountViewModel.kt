/*
 * Holds the passenger counts and flight class selection behind the passenger count dialog and
 * decides, by counter tag, whether a counter may go up or down. The dialog writes counts directly,
 * and setFlightClass sets one of three observable flags that selectedFlightClass reads back. As
 * each counter's ValidationListener, canIncrement and canDecrement test the counts against the
 * PassengerType label in the tag. When they refuse, they usually send a resource string to the
 * StringCallback registered with setListener.
 */
package com.pelrilio.android.dornenex.features.search

import androidx.databinding.ObservableBoolean
import app.dialog.BaseViewModel
import app.preferences.CachedPreferences
import app.scheduler.SchedulerProvider
import app.search2.PassengerCounts
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightClass
import com.dornenex.common.util.PassengerType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.CounterView
import javax.inject.Inject

class PassengerCountViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val sessionHelper: SessionHelper,
    private val preferences: CachedPreferences,
    private val scheduler: SchedulerProvider
) : BaseViewModel(), CounterView.ValidationListener {

    /**
     * The registered receiver for refusal messages; while it is null, refusals are silent.
     */
    private var view: StringCallback? = null
    var isInternational = false
    val counts = PassengerCounts()
    val economySelected = ObservableBoolean(true)
    val comfortSelected = ObservableBoolean(false)
    val businessSelected = ObservableBoolean(false)

    val adultCount get() = counts.adultCount

    /**
     * Sums the adult, student and senior counts; children and infants are left out.
     */
    val nonInfantCount get() = counts.adultCount + counts.studentCount + counts.seniorCount

    /**
     * Adds the adult, child, student and infant counts.
     */
    val totalPassengers get() =
        counts.adultCount + counts.childCount + counts.studentCount + counts.infantCount

    /**
     * Equals the adult, child and student counts together: with 2 adults, 1 child, no students and
     * 1 infant it is 4 - 1 = 3.
     */
    fun getRemainingSeats() = totalPassengers - counts.infantCount

    /**
     * The flags are tested in the order economy, comfort, business; if none is set, the result is
     * economy.
     */
    val selectedFlightClass: FlightClass
        get() = when {
            economySelected.get() -> FlightClass.economy
            comfortSelected.get() -> FlightClass.comfort
            businessSelected.get() -> FlightClass.business
            else -> FlightClass.economy
        }

    /**
     * True for the adult, senior and student labels.
     */
    private fun prohibitsAlone(tag: String) =
        tag == PassengerType.adult.label ||
                tag == PassengerType.senior.label ||
                tag == PassengerType.student.label

    /**
     * Matches the same labels as prohibitsAlone plus the child label.
     */
    private fun prohibitsAlone2(tag: String) =
        prohibitsAlone(tag) || tag == PassengerType.child.label

    /**
     * True only for the adult and senior labels.
     */
    private fun rejectReason(tag: String) =
        tag == PassengerType.adult.label || tag == PassengerType.senior.label

    private fun rejectReason3(tag: String) =
        tag == PassengerType.adult.label ||
                tag == PassengerType.senior.label ||
                tag == PassengerType.student.label

    /**
     * Sets exactly one flag for economy, business or comfort; any other class leaves the flags
     * unchanged.
     */
    fun setFlightClass(flightClass: FlightClass) {
        when (flightClass) {
            FlightClass.economy -> {
                economySelected.set(true)
                businessSelected.set(false)
                comfortSelected.set(false)
            }
            FlightClass.business -> {
                economySelected.set(false)
                businessSelected.set(true)
                comfortSelected.set(false)
            }
            FlightClass.comfort -> {
                economySelected.set(false)
                businessSelected.set(false)
                comfortSelected.set(true)
            }
            else -> {
            }
        }
    }

    fun setListener(listener: StringCallback?) {
        view = listener
    }

    override fun canDecrement(tag: String): Boolean {
        // The sum of passengers must be greater than one
        if (totalPassengers == 1) {
            view?.onResult(resourceProvider.getString(R.string.error_message_minimum_passenger))
            return false
        }
        // While adults equal infants, an adult or senior decrement is refused so that each infant
        // keeps an adult; with 1 adult, 1 infant and no children this shows error_adult_count.
        if (rejectReason(tag) && adultCount == counts.infantCount) {
            if (counts.childCount != 0) {
                view?.onResult(resourceProvider.getString(R.string.error_message_minimum_passenger))
            } else {
                view?.onResult(resourceProvider.getString(R.string.error_adult_count))
            }
            return false
        }
        // Also refused when the last adult, student or senior would leave while children remain:
        // with 1 adult and 2 children, nonInfantCount is 1, so the adult stays.
        if (rejectReason3(tag) && nonInfantCount == 1 && counts.childCount > 0) {
            view?.onResult(resourceProvider.getString(R.string.error_message_minimum_passenger))
            return false
        }
        if (prohibitsAlone(tag) && nonInfantCount == 1 && counts.childCount > 0) {
            return false
        }
        return true
    }

    override fun canIncrement(tag: String): Boolean {
        if (prohibitsAlone2(tag)) {
            // Infants do not count toward this limit: if the limit were 9, then 5 adults and 4
            // children give 9 and the increment is refused.
            if (getRemainingSeats() >= DateUtils.maxPassengerCount()) {
                view?.onResult(resourceProvider.getString(R.string.error_passenger_count))
                return false
            }
        } else if (tag == PassengerType.baby.label) {
            // Infants may not outnumber adults: with 2 of each, the increment is refused.
            if (adultCount == counts.infantCount) {
                view?.onResult(resourceProvider.getString(R.string.error_adult_count))
                return false
            }
        } else if (tag == PassengerType.child.label) {
            if (nonInfantCount == 0) {
                return false
            }
        }
        return true
    }

    override fun onValueChanged(tag: String, value: Int) {
        super.onValueChanged(tag, value)
    }
}
