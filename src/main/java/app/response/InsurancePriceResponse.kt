package app.response

/**
 * Data of insurance-price.json (FlightApi.insurancePrice). FlightPassengersViewModel only stores it
 * and reprices the total, so no field is mapped.
 */
class InsurancePriceResponse
