/*
 * Holds the state of one car-rental booking flow: search results keyed by an integer, the chosen
 * and pending reservation, the extras, voucher, booking and thank-you responses. Screens read it
 * through lookups over searchResults and through price builders that combine the reservation's
 * breakdowns, campaign discount and selected extras into a TotalPriceModel. The extras selection
 * is the intersection of extraServices with the slugs in extraServiceCodes, so both must be filled
 * before totals are read. getSummary picks the deposit or the full builder from depositOnly.
 */
package reservation2

import app.pricing.ExtraServicePrice
import app.pricing.TotalPriceModel
import com.dornenex.data.car.model.response.book.CarBookResponse
import com.dornenex.data.car.model.response.extraServices.SearchParameters
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.dornenex.data.car.model.response.search.CarSearchResponse
import com.dornenex.data.car.model.response.thankYou.ThankYouResponseModel

class ReservationState {
    /**
     * mutableMapOf gives an insertion-ordered map, so "first" and "last" search below mean the
     * first and last key added; putting an existing key again keeps its old position.
     */
    var searchResults: MutableMap<Int, CarSearchResponse> = mutableMapOf()
    var reservation: CarReservationResponse? = null
    var pendingReservation: CarReservationResponse? = null
    var extraServices: List<CarReservationResponse.ExtraService> = emptyList()
    /**
     * Selected extras are matched by slug; clearState empties this same set in place, so a caller
     * holding it sees the change.
     */
    var extraServiceCodes: MutableSet<String> = mutableSetOf()
    var rentalConditions: List<CarRentalCondition> = emptyList()
    var depositOnly: Boolean = false
    var voucherCode: String? = null
    var booking: CarBookResponse? = null
    var thankYouResponse: ThankYouResponseModel? = null

    /**
     * Assigns a fresh map instead of clearing, so any holder of the old map keeps its old entries.
     * rentalConditions, booking and thankYouResponse survive both this and clearState.
     */
    fun resetAll() {
        searchResults = mutableMapOf()
        clearState()
    }

    fun clearState() {
        reservation = null
        pendingReservation = null
        extraServices = emptyList()
        extraServiceCodes.clear()
        voucherCode = null
        depositOnly = false
    }

    /**
     * Scans every stored search, treating a null reservations list as empty, and returns the first
     * reservation whose referenceId matches, or null.
     */
    fun findReservationById(id: String): CarReservationResponse? {
        return searchResults.values
            .flatMap { it.reservations ?: emptyList() }
            .firstOrNull { it.referenceId == id }
    }

    fun getLastSearchReference(): String? = searchResults.values.lastOrNull()?.requestId

    /** The chosen car: the pending reservation, else the stored one (as the car detail sheet shows it). */
    fun getCarDetail(): CarReservationResponse? = pendingReservation ?: reservation

    fun getFirstSearchParameters(): SearchParameters? = searchResults.values.firstOrNull()?.searchParameters

    /** The request id of the search added first (the extras page and the thank-you read it). */
    val firstSearchReference: String? get() = searchResults.values.firstOrNull()?.requestId

    /** The parameters of the search added last (see getLastSearchReference). */
    val lastSearchParameters: SearchParameters? get() = searchResults.values.lastOrNull()?.searchParameters

    /**
     * Selected extras that are not already part of the price; a null isIncludedInPrice counts as
     * not included.
     */
    fun getFilteredExtraServices(): List<CarReservationResponse.ExtraService> {
        return extraServices.filter {
            it.slug in extraServiceCodes && it.isIncludedInPrice != true
        }
    }

    /**
     * Uses the discounted total when present, else the plain total, else 0.0. In deposit mode the
     * extras are not added.
     */
    fun getExtraServicesTotal(): Double {
        val reservationTotal = reservation?.price?.discountTotalPrice
            ?: reservation?.price?.totalPrice
            ?: 0.0

        if (depositOnly) return reservationTotal

        // Unlike getFilteredExtraServices this does not skip included extras, and extras without a
        // chargePrice add nothing.
        val extraServicesTotal = extraServices
            .filter { it.slug in extraServiceCodes }
            .mapNotNull { it.chargePrice }
            .sum()

        return reservationTotal + extraServicesTotal
    }

