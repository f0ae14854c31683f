/*
 * Holds the regular and bold text parts of a filter reset banner.
 */
package app.booking

data class FilterResetBanner(
    val regularText: String,
    val boldText: String
)
