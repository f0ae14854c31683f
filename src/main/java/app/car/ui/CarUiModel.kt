/*
 * Holds one car offer as a list item (it implements CarListItem), pairing each raw price with its
 * FormattedPrice text and carrying company, review, location, service, condition and reservation
 * data. Most fields have defaults, so callers need only supply the required ones. One helper turns
 * the review score text into a high or low flag.
 */
package app.car.ui

import app.car.model.CarDeliveryInfoUiModel
import app.car.model.TotalPriceUiModel
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.dornenex.data.car.model.response.search.CarReservationResponse
import price.FormattedPrice

/**
 * Because extraServicesTitle is a var in the primary constructor, changing it after construction
 * changes this object's equals and hashCode results.
 */
data class CarUiModel(
    val id: String,
    val brand: String,
    val carImage: String,
    val companyImage: String,
    val companyReviewScore: String? = null,
    val reviewCount: Int? = null,
    val totalPrice: Double,
    val totalPriceText: FormattedPrice,
    val dailyPrice: Double?,
    val dailyPriceText: FormattedPrice? = null,
    val priceDescription: String?,
    val location: String?,
    val oldPrice: Double?,
    val oldPriceText: FormattedPrice? = null,
    val profit: String?,
    val hasFreeCancellation: Boolean,
    val specs: List<CarSpecUiModel> = emptyList(),
    val labels: List<CarLabel> = emptyList(),
    val pickupLocation: String,
    val extraServices: List<TotalPriceExtraServiceUiModel> = emptyList(),
    val advantagesServices: List<TotalPriceExtraServiceUiModel> = emptyList(),
    val requestId: String,
    val isExpanded: Boolean = false,
    val borderColor: Int? = null,
    val showDetailText: Boolean = true,
    val showLabels: Boolean = true,
    val carDeliveryInfoUiModel: CarDeliveryInfoUiModel? = null,
    val hasExtraServices: Boolean = false,
    val currency: String? = null,
    val pickUpOffice: CarReservationResponse.Office.PickUp? = null,
    val rentConditions: List<CarRentalCondition> = emptyList(),
    val model: String,
    val totalPriceUiModel: TotalPriceUiModel? = null,
    val reservationNumber: String? = null,
    val title: String? = null,
    val companySlug: String? = null,
    var extraServicesTitle: String? = null,
    val tooltipDetail: String? = null
) : CarListItem {
    fun isReviewScoreHigh(): Boolean {
        // A null or non-numeric score becomes 0, so "abc" yields false, while "1" yields true
        // because the threshold is inclusive.
        val score = this.companyReviewScore?.toFloatOrNull() ?: 0f
        return score >= 1f
    }
}