    /**
     * Returns null when there is no reservation or when price lacks a total, an officePrice or a
     * daily price; the totals come straight from price rather than being summed from the parts.
     */
    private fun buildDepositSummary(): TotalPriceModel? {
        val reservationRes = reservation ?: return null
        // Only the first breakdown of type "reservation" is used; a missing one counts as 0.0.
        val possibleOfficePrice = reservationRes.breakdowns?.find { it?.type == "reservation" }?.officePrice ?: 0.0
        val possibleChargePrice = reservationRes.breakdowns?.find { it?.type == "reservation" }?.chargePrice ?: 0.0
        // A null day count is treated as one day.
        val days = reservationRes.days ?: 1
        val campaignAmount = reservationRes.campaign?.amount ?: 0.0


        val allExtraServices = extraServices
            .filter { it.slug in extraServiceCodes }
            .map {
                ExtraServicePrice(
                    title = it.name.orEmpty(),
                    chargePrice = it.chargePrice ?: 0.0,
                    currency = it.currency,
                    officePrice = it.officePrice ?: 0.0,
                    price = it.totalPrice ?: 0.0,
                )
            }
            .toMutableList()
        // Collects only the drop charge row, kept apart from allExtraServices, which gets the drop
        // office row.
        val charge = mutableListOf<ExtraServicePrice>()

        // Every "drop" breakdown is summed, so several one-way entries add together; a null
        // breakdown list gives 0.0.
        val allDropDayPrices = reservationRes.breakdowns
            ?.filter { it?.type == "drop" }

        val allDropDayOfficePrices = allDropDayPrices?.sumOf { it?.officePrice ?: 0.0 } ?: 0.0
        val allDropDayChargePrices = allDropDayPrices?.sumOf { it?.chargePrice ?: 0.0 } ?: 0.0

        if (allDropDayOfficePrices > 0) {
            allExtraServices.add(
                ExtraServicePrice(
                    title = "Tek Yön / Ofis Hizmet Tutarı",
                    chargePrice = allDropDayOfficePrices,
                    currency = reservationRes.price?.currency,
                    officePrice = allDropDayOfficePrices,
                    price = 0.0,
                )
            )
        }
        if (allDropDayChargePrices > 0) {
            charge.add(
                ExtraServicePrice(
                    title = "Tek Yön / Ofis Hizmet Tutarı",
                    chargePrice = allDropDayChargePrices,
                    currency = reservationRes.price?.currency,
                    officePrice = allDropDayChargePrices,
                    price = 0.0,
                )
            )
        }

        return TotalPriceModel(
            totalPrice = reservationRes.price?.discountTotalPrice
                ?: reservationRes.price?.totalPrice ?: return null,
            reservationChargePrice = possibleChargePrice,
            reservationOfficePrice = possibleOfficePrice,
            currency = reservationRes.price?.currency,
            officePrice = reservationRes.price?.officePrice ?: return null,
            chargePrice = (reservationRes.price?.chargePrice ?: 0.0) - campaignAmount,
            discountPrice = campaignAmount,
            dailyPrice = reservationRes.price?.discountDailyPrice
                ?: reservationRes.price?.dailyPrice
                ?: return null,
            extraServices = allExtraServices,
            chargeExtraServices = charge,
            dayCount = days,
        )
    }

