/*
 * Builds an Insider analytics product from the hotel selection held in HotelDataStore and sends it
 * with cart, detail and purchase events; the listing event sends only the category. createProduct
 * needs the hotel detail, reservation and search parameters. Its attributes cover guest counts,
 * check-in and check-out dates, times and weekdays, days until each date, location, currency,
 * campaign, membership, a domestic flag from the reservation response and a honeymoon flag from
 * the payment base. Exceptions are only printed; each method then sends nothing.
 */
package app.insider

import app.date.DateFormats
import app.date.DateParser
import app.datastore.HotelDataStore
import app.format.formatWith
import app.support.SessionHelper
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct
import org.joda.time.DateTime
import javax.inject.Inject

class HotelInsiderTracker @Inject constructor(
    private val dataStore: HotelDataStore,
    private val sessionHelper: SessionHelper
) {
    companion object {
        /**
         * Shared by created products and by the listing-page event.
         */
        private val category = arrayOf("Otel")
    }

    /**
     * Returns null when any of the three required store values is missing, when the SDK returns no
     * product, or when a step throws.
     */
    private fun createProduct(
        amount: Double? = null,
        campaignCode: String? = null,
    ): InsiderProduct? {
        return try {
            val hotelDetail = dataStore.getHotelDetail() ?: return null
            val reservationInfo = dataStore.getReservation() ?: return null
            val searchParameters = dataStore.getSearchParameters() ?: return null
            // The product price comes from the reservation amount and currency, not from the hotel
            // detail.
            val priceValue = reservationInfo.amount

            val product = Insider.Instance.createNewProduct(
                hotelDetail.slug,
                hotelDetail.name,
                category,
                "https://cdn.travel.example/ucak-bileti/v-39538/assets/images/featured-flights/ist-1.jpg",
                priceValue,
                reservationInfo.currency
            )

            val adultCount = searchParameters.adults
            val childCount = searchParameters.children

            // Each weekday is computed in its own try, so a value Joda cannot convert gives a null
            // weekday instead of dropping the product.
            val checkInDayOfWeek = try {
                searchParameters.checkIn?.let { DateTime(it).toString("EEEE") }
            } catch (e: Exception) {
                null
            }

            val checkOutDayOfWeek = try {
                searchParameters.checkOut?.let { DateTime(it).toString("EEEE") }
            } catch (e: Exception) {
                null
            }

            // Unguarded, so a failure here drops the product. Joda treats a null instant as the
            // current time, so a missing check-in is measured against now rather than throwing.
            val checkInDays = DateParser.daysBetween(
                org.joda.time.DateTime.now(),
                org.joda.time.DateTime(searchParameters.checkIn)
            )

            val checkOutDays = DateParser.daysBetween(
                DateTime.now(),
                DateTime(searchParameters.checkOut)
            )

            if (product == null) return null

            product?.setCustomAttributeWithInt("adult_count", adultCount)
            product?.setCustomAttributeWithInt("child_count", childCount)
            product?.setCustomAttributeWithDate(
                "check_in_date",
                searchParameters.checkIn,
            )
            // Null when check-in is missing, because formatWith runs only inside let.
            product?.setCustomAttributeWithString(
                "check_in_time",
                searchParameters.checkIn?.let {
                    it.formatWith(DateFormats.timeFormat)
                }
            )
            product?.setCustomAttributeWithDate(
                "check_out_date",
                searchParameters.checkOut,
            )
            product?.setCustomAttributeWithString(
                "check_out_time",
                searchParameters.checkOut?.let {
                    it.formatWith(DateFormats.timeFormat)
                }
            )
            product?.setCustomAttributeWithString("check_in_week_day", checkInDayOfWeek)
            product?.setCustomAttributeWithString("check_out_week_day", checkOutDayOfWeek)
            product?.setCustomAttributeWithInt("check_in_days_to_hotel", checkInDays)
            product?.setCustomAttributeWithInt("check_out_days_to_hotel", checkOutDays)
            // Guest total, for example 2 adults and 1 child give 3; both count attributes get the
            // same sum.
            product?.setCustomAttributeWithInt("traveller_count", adultCount + childCount)
            product?.setCustomAttributeWithInt("passenger_count", adultCount + childCount)
            // False when there is no reservation response or no book information.
            product?.setCustomAttributeWithBoolean(
                "is_domestic",
                dataStore.getReservationResponse()?.bookInformation?.isDomestic ?: false
            )
            // A missing location gives an empty city but a null destination_id.
            product?.setCustomAttributeWithString(
                "destination_city",
                searchParameters.location?.shortName ?: ""
            )
            product?.setCustomAttributeWithString("destination_id", searchParameters.location?.slug)
            product?.setCustomAttributeWithString("currency", reservationInfo.currency)
            product?.setCustomAttributeWithString("campaign_code", campaignCode ?: "")
            product?.setCustomAttributeWithBoolean(
                "is_campaign_used",
                !campaignCode.isNullOrEmpty()
            )
            product?.setCustomAttributeWithBoolean("is_member", sessionHelper.isMember)
            product?.setCustomAttributeWithString("brand", hotelDetail.name)
            // is_honey_moon is set only when a payment base exists; it is false when that base has
            // no data or no request flag.
            dataStore.getPaymentBase()?.also {
                product?.setCustomAttributeWithBoolean(
                    "is_honey_moon",
                    it.data?.honeyMoonRequest ?: false
                )
            }
            product
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reports a cart visit with this single product; nothing is sent when createProduct returns
     * null.
     */
    fun trackCartVisit() {
        try {
            createProduct()?.also {
                Insider.Instance.visitCartPage(arrayOf(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Needs no stored data and has no try block.
     */
    fun trackListingPage() {
        Insider.Instance.visitListingPage(category)
    }

    fun trackProductDetailPage() {
        try {
            createProduct()?.also {
                Insider.Instance.visitProductDetailPage(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only this method passes a campaign code, so other events always send an empty campaign_code
     * and is_campaign_used as false.
     */
    fun trackPurchase(
        requestId: String,
        amount: Double,
        campaignCode: String? = null,
    ) {
        try {
            createProduct(amount, campaignCode)?.also {
                Insider.Instance.itemPurchased(requestId, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
