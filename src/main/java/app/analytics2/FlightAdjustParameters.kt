/*
 * Immutable holder for the flight attributes sent as Adjust partner parameters. equals, hashCode
 * and toString are written by hand and compare or print all four properties, as a data class
 * would. hashCode folds the fields together with the multiplier 31 and counts a null requestId as
 * 0, so equal objects hash equally.
 */
package app.analytics2

internal class FlightAdjustParameters(
    val route: String,
    val departureDate: String,
    val isInternational: Boolean,
    val requestId: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightAdjustParameters) return false
        if (route != other.route) return false
        if (departureDate != other.departureDate) return false
        if (isInternational != other.isInternational) return false
        if (requestId != other.requestId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = route.hashCode()
        result = 31 * result + departureDate.hashCode()
        result = 31 * result + isInternational.hashCode()
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlightAdjustParameters(route=$route, departureDate=$departureDate, isInternational=$isInternational, requestId=$requestId)"
    }
}
