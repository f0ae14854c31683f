/*
 * Pairs the domestic and international featured flight lists for the homepage.
 */
package app.flight.featured

data class InitHomepageState(
    val domesticFeaturedFlights: List<FeaturedFlightUiModel>,
    val internationalFeaturedFlights: List<FeaturedFlightUiModel>,
)
