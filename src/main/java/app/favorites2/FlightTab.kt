/*
 * Names the two flight sub-tabs: saved flights and saved searches.
 */
package app.favorites2

enum class FlightTab {
    FLIGHTS,
    SEARCHES
}
