/*
 * A Serializable callback that receives a start date and an optional end date.
 */
package app.picker

import java.io.Serializable
import java.util.Date

interface DateSelectListener : Serializable {

    /**
     * The end date defaults to null.
     */
    fun onDateSelect(start: Date, end: Date? = null)
}
