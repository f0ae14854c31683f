/*
 * Drives a two-step phone verification sheet: the user picks one of the supplied phone numbers, a
 * code is requested by SMS, then the typed code is sent for confirmation. start must run first,
 * because it stores the request whose birth day, licence date, citizen number, request id and
 * reservation id are copied into every send, resend and confirm call. UI events enter through
 * handleEvent, and the current OtpStep in uiState decides which of them take effect. A countdown
 * job lowers the time field once a second while a code is awaited, and a positive credit score
 * result is announced through confirmFlow.
 */
package app.otp.viewmodel

import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.car.credit.mapCreditScore
import app.car.repository.CarRepository
import app.dialog.BaseViewModel
import app.otp.CreditScoreStatus
import app.otp.DriverAnalyzeOtpState
import app.otp.DriverLicenseEvent
import app.otp.OtpPhoneNumberUiModel
import app.result.Result
import com.dornenex.data.car.model.request.credit.CreditScoreCheckRequest
import com.dornenex.data.car.model.request.credit.CreditScoreConfirmRequest
import com.dornenex.data.car.model.request.credit.CreditScoreSendRequest
import com.dornenex.data.car.model.request.credit.PhoneNumberRequest
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DriverLicenseOtpViewModel @Inject constructor( // the fragment takes it from the view-model factory
    private val repository: CarRepository
) : BaseViewModel() {

    /**
     * Single source of screen state; every change goes through copy, so the step, selection, text
     * input, description and countdown always move together.
     */
    private val uiState = MutableStateFlow(DriverAnalyzeOtpState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Carries only true, emitted when confirmation returns a POSITIVE status; it has no replay, so
     * a collector that is not subscribed at that moment never sees the value.
     */
    private val confirmChannel = MutableSharedFlow<Boolean>()
    val confirmFlow = confirmChannel.asSharedFlow()

    /**
     * Kept so that a new countdown can cancel the old one, instead of two jobs each taking a
     * second off the same time.
     */
    private var timerJob: Job? = null
    /**
     * Null until start runs; while it is null, every network step quits before sending anything.
     */
    private var checkRequest: CreditScoreCheckRequest? = null

    fun start(
        phoneNumbers: List<OtpPhoneNumberUiModel>,
        startRequest: CreditScoreCheckRequest // dışarıdan verilen request set ediliyor
    ) {
        this.checkRequest = startRequest
        // With an empty list the selection is null and the input is empty, so nextStep does
        // nothing until a number is picked.
        val firstPhone = phoneNumbers.firstOrNull()
        // The whole state is replaced rather than copied, so values left from an earlier run are
        // dropped.
        uiState.value = DriverAnalyzeOtpState(
            textInput = firstPhone?.number.orEmpty(),
            description = ResourceUtils.getString(R.string.driver_license_otp_sheet_description_nx),
            selectedPhoneNumber = firstPhone,
            phoneNumbers = phoneNumbers
        )
    }

    fun handleEvent(event: DriverLicenseEvent) {
        // BackClicked only closes the phone dialog; it never moves the step back.
        when (event) {
            is DriverLicenseEvent.PhoneSelectClicked -> uiState.update { it.copy(showPhoneNumberDialog = true) }
            is DriverLicenseEvent.PhoneNumberSelected -> selectPhoneNumber(event.id)
            is DriverLicenseEvent.CodeChanged -> setSmsCode(event.code)
            is DriverLicenseEvent.ConfirmRequested -> nextStep()
            is DriverLicenseEvent.BackClicked -> uiState.update { it.copy(showPhoneNumberDialog = false) }
            is DriverLicenseEvent.ResendClicked -> resendCode()
        }
    }

    private fun selectPhoneNumber(id: String) {
        // The selection is locked once the code has been requested.
        if (uiState.value.step != OtpStep.PHONE_SELECT) return

        // An id that matches no entry clears the selection and empties the input.
        uiState.update { state ->
            state.copy(
                selectedPhoneNumber = state.phoneNumbers.firstOrNull { it.id == id },
                showPhoneNumberDialog = false,
                textInput = state.phoneNumbers.firstOrNull { it.id == id }?.number ?: ""
            )
        }
    }

    private fun setSmsCode(code: String) {
        // Typed text counts as a code only after the SMS step begins; before that, the input holds
        // the phone number.
        if (uiState.value.step != OtpStep.WAITING_SMS_CODE) return
        uiState.update { it.copy(textInput = code) }
    }

    private fun nextStep() {
        val current = uiState.value
        // With no selected phone, the confirm action is ignored in either step.
        val phone = current.selectedPhoneNumber ?: return

        when {
            // Phone step with a non-empty number requests the SMS, and code step with non-empty
            // input confirms; any other combination has no effect.
            current.step == OtpStep.PHONE_SELECT &&
                    phone.number.isNotEmpty() -> {
                viewModelScope.launch {
                    // Each missing field of checkRequest ends the coroutine without a request,
                    // before the progress flag is raised.
                    val request = CreditScoreSendRequest(
                        birthDay = checkRequest?.birthDay ?: return@launch,
                        licenceDate = checkRequest?.licenceDate ?: return@launch,
                        citizenNumber = checkRequest?.citizenNumber ?: return@launch,
                        requestId = checkRequest?.requestId ?: return@launch,
                        reservationId = checkRequest?.reservationId ?: return@launch,
                        phone = PhoneNumberRequest(
                            id = phone.id,
                            countryCode = phone.countryCode,
                            number = phone.number
                        )
                    )

                    progressState.value = true

                    val response = repository.creditScoreSend(request)

                    if (response is Result.Success) {
                        progressState.value = false
                        // The countdown resumes from whatever time the state already holds; on the
                        // first send, that is the state's initial value.
                        startTimer()
                        // The input is emptied so the phone number is not sent as the code.
                        uiState.update {
                            it.copy(
                                step = OtpStep.WAITING_SMS_CODE,
                                textInput = "",
                                description = ResourceUtils.getString(
                                    R.string.driver_license_otp_sheet_description_second_nx,
                                    phone.number
                                )
                            )
                        }
                    }
                    if (response is Result.Error) {
                        progressState.value = false
                        handleRetrofitError(response.error)
                    }
                }
            }

            current.step == OtpStep.WAITING_SMS_CODE &&
                    current.textInput.length > 0 -> {

                viewModelScope.launch {
                    // current was read before launch, so the code sent is the input as it stood
                    // when confirm was requested.
                    val request = CreditScoreConfirmRequest(
                        birthDay = checkRequest?.birthDay ?: return@launch,
                        licenceDate = checkRequest?.licenceDate ?: return@launch,
                        citizenNumber = checkRequest?.citizenNumber ?: return@launch,
                        requestId = checkRequest?.requestId ?: return@launch,
                        reservationId = checkRequest?.reservationId ?: return@launch,
                        phone = PhoneNumberRequest(
                            id = phone.id,
                            countryCode = phone.countryCode,
                            number = phone.number,
                        ),
                        verifyCode = current.textInput
                    )

                    val response = repository.creditScoreConfirm(request)
                    if (response is Result.Success) {
                        // Any status other than POSITIVE, or a null body, ends here with no
                        // emission and no state change.
                        val result = response.data?.data?.mapCreditScore()
                        if (result?.status == CreditScoreStatus.POSITIVE) confirmChannel.emit(true)
                    }
                    if (response is Result.Error) {
                        handleRetrofitError(response.error)
                    }
                }
            }
        }
    }

    private fun startTimer() {
        // Cancelling first keeps only one countdown alive.
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            // A time already at zero or below starts no ticking at all.
            if (uiState.value.time <= 0) return@launch
            delay(1000)
            // Each tick waits a second and then decrements; starting from 3, the state reads 2, 1
            // and 0 after one, two and three seconds, and the job then ends.
            while (true) {
                uiState.update { it.copy(time = it.time - 1) }
                if (uiState.value.time <= 0) return@launch
                delay(1000)
            }
        }
    }

    private fun resendCode() {
        val phone = uiState.value.selectedPhoneNumber ?: return
        // The old countdown stops at once, so it cannot tick the reset value down while the resend
        // is in flight.
        timerJob?.cancel()
        // restart the countdown before asking for a new code
        uiState.value = uiState.value.copy(time = 180)
        viewModelScope.launch {
            val request = CreditScoreSendRequest(
                birthDay = checkRequest?.birthDay ?: return@launch,
                licenceDate = checkRequest?.licenceDate ?: return@launch,
                citizenNumber = checkRequest?.citizenNumber ?: return@launch,
                requestId = checkRequest?.requestId ?: return@launch,
                reservationId = checkRequest?.reservationId ?: return@launch,
                phone = PhoneNumberRequest(
                    id = phone.id,
                    countryCode = phone.countryCode,
                    number = phone.number
                )
            )
            val response = repository.creditScoreResend(request)
            if (response is Result.Success) {
                startTimer()
            }

            // On failure the sheet returns to phone selection with the input refilled; time stays
            // at 180 and no countdown runs.
            if (response is Result.Error) {
                handleRetrofitError(response.error)
                resetToPhoneSelect()
            }
        }
    }

    /**
     * Goes back to the first step without changing the selection or the phone list.
     */
    private fun resetToPhoneSelect() {
        uiState.update {
            it.copy(
                step = OtpStep.PHONE_SELECT,
                textInput = it.selectedPhoneNumber?.number.orEmpty(),
                description = ResourceUtils.getString(R.string.driver_license_otp_sheet_description_nx)
            )
        }
    }
}
