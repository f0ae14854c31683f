package brariNix

import app.dialog.BaseViewModel
import app.preferences.CachedPreferences
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import hotelservice.HotelServices
import javax.inject.Inject

/**
 * The state of the hotel map screens (HotelMapBottomSheet, HotelDetailMapActivity and
 * HuaweiHotelDetailMapActivity): the hotel's name, coordinates and price text, filled from the
 * screen's arguments, and whether the reserve button is hidden. HotelDetailFactory builds it; the map
 * card bindings read its name or title and whether the reserve action is visible.
 */
class CardItemModel @Inject constructor(
    private val service: HotelServices,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val preferences: CachedPreferences
) : BaseViewModel() {
    var hotelName: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var hotelPrice: String? = null
    var hideReservationButton: Boolean = true

    fun getName(): String? = hotelName

    fun getTitle(): String? = hotelName

    /** The reserve button shows unless the screen was opened with it hidden. */
    fun isVisible(): Boolean = !hideReservationButton

    fun isActionVisible(): Boolean = isVisible()
}
