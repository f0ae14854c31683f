/*
 * Holds a title and a subtitle as a pair of plain strings.
 */
package app.airport

data class AllWorldWrapper(
    val title: String,
    val subtitle: String
)
