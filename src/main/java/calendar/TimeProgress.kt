/*
 * Pairs a count of half-hour steps with the LocalTime and "HH:mm" text derived from it, plus an
 * optional title and a minimum value. The secondary constructor derives the time and text from the
 * count, so progress 15 gives 07:30.
 */
package calendar

import org.joda.time.LocalTime

data class TimeProgress(
        private var progress: Int,
        private var time: LocalTime,
        private var timeString: String,
        private val title: String?,
        private var min: Int = 0
) {

    constructor(progress: Int, title: String?): this(progress, toLocalTime(progress), formatTime(progress), title)

    fun getMin(): Int = min

    fun getProgress(): Int = progress

    fun getTime(): LocalTime = time

    fun getTimeString(): String = timeString

    fun getTitle(): String? = title

    fun setMin(min: Int) {
        this.min = min
    }

    /**
     * Recomputes the time and text from the new count, so all three values stay in step.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        time = toLocalTime(progress)
        timeString = formatTime(progress)
    }
}
