/*
 * A blank grid cell that can still carry weekend styling.
 */
package calendar

data class EmptyDay(var isWeekend: Boolean = false)
