/*
 * A callback that receives a start LocalTime and an optional end time.
 */
package app.picker

import org.joda.time.LocalTime

interface TimeSelectListener {

    /**
     * The end time defaults to null.
     */
    fun onTimeSelect(start: LocalTime, end: LocalTime? = null)
}