    /**
     * Builds the totals from the parts instead of from price: office and card amounts from the
     * reservation breakdown, the selected extras and the drop fees. Example: reservation office
     * 100 and charge 300, campaign 50, one extra with office 20 and charge 30, drop office 40 and
     * charge 10, 3 days: office 160, card 300 − 50 + 30 + 10 = 290, total 450, daily 150.
     */
    private fun buildFullSummary(): TotalPriceModel? {
        val reservationRes = reservation ?: return null
        val possibleOfficePrice = reservationRes.breakdowns?.find { it?.type == "reservation" }?.officePrice ?: 0.0
        val possibleChargePrice = reservationRes.breakdowns?.find { it?.type == "reservation" }?.chargePrice ?: 0.0

        val campaignAmount = reservationRes.campaign?.amount ?: 0.0

        val chargeExtraServices = mutableListOf<ExtraServicePrice>()

        val allExtraServices = extraServices
            .filter { it.slug in extraServiceCodes }
            .map {
                ExtraServicePrice(
                    title = it.name.orEmpty(),
                    chargePrice = it.chargePrice ?: 0.0,
                    currency = it.currency,
                    officePrice = it.officePrice ?: 0.0,
                    price = it.totalPrice ?: 0.0,
                )
            }
            .toMutableList()

        val days = reservationRes.days ?: 1

        // Tek yön bilgisini al
        val allDropDayPrices = reservationRes.breakdowns
            ?.filter { it?.type == "drop" }

        val allDropDayOfficePrices = allDropDayPrices?.sumOf { it?.officePrice ?: 0.0 } ?: 0.0
        val allDropDayChargePrices = allDropDayPrices?.sumOf { it?.chargePrice ?: 0.0 } ?: 0.0

        // Sums run before the drop rows are appended to allExtraServices below, so drop amounts
        // enter each total once; moving these lines after the appends would count the drop office
        // amount twice.
        val totalOfficePrice =
            possibleOfficePrice + allExtraServices.sumOf { it.officePrice } + allDropDayOfficePrices


        val totalCreditCardChargePrice =
            possibleChargePrice - campaignAmount + allExtraServices.sumOf { it.chargePrice } + allDropDayChargePrices

        val totalPrice = totalOfficePrice + totalCreditCardChargePrice

        // Drop rows are added only when their sum is positive, so a zero or negative drop total
        // shows no line.
        if (allDropDayOfficePrices > 0) {
            allExtraServices.add(
                ExtraServicePrice(
                    title = "Tek Yön / Ofis Hizmet Tutarı",
                    chargePrice = allDropDayOfficePrices,
                    currency = reservationRes.price?.currency,
                    officePrice = allDropDayOfficePrices,
                    price = 0.0,
                )
            )
        }

        if (allDropDayChargePrices > 0) {
            chargeExtraServices.add(
                ExtraServicePrice(
                    title = "Tek Yön / Ofis Hizmet Tutarı",
                    chargePrice = allDropDayChargePrices,
                    currency = reservationRes.price?.currency,
                    officePrice = allDropDayChargePrices,
                    price = 0.0,
                )
            )
        }

        // Divides by the fallback of 1 when days is null, so then the daily price equals the
        // total.
        val finalPrice = totalPrice / days


        return TotalPriceModel(
            totalPrice = totalPrice,
            reservationChargePrice = possibleChargePrice,
            reservationOfficePrice = possibleOfficePrice,
            currency = reservationRes.price?.currency,
            officePrice = totalOfficePrice,
            chargePrice = totalCreditCardChargePrice,
            discountPrice = campaignAmount,
            dailyPrice = finalPrice,
            extraServices = allExtraServices,
            chargeExtraServices = chargeExtraServices,
            dayCount = days,
        )
    }

    /**
     * Both builders return null when no reservation is set.
     */
    fun getSummary(): TotalPriceModel? = if (depositOnly) buildDepositSummary() else buildFullSummary()


    /**
     * Builds zero-priced display rows: advantage labels first, then the names of extras already
     * included in the price, each using the reservation's currency.
     */
    fun createPriceItems(): List<ExtraServicePrice> {
        val currency = reservation?.price?.currency
        // Included extras with a null or empty name are dropped, which is why the non-null
        // assertion below cannot fail.
        val includedServices = extraServices
            .filter { it.isIncludedInPrice == true && !it.name.isNullOrEmpty() }
            .map { ExtraServicePrice(it.name!!, 0.0, currency, 0.0, 0.0) }

        // With no reservation or no advantages this yields an empty list through orEmpty;
        // advantages with empty labels are skipped.
        val weekend = reservation?.advantages?.mapNotNull { advantage ->
            val label = advantage.label
            if (!label.isNullOrEmpty()) {
                ExtraServicePrice(label, 0.0, reservation?.price?.currency, 0.0, 0.0)
            } else null
        }.orEmpty()

        return weekend + includedServices
    }
}
