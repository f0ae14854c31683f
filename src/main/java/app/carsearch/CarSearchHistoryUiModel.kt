/*
 * Holds one past car search as a list row: display strings for places, dates and duration, Long
 * pickup and drop-off date-times, location slugs, and full CarLocationItem objects for both ends.
 * dropOffLocationSlug is the only nullable field, and the data class compares instances by all
 * thirteen properties.
 */
package app.carsearch

import com.dornenex.model.entity.car.CarLocationItem

/**
 * The fragment uses id to delete a single row and passes the whole model to buildSearchStarter
 * when a row is tapped.
 */
data class CarSearchHistoryUiModel(
        val id: Int,
        val pickupLocation: String,
        val pickupLocationSlug: String,
        val pickUpDate: String,
        val pickUpDateTime: Long,
        val dropOffDateTime: Long,
        val dropOffLocation: String,
        val dropOffDate: String,
        val dropOffLocationSlug: String?,
        val dayDuration: String,
        val alpha: Float,
        val pickupLocationModel: CarLocationItem,
        val dropOffLocationModel: CarLocationItem
) {
    /**
     * The printed label is SearchPriviRaUiModel, not the class name, so log searches need that
     * label.
     */
    override fun toString(): String =
            "SearchPriviRaUiModel(id=$id, pickupLocation=$pickupLocation, pickupLocationSlug=$pickupLocationSlug" +
                    ", pickUpDate=$pickUpDate, pickUpDateTime=$pickUpDateTime, dropOffDateTime=$dropOffDateTime" +
                    ", dropOffLocation=$dropOffLocation, dropOffDate=$dropOffDate" +
                    ", dropOffLocationSlug=$dropOffLocationSlug, dayDuration=$dayDuration, alpha=$alpha" +
                    ", pickupLocationModel=$pickupLocationModel, dropOffLocationModel=$dropOffLocationModel)"
}
