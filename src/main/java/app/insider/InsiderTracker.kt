/*
 * Reports car-rental screens and purchases to the Insider SDK, built from whatever search and
 * reservation data ReservationState holds at the moment of each call. The track methods call
 * buildProduct, which creates an InsiderProduct and copies onto it the map from collectParams plus
 * its own fixed and vehicle attributes. collectPrefixedParams builds a smaller copy of that map
 * with prefixed keys for other callers. No state is kept between calls, and every failure is
 * printed and sent to Crashlytics rather than thrown.
 */
package app.insider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct
import app.support.SessionHelper
import app.extensions.formatCurrency
import app.date.DateParser
import app.date.DateFormats
import calendarutil.DateUtils
import reservation2.ReservationState
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject

/**
 * Both dependencies are read fresh on every call, so results follow changes to the shared
 * reservation state without any reset.
 */
class InsiderTracker @Inject constructor(
    private val carDataStore: ReservationState,
    private val sessionHelper: SessionHelper
) {

    /**
     * Returns null when there is no last search, no current reservation, the SDK returns no
     * product, or any step throws. campaignCode is set only by trackPurchase; the other callers
     * leave it null.
     */
    private fun buildProduct(campaignCode: String? = null): InsiderProduct? {
        try {
            // A product needs both the search (dates, locations) and the selected reservation
            // (price, vehicle), so either one missing stops the build before the SDK is called.
            val cars = carDataStore.lastSearchParameters ?: return null
            val car = carDataStore.reservation ?: return null
            // A reservation without a price is still reported, with price 0.0 and the default
            // currency string "TL".
            val price = car.price?.totalPrice ?: 0.0
            val currency = car.price?.currency ?: "TL"
            // The product id joins the pickup and drop-off office ids with no separator, so "12"
            // and "34" give "1234". A null id appears as the text "null" because of Kotlin string
            // templates.
            val product = Insider.Instance.createNewProduct(
                "${car.office?.pickUp?.locationId}${car.office?.dropOff?.locationId}",
                cars.routeLabel, CATEGORIES,
                "https://cdn.carrental.example/ucak-bileti/v-39538/assets/images/featured-flights/ist-1.jpg",
                price, currency
            )

            // A missing pickup date falls back to the current time. Here dates use the
            // dateTime() pattern, as collectParams does for the same strings.
            val departurePureDate =
                if (cars.pickUpDate.isNullOrEmpty())
                    Date()
                else
                    DateParser.parseWithPattern(
                        cars.pickUpDate ?: "",
                        DateFormats.formats.dateTime()
                    ).toDate()
            val returnPureDate =
                if (cars.dropOffDate.isNullOrEmpty())
                    Date()
                else
                    DateParser.parseWithPattern(
                        cars.dropOffDate ?: "",
                        DateFormats.formats.dateTime()
                    ).toDate()
            // Joda's "EEEE" pattern gives the full weekday name in the default locale, taken from
            // the same dates stored as departure_date and return_date.
            val departureWeekDay = DateTime(departurePureDate).toString("EEEE")
            val returnWeekDay = DateTime(returnPureDate).toString("EEEE")

            // createNewProduct can return null, and nothing is set in that case; product is then
            // returned as null.
            product?.let {
                val customParams = collectParams()
                // Each collected value goes to the setter for its runtime type. The pickup and
                // drop-off dates in the map are Joda DateTime objects, not java.util.Date, so they
                // take the else branch and are stored as their toString text.
                customParams.iterator().forEach {
                    when (it.value) {
                        is Date -> product.setCustomAttributeWithDate(it.key, it.value as Date)
                        is Int -> product.setCustomAttributeWithInt(it.key, it.value as Int)
                        is Double -> product.setCustomAttributeWithDouble(it.key, it.value as Double)
                        is Boolean -> product.setCustomAttributeWithBoolean(it.key, it.value as Boolean)
                        else -> product.setCustomAttributeWithString(it.key, it.value.toString())
                    }
                }
                // These attributes are written after the collected map, so for keys present in
                // both, such as model and is_member, the value written here is the last one set.
                product.setCustomAttributeWithInt("adult_count", 1)
                product.setCustomAttributeWithInt("child_count", 0)
                product.setCustomAttributeWithString("flight_class", "")
                product.setCustomAttributeWithDate("departure_date", departurePureDate)
                product.setCustomAttributeWithDate("return_date", returnPureDate)
                product.setCustomAttributeWithString("departure_week_day", departureWeekDay)
                product.setCustomAttributeWithString("return_week_day", returnWeekDay)
                product.setCustomAttributeWithInt("traveller_count", 1)
                product.setCustomAttributeWithInt("passenger_count", 1)
                product.setCustomAttributeWithString("route_type", "oneway")
                product.setCustomAttributeWithString("trip", "domestic")
                product.setCustomAttributeWithString("origin_city", cars.pickUpLocationName)
                product.setCustomAttributeWithString("destination_city", cars.dropOffLocationName)
                product.setCustomAttributeWithString("origin_id", cars.pickUpLocation)
                product.setCustomAttributeWithString("destination_id", cars.dropOffLocation)
                product.setCustomAttributeWithString("currency", "TRY")
                product.setCustomAttributeWithString("company", car.company?.name)
                product.setCustomAttributeWithString("model", car.vehicle?.name)
                product.setCustomAttributeWithString("brand ", car.vehicle?.brand)
                product.setCustomAttributeWithString("fuel ", car.vehicle?.fuel)
                // With no campaign code, campaign_code is "" and is_campaign_used is false; with
                // "ABC", they are "ABC" and true.
                product.setCustomAttributeWithString("campaign_code", campaignCode ?: "")
                product.setCustomAttributeWithBoolean("is_campaign_used", campaignCode.isNullOrEmpty().not())
                // Unlike departure_date, this holds only the pickup date text, formatted with the
                // date() pattern.
                product.setCustomAttributeWithString("departure_time", DateUtils.formatDateWith(departurePureDate, DateFormats.formats.date()))
                product.setCustomAttributeWithBoolean("is_member", sessionHelper.isMember())
                product.setCustomAttributeWithString("transmission ", car.vehicle?.transmission)
                product.setCustomAttributeWithString("car_class ", car.vehicle?.carClass)
                // Each extra service adds a boolean attribute named by its slug with value true;
                // null entries and null slugs are skipped.
                car.extraServices?.forEach {
                    it?.slug?.let { slug -> product.setCustomAttributeWithBoolean(slug, true) }
                }
            }
            return product
        } catch (e: Exception) {
            // Any exception is printed and recorded, and null is returned, so callers send nothing
            // for that event.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    companion object {
        /**
         * Shared by product creation and trackListingPage, so both report the same category list.
         */
        private val CATEGORIES = arrayOf("Ara\u00e7")
    }


    /**
     * Returns an empty map when there is no last search. If something throws partway through, the
     * keys already written are still returned, so callers must cope with a partial map.
     */
    fun collectParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        try {
            val cars = carDataStore.lastSearchParameters
            cars?.let { search ->
                val pickupDate = if (search.pickUpDate.isNullOrEmpty())
                    null
                else
                    DateParser.parseWithPattern(
                        search.pickUpDate ?: "",
                        DateFormats.formats.dateTime()
                    )

                val dropOffDate = if (search.dropOffDate.isNullOrEmpty())
                    null
                else
                    DateParser.parseWithPattern(
                        search.dropOffDate ?: "",
                        DateFormats.formats.dateTime()
                    )

                pickupDate?.let { pickup ->
                    params["pick_up_date"] = pickup
                    // The absolute value makes dates in the past positive as well: a pickup three
                    // days ago and one three days ahead both give 3.
                    params["days_to_pick_up"] =
                        Math.abs(DateParser.daysBetweenDateTimes(DateTime.now(), pickup))
                    params["pick_up_time"] = pickup.toString(DateFormats.formats.time())
                    params["pick_up_week_day"] = pickup.toString("EEEE")
                }

                dropOffDate?.let { dropOff ->
                    params["drop_off_date"] = dropOff
                    params["days_to_drop_off"] =
                        Math.abs(DateParser.daysBetweenDateTimes(DateTime.now(), dropOff))
                    params["drop_off_time"] = dropOff.toString(DateFormats.formats.time())
                    params["drop_off_week_day"] = dropOff.toString("EEEE")
                }

                // pick_up_city and drop_off_city both hold the location name.
                params["pick_up_city"] = search.pickUpLocationName.orEmpty()
                params["pick_up_id"] = search.pickUpLocation.orEmpty()
                params["pick_up_label"] = search.pickUpLocationName.orEmpty()
                params["drop_off_city"] = search.dropOffLocationName.orEmpty()
                params["drop_off_id"] = search.dropOffLocation.orEmpty()
                params["drop_off_label"] = search.dropOffLocationName.orEmpty()

                params["is_member"] = sessionHelper.isMember()

                // Price: summary total if available, otherwise the thank-you reservation price
                val summary = carDataStore.getSummary()
                val totalPrice: Double
                val currency: String
                if (summary != null) {
                    totalPrice = carDataStore.getExtraServicesTotal()
                    // "TRY" becomes "TL" and a null currency becomes "TL", so formatCurrency
                    // always gets a non-null code.
                    currency = (summary.currency ?: "TL").replace("TRY", "TL")
                } else {
                    val reservationPrice = carDataStore.thankYouResponse?.reservation?.price
                    totalPrice = reservationPrice?.totalPrice ?: 0.0
                    currency = (reservationPrice?.currency ?: "TL").replace("TRY", "TL")
                }
                // A zero or negative total leaves out both price keys, rather than reporting 0.
                if (totalPrice > 0.0) {
                    params["price"] = totalPrice
                    params["price_text"] = totalPrice.formatCurrency(currency)
                }

                // Vehicle & company details: current reservation, otherwise the thank-you reservation
                val reservationOrSearch = carDataStore.reservation ?: carDataStore.thankYouResponse?.reservation
                params["brand"] = reservationOrSearch?.company?.name ?: ""
                params["model"] = reservationOrSearch?.vehicle?.name ?: ""
                params["car_brand"] = reservationOrSearch?.vehicle?.brand ?: ""
                params["fuel "] = reservationOrSearch?.vehicle?.fuel ?: ""
                params["transmission"] = reservationOrSearch?.vehicle?.transmission ?: ""
                params["car_class"] = reservationOrSearch?.vehicle?.carClass ?: ""

                // Extra services
                reservationOrSearch?.extraServices?.forEach {
                    // Slugs share the key space with the fixed keys, so a slug equal to one of
                    // them, such as "model", replaces that value with true.
                    it?.slug?.let { slug -> params[slug] = true }
                }
            }
            return params
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            return params
        }
    }

    /**
     * Repeats the date, city, price and vehicle logic of collectParams, with each key prefixed:
     * prefix "search" gives "search_pick_up_date". It leaves out the ids, labels, is_member,
     * transmission, car class and extra services.
     */
    fun collectPrefixedParams(prefix: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        try {
            // Without a last search, an empty map is returned, even when a reservation exists.
            val search = carDataStore.lastSearchParameters ?: return params

            val pickupDate = if (search.pickUpDate.isNullOrEmpty())
                null
            else
                DateParser.parseWithPattern(search.pickUpDate ?: "", DateFormats.formats.dateTime())

            val dropOffDate = if (search.dropOffDate.isNullOrEmpty())
                null
            else
                DateParser.parseWithPattern(search.dropOffDate ?: "", DateFormats.formats.dateTime())

            pickupDate?.let { pickup ->
                params["${prefix}_pick_up_date"] = pickup
                params["${prefix}_days_to_pick_up"] = Math.abs(DateParser.daysBetweenDateTimes(DateTime.now(), pickup))
                params["${prefix}_pick_up_time"] = pickup.toString(DateFormats.formats.time())
                params["${prefix}_pick_up_week_day"] = pickup.toString("EEEE")
            }

            dropOffDate?.let { dropOff ->
                params["${prefix}_drop_off_date"] = dropOff
                params["${prefix}_days_to_drop_off"] = Math.abs(DateParser.daysBetweenDateTimes(DateTime.now(), dropOff))
                params["${prefix}_drop_off_time"] = dropOff.toString(DateFormats.formats.time())
                params["${prefix}_drop_off_week_day"] = dropOff.toString("EEEE")
            }

            // As in collectParams, pick_up_city here is the location name.
            params["${prefix}_pick_up_city"] = search.pickUpLocationName.orEmpty()
            params["${prefix}_drop_off_city"] = search.dropOffLocationName.orEmpty()

            val summary = carDataStore.getSummary()
            val totalPrice: Double
            val currency: String
            if (summary != null) {
                totalPrice = carDataStore.getExtraServicesTotal()
                currency = (summary.currency ?: "TL").replace("TRY", "TL")
            } else {
                val reservationPrice = carDataStore.thankYouResponse?.reservation?.price
                totalPrice = reservationPrice?.totalPrice ?: 0.0
                currency = (reservationPrice?.currency ?: "TL").replace("TRY", "TL")
            }
            // As in collectParams, a total of zero or below writes neither prefixed price key.
            if (totalPrice > 0.0) {
                params["${prefix}_price"] = totalPrice
                params["${prefix}_price_text"] = totalPrice.formatCurrency(currency)
            }

            val reservationOrSearch = carDataStore.reservation ?: carDataStore.thankYouResponse?.reservation
            params["${prefix}_brand"] = reservationOrSearch?.company?.name ?: ""
            params["${prefix}_model"] = reservationOrSearch?.vehicle?.name ?: ""
            params["${prefix}_car_brand"] = reservationOrSearch?.vehicle?.brand ?: ""
            // Like the other collected keys, each vehicle field falls back to an empty string when
            // no reservation exists.
            params["${prefix}_fuel "] = reservationOrSearch?.vehicle?.fuel ?: ""

            return params
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            return params
        }
    }

    /** The reservation form clears the tracker's traits before collecting; this tracker keeps none (each collector reads ReservationState afresh). */
    fun clear() {
    }

    /**
     * Sends a one-item product array; nothing is sent when buildProduct returns null.
     */
    fun trackCartPage() {
        try {
            val product = buildProduct()
            product?.let {
                Insider.Instance.visitCartPage(arrayOf(product))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Reads no reservation state, so this works before any search exists, and it has no try block
     * of its own.
     */
    fun trackListingPage() {
        Insider.Instance.visitListingPage(CATEGORIES)
    }

    /**
     * Uses the same product as trackCartPage, so both events carry the same attributes.
     */
    fun trackProductPage() {
        try {
            val product = buildProduct()
            product?.let {
                Insider.Instance.visitProductDetailPage(product)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * activeCoupon becomes the product's campaign code, and requestId is passed to the SDK as the
     * purchase identifier. A missing search or reservation means no purchase event is sent.
     */
    fun trackPurchase(requestId: String, activeCoupon: String?) {
        try {
            val product = buildProduct(activeCoupon)
            product?.let {
                Insider.Instance.itemPurchased(requestId, product)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
