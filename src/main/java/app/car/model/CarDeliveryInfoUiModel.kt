package app.car.model

/** Pick-up and drop-off places, dates, full addresses and working hours of a car rental. */
data class CarDeliveryInfoUiModel(
    val pickUpLocationText: String,
    val pickUpTimeText: String,
    val dropOffLocationText: String,
    val dropOffTimeText: String,
    val pickUpLocationFullAddressText: String?,
    val dropOffLocationFullAddressText: String?,
    val pickUpFullTimeText: String?,
    val dropOffFullTimeText: String?,
)
