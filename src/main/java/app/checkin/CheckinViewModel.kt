/*
 * Lets the user look up a bus, flight, car or hotel reservation, and awards points for online
 * check-in. Each check method builds its use case's params object and calls execute with four
 * callbacks. onProgress and onFinished toggle the inherited progressState, and failures go to the
 * inherited errorMessage. Successful results are posted to the one-shot event matching the
 * reservation type. The car check validates its inputs before any request is made.
 */
package app.checkin

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.points.PointsAction
import app.points2.UserPointsManager
import app.response.RedirectResponse
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import app.tracking.TrackingClient
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.response.ReservationResponseHotel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.launch
import reservation.BusReservationCheckUseCase
import reservation.CarReservationCheckUseCase
import reservation.FlightReservationCheckUseCase
import reservation.HotelReservationCheckUseCase
import strings.hasMinLength
import javax.inject.Inject

class CheckinViewModel @Inject constructor(
        private val checkReservationBusUseCase: BusReservationCheckUseCase,
        private val checkReservationHotelUseCase: HotelReservationCheckUseCase,
        private val checkReservationFlightUseCase: FlightReservationCheckUseCase,
        private val checkReservationCarUseCase: CarReservationCheckUseCase,
        private val sessionHelper: SessionHelper,
        private val resourceProvider: ResourceProvider,
        private val scheduler: SchedulerProvider,
        private val userPointsManager: UserPointsManager
): BaseViewModel() {

    var pnr: String = ""
    val flightResult = SingleLiveEvent<RedirectResponse>()
    /**
     * Receives the bus check's redirectUrl rather than the PNR the user typed.
     */
    val pnrCode = SingleLiveEvent<String>()
    /**
     * Receives the car check's redirectUrl; checkCarReservation has to write it as
     * this.reservationId because its parameter has the same name.
     */
    val reservationId = SingleLiveEvent<String>()
    val hotelReservation = SingleLiveEvent<ReservationResponseHotel>()

    /**
     * Disposing the RxJava composite cancels pending use-case subscriptions. It is then replaced
     * because a disposed CompositeDisposable immediately disposes anything added to it later.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        disposables = io.reactivex.disposables.CompositeDisposable()
    }

    fun addPoint() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared. The tracking lambda
        // copies params into a HashMap before handing them to TrackingClient.
        viewModelScope.launch {
            userPointsManager.addPoints(PointsAction.ONLINE_CHECK_IN, { message, params -> TrackingClient.trackEvent(message, HashMap(params)) })
        }
    }

    fun checkBusReservation(pnr: String, lastName: String) {
        val params = BusReservationCheckUseCase.CheckReservationBusParams(pnr, lastName)

        // progressState uses setValue, which LiveData allows only on the main thread. These
        // callbacks therefore depend on the provided schedulers delivering there, while results
        // use postValue.
        checkReservationBusUseCase.execute(
                onProgress = { progressState.setValue(true) },
                onSuccess = { response ->
                    when {
                        // status is compared with true, so both false and null fall through to the
                        // error branches.
                        response.status == true -> pnrCode.postValue(response.redirectUrl)
                        // A non-empty server message is shown as is; a null or empty message falls
                        // back to the generic unexpected-error string.
                        !TextUtils.isEmpty(response.message) -> errorMessage.postValue(response.message)
                        else -> errorMessage.postValue(resourceProvider.getString(R.string.unexpected_error_message_common))
                    }
                },
                onError = { errorMessage.postValue(it.message) },
                onFinished = { progressState.setValue(false) },
                params = params,
                schedulers = scheduler
        )
    }

    fun checkFlightReservation(pnr: String, lastName: String) {
        val params = FlightReservationCheckUseCase.CheckReservationFlightParams(pnr, lastName)

        checkReservationFlightUseCase.execute(
                onProgress = { progressState.setValue(true) },
                onSuccess = { response ->
                    flightResult.postValue(response.data)
                },
                onError = { errorMessage.postValue(it.message) },
                onFinished = { progressState.setValue(false) },
                params = params,
                schedulers = scheduler
        )
    }

    fun checkCarReservation(lastName: String, reservationId: String) {
        // The reservation ID is checked before the last name. If both are invalid, only the ID
        // error is shown, and each return stops the request from being sent.
        if (!reservationId.hasMinLength()) {
            errorMessage.postValue(ResourceUtils.getString(R.string.comp_car_valid_reserveration_id))
            return
        }

        if (lastName.isEmpty()) {
            errorMessage.postValue(ResourceUtils.getString(R.string.comp_car_valid_last_name))
            return
        }

        val params = CarReservationCheckUseCase.CheckReservationCarParams(reservationId, lastName)

        checkReservationCarUseCase.execute(
                onProgress = { progressState.setValue(true) },
                onSuccess = {
                    if (it.data?.redirectUrl.isNullOrEmpty()) {
                        errorMessage.postValue(ResourceUtils.getString(R.string.car_pnr_error))
                    } else {
                        this.reservationId.postValue(it.data?.redirectUrl)
                    }
                },
                onError = { errorMessage.postValue(it.message) },
                onFinished = { progressState.setValue(false) },
                params = params,
                schedulers = scheduler
        )
    }

    /**
     * Unlike the car check, the reference number is sent without any client-side validation.
     */
    fun checkHotelReservation(referenceNumber: String) {
        val params = HotelReservationCheckUseCase.CheckReservationHotelParams(referenceNumber)

        checkReservationHotelUseCase.execute(
                onProgress = { progressState.setValue(true) },
                onSuccess = {
                    hotelReservation.postValue(it.data)
                },
                onError = { errorMessage.postValue(it.message) },
                onFinished = { progressState.setValue(false) },
                params = params,
                schedulers = scheduler
        )
    }


}
