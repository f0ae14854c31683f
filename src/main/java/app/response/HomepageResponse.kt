package app.response

/**
 * Response of init-homepage.json (FlightApi.homepage). No caller reads a field of it yet, so it
 * declares none; Gson skips the JSON it does not map.
 */
class HomepageResponse
