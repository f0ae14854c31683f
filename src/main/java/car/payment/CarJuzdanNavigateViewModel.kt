/*
 * Prepares data for a payment flow from stored preferences and a request-scoped cache, and copies
 * the restored values into the shared reservation state. Callers start the work with initialize
 * and can watch busyFlow, which turns true once that work completes. The booking fields read the
 * same reservation state lazily.
 */
package car.payment

import androidx.lifecycle.viewModelScope
import app.car.repository.CarRepository
import app.dialog.BaseViewModel
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.PaymentFlowRouter as MasterpassRepository
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import app.airport.BookingType
import com.dornenex.data.car.model.response.book.CarBookResponse
import com.dornenex.model.entity.MobilePhoneNumber
import com.pelrilio.android.dornenex.repository.CarCacheData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import reservation2.ReservationState
import preferences.AppPreferences as EnUygunPreferences

class CarJuzdanNavigateViewModel @javax.inject.Inject constructor(
    private var masterpassRepository: MasterpassRepository,
    private var preferences: EnUygunPreferences,
    private var sessionHelper: SessionHelper,
    private val scheduler: SchedulerProvider,
    private val carDataStore: ReservationState,
    private val lookupRepository: CountryAirlineCacheRepository,
    private var carRepository: CarRepository
) : BaseViewModel() {

    /**
     * Starts false and is written only in initialize, so nothing in this class sets it back to
     * false.
     */
    private val mutableBusyState = MutableStateFlow(false)
    val busyFlow = mutableBusyState.asStateFlow()

    /**
     * Read from the reservation state on first access and then kept, so a booking set later is not
     * seen. It is null if no booking was present at that moment.
     */
    val bookResponse: CarBookResponse? by lazy { carDataStore.booking }

    /** The request id whose cached payment data was restored. */
    var cachedString: String? = null
        private set

    /**
     * Falls back to an empty string when there is no booking or the booking has no requestId. Like
     * bookResponse, it is fixed at first access.
     */
    val bookingCode: String by lazy { carDataStore.booking?.requestId ?: "" }

    fun getMasterpassRepository() = masterpassRepository

    fun getPreferences() = preferences

    fun isLoggedIn() = sessionHelper.isLoggedIn()

    /**
     * Ödeme akışını başlatmak için launchers anında gereken veriyi session ve cacheden çekiyoruz
     */
    fun initialize(requestId: String) {
        viewModelScope.launch {
            // phone number data
            val countryCode = getPreferences().countryCode.first() ?: ""
            val phoneNumber = getPreferences().phoneNumber.first() ?: ""
            // Both values are read with first(), which suspends until each preference flow emits.
            // Null values become empty strings before the number is handed to the payment
            // repository.
            getMasterpassRepository().setPhoneNumber(MobilePhoneNumber(phoneNumber, countryCode))

            val cacheResult = lookupRepository.getCachedResponse(
                requestId,
                BookingType.carBook.value,
                CarCacheData::class.java
            )

            // When no cached data exists for this requestId, cachedString stays null and the
            // reservation state keeps its current values.
            cacheResult?.let {
                cachedString = requestId
                carDataStore.extraServices = it.extraServices
                carDataStore.extraServiceCodes = it.selectedExtraServiceSlugs
                carDataStore.reservation = it.selectedCar
                carDataStore.rentalConditions = it.rentalConditions
                carDataStore.searchResults = it.searchResponseByPage
            }

            // Reached after the preference reads and the cache restore, whether or not the cache
            // lookup found anything.
            mutableBusyState.value = true
        }
    }

}
