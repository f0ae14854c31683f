/*
 * Builds one bus-ticket product from the search parameters and booking response held in
 * BusDataStore and reports it to the Insider SDK as a cart, product-detail or purchase event.
 * trackListingPage stores the origin and destination stations that createProduct later reads for
 * the label and town attributes; if it has not run, those attributes go out as empty strings. Each
 * of the three product events builds its product through createProduct, sends nothing when that
 * returns null, and catches any exception, printing it and recording it to Crashlytics so tracking
 * errors never reach the caller.
 */
package app.insider


import javax.inject.Inject
import javax.inject.Singleton
import datastore.BusDataStore
import app.date.DateParser
import app.extensions.formatCurrency
import app.support.SessionHelper
import com.dornenex.model.entity.SearchedBusStation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct
import org.joda.time.DateTime
import org.joda.time.Days

// One instance for the app, so the stations stored by trackListingPage reach the cart, detail and
// purchase calls made from later screens.
@Singleton
class BusInsiderTracker @Inject constructor(private val busDataStore: BusDataStore, private val sessionHelper: SessionHelper) {

    /**
     * Written only by trackListingPage and kept until its next call, so later screens reuse
     * whatever the last listing visit passed in.
     */
    private var originStation: SearchedBusStation? = null
    private var destinationStation: SearchedBusStation? = null

    companion object {
        /**
         * The single category sent with the listing event and attached to every created product.
         */
        private val categories = arrayOf("Otobüs")

        /**
         * Returns the stored array itself, so changes made by a caller would show up in every
         * later event.
         */
        fun getCategories(): Array<String> {
            return categories
        }
    }

    /**
     * Yields null when the search parameters, booking response, first journey or first segment is
     * missing, or when any step throws, including date parsing and SDK calls; only the purchase
     * path passes a campaign code.
     */
    private fun createProduct(campaignCode: String?): InsiderProduct? {
        try {
            val searchParameters = busDataStore.getSearchParameters() ?: return null
            val bookingResponse = busDataStore.getBookResponse() ?: return null
            val firstJourney = bookingResponse.journeys?.firstOrNull() ?: return null
            val firstSegment = firstJourney.segments?.firstOrNull() ?: return null

            // When the first journey has no price, the product is created with price 0.0 and
            // currency "TL".
            var product = Insider.Instance.createNewProduct(
                busDataStore.getProductId(),
                busDataStore.getProductName(),
                categories,
                "https://cdn.travel.example/ucak-bileti/v-39538/assets/images/featured-flights/ist-1.jpg",
                busDataStore.getBookResponse()?.journeys?.firstOrNull()?.price?.total ?: 0.0,
                busDataStore.getBookResponse()?.journeys?.firstOrNull()?.price?.currency ?: "TL",
            )

            // The departure date comes from the search parameters, not the segment; a parse
            // failure falls into the catch and the product becomes null.
            val departureDate = DateParser.parseDateTimeString(searchParameters.departureDate).toDate()
            val departureDateTime = DateTime(departureDate)
            // "EEEE" gives the full weekday name in the default locale.
            val departureDayOfWeek = departureDateTime.toString("EEEE")

            // Both ends are cut to the start of day, so a departure at 01:00 two days ahead,
            // checked at 23:00 today, counts as 2; abs makes a past date positive too.
            val departureDays = Math.abs(Days.daysBetween(DateTime.now().withTimeAtStartOfDay(),
                departureDateTime.withTimeAtStartOfDay()).days)

            // If the SDK returns no product, null is returned and no event is sent.
            if (product != null) {
                val totalPrice = bookingResponse.journeys?.firstOrNull()?.price?.total ?: 0.0

                product.setCustomAttributeWithDouble("price", totalPrice)
                product.setCustomAttributeWithString("price_text", totalPrice.formatCurrency())
                // The passenger list size is used for the adult, traveller and passenger counts
                // alike, while child and infant counts stay at zero.
                product.setCustomAttributeWithInt("adult_count", bookingResponse.passengers.size)
                product.setCustomAttributeWithInt("child_count", 0)
                product.setCustomAttributeWithInt("infant_count", 0)
                product.setCustomAttributeWithDate("departure_date", departureDate)
                product.setCustomAttributeWithString("departure_time", firstSegment.departureDate)
                product.setCustomAttributeWithString("departure_week_day", departureDayOfWeek)
                product.setCustomAttributeWithDouble("departure_days_to_travel", departureDays.toDouble())
                product.setCustomAttributeWithInt("traveller_count", bookingResponse.passengers.size)
                product.setCustomAttributeWithInt("passenger_count", bookingResponse.passengers.size)
                product.setCustomAttributeWithString("route_type", "oneway")
                product.setCustomAttributeWithString("trip", "domestic")
                product.setCustomAttributeWithString("origin_city", firstSegment.origin)
                product.setCustomAttributeWithString("destination_city", firstSegment.destination)
                // Ids come from the current search parameters, but labels and towns come from the
                // stations stored at the last listing visit.
                product.setCustomAttributeWithString("origin_id", searchParameters.from.id.toString())
                product.setCustomAttributeWithString("origin_label", originStation?.label ?: "")
                product.setCustomAttributeWithString("origin_town", originStation?.name ?: "")
                product.setCustomAttributeWithString("destination_id", searchParameters.to.id.toString())
                product.setCustomAttributeWithString("destination_label", destinationStation?.label ?: "")
                product.setCustomAttributeWithString("destination_town", destinationStation?.name ?: "")
                product.setCustomAttributeWithString("currency", "TRY")
                product.setCustomAttributeWithString("brand", firstSegment.company.name)
                product.setCustomAttributeWithString("arrival_date", firstSegment.arrivalDay ?: "")
                product.setCustomAttributeWithString("arrival_time", firstSegment.arrivalTime ?: "")
                product.setCustomAttributeWithString("campaign_code", campaignCode ?: "")
                // False for both a null and an empty code.
                product.setCustomAttributeWithBoolean("is_campaign_used", !campaignCode.isNullOrEmpty())
                product.setCustomAttributeWithBoolean("is_member", sessionHelper.isMember())
            }
            return product

        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    }

    /**
     * Cart events carry no campaign code, so is_campaign_used is false.
     */
    fun trackCartPage() {
        try {
            val product = createProduct(null)
            if (product != null) {
                Insider.Instance.visitCartPage(arrayOf(product))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Unlike the other tracking methods, this one has no try/catch, so an exception from the SDK
     * reaches the caller.
     */
    fun trackListingPage(
        originStation: SearchedBusStation?, destinationStation: SearchedBusStation?,
    ) {
        this.originStation = originStation
        this.destinationStation = destinationStation
        // Only the category goes into this event; the stations are used by later createProduct
        // calls.
        Insider.Instance.visitListingPage(categories)
    }

    fun trackProductDetail() {
        try {
            val product = createProduct(null)
            if (product != null) {
                Insider.Instance.visitProductDetailPage(product)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * requestId is handed unchanged to itemPurchased together with the product built with the
     * campaign code.
     */
    fun trackPurchase(requestId: String, campaignCode: String?) {
        try {
            val product = createProduct(campaignCode)
            if (product != null) {
                Insider.Instance.itemPurchased(requestId, product)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
