/*
 * Holds driver identity and contact strings, plus optional delivery city, district, time and
 * address.
 */
package car.thankyou2

data class CarDriverAndDeliveryInfoUiModel(
    val name: String,
    val birthday: String,
    val passengerId: String,
    val email: String,
    val phoneNumber: String,
    val city: String?,
    val district: String?,
    val time: String?,
    val address: String?
)
