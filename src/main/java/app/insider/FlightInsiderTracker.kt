/*
 * Builds an Insider analytics product from the flight selection held in FlightDataStore and sends
 * it with page-visit and purchase events. createProduct reads the search parameters and the flight
 * detail, and the payment response when there is one. It creates the SDK product and attaches
 * custom attributes: passenger counts, dates and weekdays, days until departure and return, route
 * and airports, prices, campaign, membership and passenger birthdays. The cart, detail and
 * purchase methods call createProduct and pass its result to the Insider SDK, so the store must be
 * filled before they run. The listing method sends only the category.
 */
package app.insider


import javax.inject.Inject
import app.date.DateFormats
import app.date.DateParser
import app.dateformat.PatternFormatter
import app.datastore.FlightDataStore
import app.extensions.formatCurrency
import app.support.SessionHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Injected with the flight data store that supplies every tracked value and the session helper
 * that supplies the membership flag.
 */
class FlightInsiderTracker @Inject constructor(
    private val dataStore: FlightDataStore,
    private val sessionHelper: SessionHelper
) {
    companion object {
        /**
         * Shared by the product created in createProduct and by the listing-page event, so both
         * report under the same category.
         */
        private val category = arrayOf("Uçak Bileti")
    }

    /**
     * Returns null when the search parameters or flight detail are missing, when the SDK returns
     * no product, or when any step throws. campaignCode and additionalProducts drive both their
     * own attributes and the matching "used" flags.
     */
    private fun createProduct(
        amount: Double? = null,
        campaignCode: String? = null,
        additionalProducts: List<String>? = null,
    ): InsiderProduct? {
        return try {
            // These early returns exit the whole function from inside the try expression, so
            // missing data gives null without an exception.
            val searchParameters = dataStore.getSearchParameters() ?: return null
            val flightDetail = dataStore.getFlightDetail() ?: return null

            // The grand total is used both as the product price and, through formatCurrency, as
            // the price_text attribute.
            val priceValue = flightDetail.detail.prices.grandTotal

            val product = Insider.Instance.createNewProduct(
                flightDetail.tripCodes,
                flightDetail.tripPath,
                category,
                "https://cdn.travel.example/ucak-bileti/v-39538/assets/images/featured-flights/ist-1.jpg",
                priceValue.toDouble(),
                flightDetail.detail.prices.currency
            )

            val isOneWay = searchParameters.isOneWay
            val routeType = if (isOneWay) "oneway" else "round-trip"
            val trip = if (searchParameters.isDomestic) "domestic" else "international"

            // The parsed Date is stored as the departure_date attribute and wrapped in a Joda
            // DateTime for the weekday and days-to-flight values; a parse failure falls through to
            // the catch and drops the product.
            val formattedDepartureDate = DateParser.parseDateTimeString(searchParameters.departureDate).toDate()

            val departureTime = DateTime(formattedDepartureDate)
            val departureDayOfWeek = departureTime.toString("EEEE")

            // The return date is kept only for round trips, so returnDayOfWeek is null for a
            // one-way search even when the search holds a return date.
            val formattedReturnDate = if (!isOneWay && searchParameters.returnDate != null) {
                searchParameters.returnDate
            } else {
                null
            }


            val returnDayOfWeek = formattedReturnDate?.let {
                val returnTime =
                    DateTime(DateParser.parseDateTimeString(it).toDate())
                returnTime.toString("EEEE")
            }

            // Departure time of the first segment of the first outbound leg; any missing leg,
            // segment or datetime gives null, which is sent as an empty string.
            val goTime =
                flightDetail.detail.flights.departure.firstOrNull()?.segments?.firstOrNull()?.departureDatetime?.time
            val returnTime =
                if (!isOneWay) flightDetail.detail.flights.returnFlights?.firstOrNull()?.segments?.firstOrNull()?.departureDatetime?.time else null

            // Every value above is computed before this check, so an exception in date parsing
            // takes priority over a null product.
            if (product == null) return null

            product?.setCustomAttributeWithInt("adult_count", searchParameters.adult)
            product?.setCustomAttributeWithInt("child_count", searchParameters.child)
            product?.setCustomAttributeWithInt("infant_count", searchParameters.infant)
            product?.setCustomAttributeWithString("class", searchParameters.flightClass)
            product?.setCustomAttributeWithDate("departure_date", formattedDepartureDate)

            // Both ends are moved to the start of their day, so the clock time is ignored: from
            // any hour on the 10th to a departure on the 12th at 23:00 gives 2, and a past date
            // gives a negative count.
            val daysToFlight = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), departureTime.withTimeAtStartOfDay()).days
            product?.setCustomAttributeWithDate("departure_date", formattedDepartureDate)
            product?.setCustomAttributeWithInt("departure_days_to_flight", daysToFlight)


            product?.setCustomAttributeWithString("departure_week_day", departureDayOfWeek)
            product?.setCustomAttributeWithString("departure_time", goTime ?: "")
            // This block depends only on the search holding a return date, not on isOneWay, so
            // return_week_day can be sent as null here.
            val returnDateText = searchParameters.returnDate
            if (returnDateText != null) {
                // Built with Joda's own string constructor, while the return_date attribute uses
                // DateParser; a string Joda cannot read throws, and the catch then drops the whole
                // product.
                val returnDate = DateTime(returnDateText)
                val daysToFlightReturn =
                    Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), returnDate.withTimeAtStartOfDay()).days
                product?.setCustomAttributeWithDate("return_date", DateParser.parseDateTimeString(returnDateText).toDate())
                product?.setCustomAttributeWithString("return_week_day", returnDayOfWeek)
                product?.setCustomAttributeWithString("return_time", returnTime)
                product?.setCustomAttributeWithInt("return_days_to_flight", daysToFlightReturn)


            }
            product?.setCustomAttributeWithString("destination_city", searchParameters.destination.city)
            product?.setCustomAttributeWithString("destination_label", searchParameters.destination.label ?: "")
            product?.setCustomAttributeWithString("destination_id", searchParameters.destination.id)
            product?.setCustomAttributeWithString("origin_city", searchParameters.origin.city)
            product?.setCustomAttributeWithString("origin_id", searchParameters.origin.id)
            product?.setCustomAttributeWithString("origin_label", searchParameters.origin.label ?: "")
            // traveller_count and passenger_count are both filled from passengerCount.
            product?.setCustomAttributeWithInt("traveller_count", searchParameters.passengerCount)
            product?.setCustomAttributeWithInt("passenger_count", searchParameters.passengerCount)
            product?.setCustomAttributeWithString("route_type", routeType)
            product?.setCustomAttributeWithString("trip", trip)
            product?.setCustomAttributeWithBoolean("is_direct", searchParameters.isDirect)
            product?.setCustomAttributeWithBoolean("is_domestic", searchParameters.isDomestic)
            product?.setCustomAttributeWithBoolean("is_one_way", searchParameters.isOneWay)
            // Arrival is taken from the last segment of the first outbound leg, so with
            // connections it is the final arrival, not the first stop.
            flightDetail.detail.flights.departure.firstOrNull()?.let { info ->
                val firstSegment = info.segments.firstOrNull()
                val lastSegment = info.segments.lastOrNull()
                product?.setCustomAttributeWithString("arrival_date", lastSegment?.arrivalDatetime?.date)
                product?.setCustomAttributeWithString("arrival_time", lastSegment?.arrivalDatetime?.time)
                product?.setCustomAttributeWithBoolean("", firstSegment?.isVirtualInterlining ?: false)

            }

            // Runs only when return flights exist and are non-empty. It takes the arrival from the
            // last segment, as the outbound block does.
            flightDetail.detail.flights.returnFlights?.firstOrNull()?.also { info ->
                val lastReturnSegment = info.segments.lastOrNull()
                product?.setCustomAttributeWithString("return_arrival_date", lastReturnSegment?.arrivalDatetime?.date)
                product?.setCustomAttributeWithString("return_arrival_time", lastReturnSegment?.arrivalDatetime?.time)
            }


            // The raw grand total is sent unformatted, next to the currency-formatted text in
            // price_text.
            product?.setCustomAttributeWithString("price", flightDetail.detail.prices.grandTotal.toString())
            product?.setCustomAttributeWithString("price_text", priceValue.toDouble().formatCurrency())
            product?.setCustomAttributeWithString("currency", "")
            product?.setCustomAttributeWithString("brand", flightDetail.detail.airlines.firstOrNull()?.name ?: "")
            product?.setCustomAttributeWithString("campaign_code", campaignCode ?: "")
            // True only for a non-null, non-empty code; an empty code is sent as "" and counts as
            // unused.
            product?.setCustomAttributeWithBoolean("is_campaign_used", !campaignCode.isNullOrEmpty())
            product?.setCustomAttributeWithBoolean("is_member", sessionHelper.isMember)
            // A null list is passed as a null array, and is_additional_product_used is false for
            // both null and empty lists.
            product?.setCustomAttributeWithArray("additional_products", additionalProducts?.toTypedArray())
            product?.setCustomAttributeWithBoolean(
                "is_additional_product_used",
                !additionalProducts.isNullOrEmpty()
            )
            // The first passenger's birthdate fills the profile_* attributes and the second
            // passenger's fills the passenger_* attributes. This block is skipped when there is no
            // payment response.
            dataStore.getPaymentResponse()?.let { paymentResponse ->
                paymentResponse.passengers?.firstOrNull()?.let { firstPassenger ->
                    if (!firstPassenger.birthdate.isNullOrEmpty()){
                        val dateTime = DateParser.parseWithFormat(firstPassenger.birthdate!!, DateFormats.birthDateFormat)
                        val birthYear = PatternFormatter.ofPattern("").format(dateTime)
                        val birthMonth = PatternFormatter.ofPattern("").format(dateTime)
                        product?.setCustomAttributeWithDate("profile_birthday", dateTime.toDate())
                        product?.setCustomAttributeWithString("profile_birth_year", birthYear)
                        product?.setCustomAttributeWithString("profile_birth_month", birthMonth)
                    }
                }
                // The second passenger's birthdate is only checked for null, unlike the first,
                // which also skips empty strings.
                paymentResponse.passengers?.getOrNull(1)?.let { secondPassenger ->
                    secondPassenger.birthdate?.let {
                        val dateTime = DateParser.parseWithFormat(it, DateFormats.birthDateFormat)
                        val birthYear = PatternFormatter.ofPattern("").format(dateTime)
                        val birthMonth = PatternFormatter.ofPattern("").format(dateTime)
                        product?.setCustomAttributeWithDate("passenger_birthday", dateTime.toDate())
                        product?.setCustomAttributeWithString("passenger_birth_year", birthYear)
                        product?.setCustomAttributeWithString("passenger_birth_month", birthMonth)
                    }
                }
            }


            product
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Adds bankName to the product and reports a cart-page visit with that single product. The
     * outer try also covers exceptions thrown by the SDK call.
     */
    fun trackBankPayment(amount: Double, bankName: String) {
        try {
            createProduct(amount)?.also {
                it.setCustomAttributeWithString("bankName", bankName)
                Insider.Instance.visitCartPage(arrayOf(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Needs no stored data and has no try block; it reports only the category.
     */
    fun trackListingPage() {
        Insider.Instance.visitListingPage(category)
    }

    /**
     * Sends nothing when createProduct returns null.
     */
    fun trackProductDetailPage() {
        try {
            createProduct()?.also {
                Insider.Instance.visitProductDetailPage(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The only caller that passes campaign and additional-product data, so only purchase events
     * can carry non-empty campaign and add-on attributes. requestId goes to the SDK as the
     * purchase identifier.
     */
    fun trackPurchase(
        requestId: String,
        amount: Double,
        campaignCode: String?,
        additionalProducts: List<String>?,
    ) {
        try {
            createProduct(amount, campaignCode, additionalProducts)?.also {
                Insider.Instance.itemPurchased(requestId, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
