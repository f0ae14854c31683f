/*
 * Holds the two slider values in hours as LiveData, bounded by limits that toHours derives from
 * the raw durations given to restoreRange. The fragment calls restoreRange first, then reads
 * limits and labels and writes slider values. toFilterRange turns the final values back into a
 * range by multiplying hours by 60, or yields null when both sit at their limits.
 */
package app.filter.duration

import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.support.ResourceProvider
import com.dornenex.model.entity.common.DurationFilterRange
import util.toHours
import javax.inject.Inject

class DurationFilterViewModel @Inject constructor(private val resourceProvider: ResourceProvider) : BaseViewModel() {
    val minDurationLiveData: MutableLiveData<Int> = MutableLiveData()
    val maxDurationLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Raw durations from restoreRange, 0 until it runs. A 0 here makes hasMinDuration or
     * hasMaxDuration false, so toFilterRange reports 0 for that side.
     */
    private var minDuration = 0
    private var maxDuration = 0
    private var selectedRange: DurationFilterRange? = null

    val maxLabel: String
        get() = formatDuration(if (maxDurationLiveData.getValue() != null) maxDurationLiveData.getValue()!! else 0)

    val minLimit: Int
        get() = toHours(minDuration)

    fun hasMinDuration(): Boolean = minDuration > 0

    val minLabel: String
        get() = formatDuration(if (minDurationLiveData.getValue() != null) minDurationLiveData.getValue()!! else 0)

    val maxLimit: Int
        get() = toHours(maxDuration)

    fun hasMaxDuration(): Boolean = maxDuration > 0

    /**
     * A saved value is kept only if its hour count is above 0 and below the limit; otherwise the
     * limit is used. A null returnMaxValue counts as 0 and falls back to the limit.
     * departureMaxValue must be non-null when a range is given.
     */
    fun restoreRange(minDuration: Int, maxDuration: Int, range: DurationFilterRange?) {
        this.minDuration = minDuration
        this.maxDuration = maxDuration
        this.selectedRange = range

        if (range != null) {
            val departureMin = toHours(range.departureMaxValue!!)
            if (departureMin > 0 && departureMin < this.minLimit) {
                minDurationLiveData.setValue(departureMin)
            } else {
                minDurationLiveData.setValue(toHours(minDuration))
            }

            val returnMax = if (range.returnMaxValue != null) toHours(range.returnMaxValue!!) else 0
            if (returnMax > 0 && returnMax < this.maxLimit) {
                maxDurationLiveData.setValue(returnMax)
            } else {
                maxDurationLiveData.setValue(toHours(maxDuration))
            }
        } else {
            minDurationLiveData.setValue(this.minLimit)
            maxDurationLiveData.setValue(this.maxLimit)
        }
    }

    fun resetRange() {
        minDurationLiveData.setValue(this.minLimit)
        maxDurationLiveData.setValue(this.maxLimit)
    }

    /**
     * Example: 50 hours gives days 2 and remainder 2, so "2g 2sa". 48 gives "2g", 5 gives "5sa",
     * and 0 gives "0sa".
     */
    fun formatDuration(hours: Int): String {
        val days = hours / 24
        val remainingHours = hours - 24 * days
        if (days > 0 && remainingHours > 0) {
            return days.toString() + "g " + remainingHours + "sa"
        } else if (days > 0) {
            return days.toString() + "g"
        } else {
            return remainingHours.toString() + "sa"
        }
    }

    fun toFilterRange(): DurationFilterRange? {
        var departureMin: Int? = 0
        var returnMax: Int? = 0

        if (this.hasMinDuration()) {
            departureMin = minDurationLiveData.getValue()
        }

        if (this.hasMaxDuration()) {
            returnMax = maxDurationLiveData.getValue()
        }

        // Both sides at their limits means no filtering, so null is returned. A null LiveData
        // value never equals a limit, so it falls through and is sent as 0.
        if (departureMin == toHours(minDuration) &&
            returnMax == toHours(maxDuration)
        ) {
            return null
        }

        // Example: with limits 10 and 20 and slider values 6 and 20, the result is
        // DurationFilterRange(360, 1200).
        return DurationFilterRange(
            (departureMin ?: 0) * 60,
            (returnMax ?: 0) * 60
        )
    }
}
