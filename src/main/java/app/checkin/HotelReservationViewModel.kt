/*
 * Receives a hotel service, scheduler and session helper by injection. Holds private one-shot
 * events for a redirect result, an error string and a hotel reservation. When cleared, it disposes
 * its pending RxJava subscriptions.
 */
package app.checkin

import app.dialog.BaseViewModel
import hotelservice.HotelServices
import app.response.RedirectResponse
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.response.ReservationResponseHotel
import javax.inject.Inject

class HotelReservationViewModel @Inject constructor(
        private val hotelApiRepository: HotelServices,
        private val scheduler: SchedulerProvider,
        private val sessionHelper: SessionHelper
): BaseViewModel() {
    private val hotelResult = SingleLiveEvent<RedirectResponse>()
    private val errorMessage11 = SingleLiveEvent<String>()
    private val hotelReservation = SingleLiveEvent<ReservationResponseHotel>()

    /**
     * After dispose() runs, disposables gets a new instance, so the field no longer holds the one used
     * before clearing.
     */
    override fun onCleared() {
        // The base class cleanup runs first, before the composite is disposed and swapped.
        super.onCleared()
        disposables.dispose()
        disposables = io.reactivex.disposables.CompositeDisposable()
    }
}
