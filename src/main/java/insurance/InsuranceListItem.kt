package insurance

/** The insurance row of the passenger list is a FlightInsuranceOption. */
typealias InsuranceListItem = com.pelrilio.android.dornenex.features.checkout.FlightInsuranceOption
