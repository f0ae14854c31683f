/*
 * Turns a thank-you response into the confirmation screen's UI model, or null when the
 * reservation, its car item or a required price is missing. Contact fields become the driver info.
 * The reservation price, breakdowns, campaign and payment extras build a TotalPriceModel, which
 * CarPriceMapper turns into the pricing item. Office addresses, service items and the order id are
 * then copied into the car item.
 */
package cymevel

import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.dornenex.data.car.model.response.thankYou.ThankYouResponseModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import mapper.toCarItem
import app.car.model.CarPriceMapper
import app.pricing.ExtraServicePrice
import app.pricing.TotalPriceModel
import car.summary.ReservationMapper
import car.thankyou2.CymeVelUiModel
import car.thankyou2.CarDriverAndDeliveryInfoUiModel as DriverAndDeliveryInfoUiModel

fun ThankYouResponseModel.toReservationState(
    carReservationRequestModel: CarReservationResponse?
): CymeVelUiModel? {
    val reservation = reservation ?: return null
    val carItem = reservation.toCarItem(carReservationRequestModel) ?: return null

    // Nulls become empty strings, so a response without a contact still yields a driver item, with
    // a name of a single space.
    val carDriverInfoItem = DriverAndDeliveryInfoUiModel("${contact?.firstName2.orEmpty()} ${contact?.lastName.orEmpty()}",
        contact?.firstName.orEmpty(),
        contact?.email.orEmpty(),
        contact?.citizenNumber.orEmpty(),
        "${contact?.phoneCountryCode.orEmpty()}${contact?.phoneNumber.orEmpty()}",
        null,
        null,
        null,
        null
    )

    // Either price missing makes the whole mapping return null, not a partial model.
    val officePrice = reservation.price?.officePrice ?: return null
    val chargePrice = reservation.price?.chargePrice ?: return null

    // The discounted total wins over the regular one; null follows only when both are absent. The
    // daily price below works the same way.
    val totalPrice = reservation.price?.discountTotalPrice ?: reservation.price?.totalPrice ?: return null

    val daylyPrice = reservation.price?.discountDailyPrice ?: reservation.price?.dailyPrice ?: return null
    // The "TL" fallback is used only for the drop fee entries; the model's own currency field
    // takes the raw value, which may be null.
    val currency = reservation.price?.currency ?: "TL"

    // Only the first breakdown of type "reservation" counts. Its chargePrice becomes campaignFee
    // and its officePrice becomes the model's chargePrice.
    val breakdown = reservation.breakdowns?.find { it?.type == "reservation" }
    val campaignFee = breakdown?.chargePrice ?: 0.0

    val chargePriceBreak = breakdown?.officePrice ?: 0.0

    val campaignPrice = reservation.campaign?.amount ?: 0.0

    val eUnit = reservation.extra?.paymentWalletAmount ?: 0.0

    val paymentAmountRate = reservation.extra?.paymentInstallmentFeeAmount ?: 0.0

    val paymentCreditCard = reservation.extra?.paymentCreditCardPointAmount ?: 0.0

    // A missing day count is treated as one day.
    val reservationDays = reservation.days ?: 1

    val breakdowns = reservation.breakdowns

    // Null services are dropped and missing prices become 0.0. The mutable ArrayList lets the
    // office drop fee be appended to this same list while the model is built.
    val extraServicePrices = ArrayList(reservation.extraServices?.filterNotNull()?.map {
        ExtraServicePrice(
            name = it.name.orEmpty(),
            officePrice = it.totalPrice ?: 0.0,
            currency = it.currency,
            extraOfficePrice = it.officePrice ?: 0.0,
            extraChargePrice = it.chargePrice ?: 0.0
        )
    } ?: emptyList())

    // Every "drop" breakdown is summed, with nulls counted as 0; two drops with officePrice 50 and
    // 30 give dropPrice 80.
    val drops = breakdowns?.filter { it?.type == "drop" }

    val dropPrice = drops?.sumOf { it?.officePrice ?: 0.0 } ?: 0.0
    val extraDropPrice = drops?.sumOf { it?.chargePrice ?: 0.0 } ?: 0.0

    // totalPayableAmount is chargePrice plus installment fee, minus wallet, card points and
    // campaign; 1000 + 20 - 50 - 30 - 100 gives 840.
    val totalPriceModel = TotalPriceModel(
        days = reservationDays,
        daylyPrice = daylyPrice,
        totalPrice = totalPrice,
        campaignFee = campaignFee,
        chargePrice = chargePriceBreak,
        officePrice = officePrice,
        totalPayableAmount = chargePrice + paymentAmountRate - eUnit - paymentCreditCard - campaignPrice,
        campaignPrice = campaignPrice,
        currency = reservation.price?.currency,
        extraServicePrices = extraServicePrices,
        paymentAmountRate = paymentAmountRate,
        eunit = eUnit,
        paymentCreditCard = paymentCreditCard,
        extraServiceTitle = ResourceUtils.getString(R.string.fragment_payment_account_info_pricing_title),
        extraChargePrices = ArrayList<ExtraServicePrice>().apply {
            // the office drop fee is listed with the service prices, the charged drop fee here
            if (dropPrice > 0.0) extraServicePrices += ExtraServicePrice(
                name = ResourceUtils.getString(R.string.other_car_office_fee_title),
                officePrice = dropPrice,
                currency = currency,
                extraOfficePrice = dropPrice,
                extraChargePrice = 0.0
            )

            // Each drop entry is added only when its sum is positive, so a reservation without
            // drops shows no office fee line.
            if (extraDropPrice > 0.0) this += ExtraServicePrice(
                name = ResourceUtils.getString(R.string.other_car_office_fee_title),
                officePrice = extraDropPrice,
                currency = currency,
                extraOfficePrice = extraDropPrice,
                extraChargePrice = 0.0
            )
        }
    )

    //ui text
    val carOfficeTitle = ResourceUtils.getString(R.string.model_car_office_information)

    // Mapping runs after the apply block, so the pricing item includes any drop fees appended
    // above.
    val pricingItem = CarPriceMapper.mapTotalPriceUiModel(totalPriceModel)

    // With no search parameters there is no delivery info, and the car item gets null.
    val carOfficeAddressInfoItem = searchParameters?.let {
        ReservationMapper.mapCarDeliveryInfo(
            it,
            pickupName = reservation.office?.pickUp?.address,
            dropOffName = reservation.office?.dropOff?.address,
            pickupTime = reservation.office?.pickUp?.workingHour,
            dropOffTime = reservation.office?.dropOff?.workingHour
        )
    }

    val priceServiceItems =
        reservation.extraServices?.filterNotNull()?.map { CarPriceMapper.mapCarServiceUiModel(it) } ?: emptyList()


    // The copy keeps the mapped car details and replaces only these fields; the order id becomes
    // the booking number.
    val copyCarItem = carItem.copy(
        carServiceItems = priceServiceItems,
        carOfficeAddressInfoItem = carOfficeAddressInfoItem,
        pricingItem = pricingItem,
        bookingNumber = reservation.orderId,
        needPayment = carOfficeTitle
    )
    // skipTheLineUrl is passed through as is and may be null.
    return CymeVelUiModel(
        carItem = copyCarItem,
        carDriverInfoItem = carDriverInfoItem,
        skipTheLineUrl = reservation.extra?.skipTheLineUrl
    )
}
