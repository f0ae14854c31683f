/*
 * Converts a FlightDetailsUpperPackage into its serialization form by carrying over only flightId
 * and sortIndex, in that constructor order.
 */
package app.response

import com.dornenex.model.response.FlightDetailsUpperPackage
import com.dornenex.model.response.FlightDetailsUpperPackageForSerialization

fun FlightDetailsUpperPackage.toSerializable(): FlightDetailsUpperPackageForSerialization {
    return FlightDetailsUpperPackageForSerialization(
        this.flightId,
        this.sortIndex
    )
}
