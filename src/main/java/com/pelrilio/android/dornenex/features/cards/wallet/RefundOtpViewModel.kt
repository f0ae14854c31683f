/*
 * Runs the OTP step of a wallet-to-bank refund: a code is requested for a transaction, then the
 * code the user enters is verified, and the results are reported to the screen. The screen sends
 * intents through handleIntent, which routes them to sendCode, resendCode or verifyCode. Each of
 * these runs an RxJava call on a new thread and handles the result on the main thread. Results are
 * written into one immutable State exposed as a StateFlow, and one-shot UiEffects go out through a
 * SharedFlow. A successful sendCode stores the refund data, and resendCode depends on it: before
 * the first successful send, resend does nothing. Pending subscriptions are held until onCleared
 * disposes them.
 */
package com.pelrilio.android.dornenex.features.cards.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.UserProfileApi
import com.dornenex.model.entity.User
import com.dornenex.model.request.RefundWalletRequest
import com.dornenex.model.request.SendRefundCodeRequest
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class RefundOtpViewModel @Inject constructor(
    private val userServices: UserProfileApi,
    private val sessionHelper: SessionHelper,
    private val scheduler: SchedulerProvider
) : ViewModel() {

    // State
    data class State(
        val isLoading: Boolean = false,
        val otpValue: String = "",
        val error: String? = null,
        val remainingTime: Long = 180,
        val showResendButton: Boolean = false,
        val showOtpInput: Boolean = false,
        val isSuccess: Boolean = false,
        val isError: Boolean = false,
        val currentRefundData: RefundOtpData? = null,
        val resendCodeTriggered: Boolean = false
    )

    // Intent
    sealed class UiIntent {
        data class SendCode(val refundData: RefundOtpData) : UiIntent()
        data class VerifyCode(val refundData: RefundOtpData, val code: String) : UiIntent()
        /**
         * Carries no data: it reuses the currentRefundData saved by the last successful send.
         */
        object ResendCode : UiIntent()
    }

    // Effect
    sealed class UiEffect {
        /**
         * Effects are one-time events kept out of State, so a screen that collects State again
         * after recreation does not see the same error or close event twice.
         */
        data class ShowError(val message: String) : UiEffect()
        object CloseScreen : UiEffect()
    }

    // StateFlow and SharedFlow
    private val _state = MutableStateFlow(State())
    val stateFlow: StateFlow<State> = _state.asStateFlow()

    /**
     * Has no replay or buffer, so an effect emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _effect = MutableSharedFlow<UiEffect>()
    val effectFlow: SharedFlow<UiEffect> = _effect.asSharedFlow()

    // Composite disposable for RxJava subscriptions
    private val compositeDisposable = CompositeDisposable()

    fun handleIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SendCode -> sendCode(intent.refundData)
            is UiIntent.ResendCode -> resendCode()
            is UiIntent.VerifyCode -> verifyCode(intent.refundData, intent.code)
        }
    }

    fun onOtpChanged(value: String) {
        // The read-copy-compareAndSet loop retries when another thread changed the state between
        // the read and the write, so no concurrent update is overwritten by a stale copy.
        do {
            val currentState = _state.value
        } while (!_state.compareAndSet(currentState, currentState.copy(otpValue = value)))
    }

    /**
     * The countdown is driven from outside; the only other write here is the reset to 180 after a
     * successful send.
     */
    fun setRemainingTime(time: Long) {
        do {
            val currentState = _state.value
        } while (!_state.compareAndSet(currentState, currentState.copy(remainingTime = time)))
    }

    fun setLoading(isLoading: Boolean) {
        do {
            val currentState = _state.value
        } while (!_state.compareAndSet(currentState, currentState.copy(isLoading = isLoading)))
    }

    private fun resendCode() {
        val currentRefundData = _state.value.currentRefundData
        if (currentRefundData != null) {
            // Trigger the resend code API call
            do {
                // Flipping the flag makes each resend state unequal to the previous one, because
                // StateFlow does not emit a value equal to its current one; observers can
                // therefore react to every resend.
                val currentState = _state.value
            } while (!_state.compareAndSet(currentState, currentState.copy(resendCodeTriggered = !currentState.resendCodeTriggered)))
            sendCode(currentRefundData)
        }
    }

    private fun sendCode(refundData: RefundOtpData) {
        do {
            val currentState = _state.value
        } while (!_state.compareAndSet(currentState, currentState.copy(isLoading = true)))

        // The value sent as phoneNumber is phoneCountry, a space and phoneNumber from the current
        // user, or an empty string when no user is set.
        val userName = getUserFullName()
        val sub = userServices.sendRefundCode(
            SendRefundCodeRequest(
                transactionId = refundData.transactionId,
                walletAmount = refundData.amount,
                phoneNumber = userName
            )
        )
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { response ->
                    if (response.status) {
                        // Restarts the countdown at 180, shows the OTP input and saves refundData
                        // so a later ResendCode can repeat this request.
                        do {
                            val currentState = _state.value
                        } while (!_state.compareAndSet(currentState, currentState.copy(
                            isLoading = false,
                            remainingTime = 180,
                            showOtpInput = true,
                            currentRefundData = refundData // Store the current refund data for resending
                        )))
                    } else {
                        // On a false status, isError is set but error stays unchanged; the message
                        // reaches the screen only through the ShowError effect, with a fixed
                        // fallback when the response has none.
                        do {
                            val currentState = _state.value
                        } while (!_state.compareAndSet(currentState, currentState.copy(
                            isLoading = false,
                            isError = true
                        )))
                        // emit is a suspend function, so it is launched in viewModelScope from the
                        // plain Rx callback; the launch is tied to the ViewModel's lifetime.
                        viewModelScope.launch {
                            _effect.emit(UiEffect.ShowError(response.message ?: "Bir hata oluştu"))
                        }
                    }
                },
                { e ->
                    do {
                        val currentState = _state.value
                    } while (!_state.compareAndSet(currentState, currentState.copy(
                        isLoading = false,
                        isError = true
                    )))
                    viewModelScope.launch {
                        _effect.emit(UiEffect.ShowError(e.message ?: "Bir hata oluştu"))
                    }
                }
            )
        // Kept so that onCleared can dispose the request if the ViewModel goes away before the
        // response arrives.
        compositeDisposable.add(sub)
    }

    private fun verifyCode(refundData: RefundOtpData, code: String) {
        do {
            val currentState = _state.value
        } while (!_state.compareAndSet(currentState, currentState.copy(isLoading = true)))
        // Sends the transaction id with the entered code; the refund data passed with the intent
        // is used here, not the copy saved in State.
        val sub = userServices.refundWalletToBank(
            RefundWalletRequest(
                transactionId = refundData.transactionId,
                code = code
            )
        )
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { response ->
                    if (response.status) {
                        do {
                            val currentState = _state.value
                        } while (!_state.compareAndSet(currentState, currentState.copy(
                            isLoading = false,
                            isSuccess = true
                        )))
                        // On success the screen is told to close; isSuccess stays true in State
                        // for observers that read it.
                        viewModelScope.launch {
                            _effect.emit(UiEffect.CloseScreen)
                        }
                    } else {
                        // Unlike the send path, this also writes the server message into error,
                        // which may be null when the response has none.
                        do {
                            val currentState = _state.value
                        } while (!_state.compareAndSet(currentState, currentState.copy(
                            isLoading = false,
                            error = response.message,
                            isError = true
                        )))
                        viewModelScope.launch {
                            _effect.emit(UiEffect.ShowError(response.message ?: "Bir hata oluştu"))
                        }
                    }
                },
                { error ->
                    do {
                        val currentState = _state.value
                    } while (!_state.compareAndSet(currentState, currentState.copy(
                        isLoading = false,
                        error = error.message,
                        isError = true
                    )))
                    viewModelScope.launch {
                        _effect.emit(UiEffect.ShowError(error.message ?: "Bir hata oluştu"))
                    }
                }
            )
        compositeDisposable.add(sub)
    }

    /**
     * Uses Turkish separators and always two decimals, for example 1234567.891 formats as
     * "1.234.567,89" and 5.0 as "5,00"; DecimalFormat rounds half-even by default.
     */
    fun formatAmount(amount: Double): String {
        val symbols = DecimalFormatSymbols(Locale("tr", "TR")).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
        return DecimalFormat("#,##0.00", symbols).format(amount)
    }

    /**
     * Keeps the first three and last four characters and replaces every digit between them with
     * '*'. For example, country "90" and number "5321234567" give "+90532***4567". Numbers shorter
     * than 10 characters are shown unmasked after the country code, and with no current user the
     * result is an empty string.
     */
    fun getMaskedPhone(): String {
        return (sessionHelper.getCurrentUser().value as User?)?.let { user ->
            val mobileNumber = user.phoneNumber.orEmpty()
            if (mobileNumber.length >= 10) {
                val firstIndex = 3
                val lastIndex = mobileNumber.length - 4
                // Only digits are replaced, so any non-digit characters in the middle stay
                // visible.
                val maskedNumber = Regex("[0-9]")
                    .replace(mobileNumber.substring(firstIndex, lastIndex), "*")
                val sb = StringBuilder()
                sb.append("+")
                sb.append(user.phoneCountry)
                sb.append(mobileNumber.substring(0, firstIndex))
                sb.append(maskedNumber)
                sb.append(mobileNumber.substring(mobileNumber.length - 4))
                sb.toString()
            } else {
                val sb = StringBuilder()
                sb.append("+")
                sb.append(user.phoneCountry)
                sb.append(mobileNumber)
                sb.toString()
            }
        }.orEmpty()
    }

    /**
     * Despite the name, it builds phoneCountry, a space and phoneNumber (for example "90
     * 5321234567"), and returns an empty string when there is no current user.
     */
    fun getUserFullName(): String {
        return (sessionHelper.getCurrentUser().value as User?)?.let { user ->
            val sb = StringBuilder()
            sb.append(user.phoneCountry)
            sb.append(" ")
            sb.append(user.phoneNumber)
            sb.toString()
        }.orEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending request, so no callback writes to state or launches effects
        // after the ViewModel is cleared.
        compositeDisposable.clear()
    }
}
