/*
 * Tags grid items as empty, day or heading, each with an integer code.
 */
package calendar

enum class DayType(val value: Int) {
    EMPTY_DAY(1),
    DAY(2),
    DAY_TITLE(3)
}
