/*
 * Loading-screen state whose fields default to null or empty, so an instance exists before a
 * search fills it in.
 */
package car.search.loading

import com.dornenex.model.entity.car.CarLocationItem
import org.joda.time.DateTime

data class CarSearchLoadingUiModel(
    val pickUpLocation: CarLocationItem? = null,
    val pickUpDate: DateTime? = null,
    val dropOffLocation: CarLocationItem? = null,
    val dropOffDate: DateTime? = null,
    val bannerUrl: String = "",
    val campaigns: List<Int> = emptyList()
)
