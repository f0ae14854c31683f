package calendar.dialog

import android.view.View
import calendar.Day
import calendar.SelectionMode as Mode
import calendar.TimeProgress
import calendar.binding.TimeSlider
import org.joda.time.LocalTime

/**
 * The time sliders under the calendar. Each slider runs over the 48 half-hour steps of a day
 * (TimeProgress); the second one is shown only for a range with an end title. When both days are
 * the same, the end time cannot go below the start time.
 */
class FilterManagerBase(
    private val startSlider: TimeSlider,
    private val endSlider: TimeSlider,
    endTitle: String?,
    mode: Mode,
    startTitle: String,
    startTimeText: String,
    endTimeText: String?,
    startDay: Day,
    endDay: Day?
) {
    private val start = TimeProgress(toProgress(startTimeText), startTitle)
    private val end = TimeProgress(toProgress(endTimeText ?: startTimeText), endTitle)
    private val endVisible = mode == Mode.MULTI_SELECT && !endTitle.isNullOrEmpty()
    private var sameDay = false

    val startTime: LocalTime
        get() = start.getTime()

    /** Null when only one time is picked. */
    val endTime: LocalTime?
        get() = if (endVisible) end.getTime() else null

    init {
        startSlider.root.visibility = View.VISIBLE
        bind(startSlider, start) { applyEndMinimum() }
        endSlider.root.visibility = if (endVisible) View.VISIBLE else View.GONE
        if (endVisible) bind(endSlider, end) {}
        update(startDay, endDay)
    }

    /** Called when the picked days change. */
    fun update(startDay: Day, endDay: Day?) {
        sameDay = endDay != null && endDay.dateStr == startDay.dateStr
        applyEndMinimum()
    }

    private fun applyEndMinimum() {
        if (!endVisible) return
        end.setMin(if (sameDay) start.getProgress() else 0)
        if (end.getProgress() < end.getMin()) {
            end.setProgress(end.getMin())
        }
        endSlider.slider.value = end.getProgress().toFloat()
        endSlider.time.text = end.getTimeString()
    }

    private fun bind(view: TimeSlider, progress: TimeProgress, onChanged: () -> Unit) {
        view.title.text = progress.getTitle()
        view.time.text = progress.getTimeString()
        view.slider.valueFrom = 0f
        view.slider.valueTo = LAST_STEP.toFloat()
        view.slider.stepSize = 1f
        view.slider.value = progress.getProgress().toFloat()
        view.slider.addOnChangeListener { _, value, fromUser ->
            if (!fromUser) return@addOnChangeListener
            // A value below the allowed minimum snaps back to it.
            val step = maxOf(value.toInt(), progress.getMin())
            progress.setProgress(step)
            if (step != value.toInt()) view.slider.value = step.toFloat()
            view.time.text = progress.getTimeString()
            onChanged()
        }
    }

    private companion object {
        const val LAST_STEP = 47

        /** "09:30" gives step 19; minutes below 30 round down to the full hour. */
        fun toProgress(time: String): Int {
            val parts = time.split(":")
            val hour = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
            val minute = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
            return (hour * 2 + if (minute >= 30) 1 else 0).coerceIn(0, LAST_STEP)
        }
    }
}
