/*
 * Holds the state of a password-change form and turns user actions into state updates, a
 * password-change request and one-off effects. onEvent routes each action: text edits store the
 * field, set or clear its error and then recompute isSubmitEnabled, toggles flip a visibility
 * flag, and Submit runs checks before calling the use case. Form data lives in one
 * MutableStateFlow exposed read-only, while messages and close requests go through a buffered
 * channel from viewModelScope coroutines. The request runs with RxJava on a new thread and is
 * observed on the main thread, with progressState raised on subscribe and lowered after it
 * terminates.
 */
package com.pelrilio.android.dornenex.features.user.profile.password

import app.analytics.EventTracker
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.password.ChangePasswordState
import app.password.PasswordField
import app.support.ResourceProvider
import app.scheduler.SchedulerProvider
import app.network.api.UserProfileApi
import usecase.ChangePasswordUseCase
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val userServices: UserProfileApi
) : BaseViewModel() {

    /**
     * Single source of form state; handlers write through update and then read value, so
     * updateSubmitEnabled must run after the field update to see the new input.
     */
    private val state = MutableStateFlow(ChangePasswordState())
    val stateFlow: StateFlow<ChangePasswordState> = state.asStateFlow()

    /**
     * With a buffer, send returns without waiting for a collector until the buffer fills, so
     * effects raised before the UI collects are kept.
     */
    private val eventChannel = Channel<ChangePasswordEffect>(Channel.BUFFERED)
    val eventFlow: Channel<ChangePasswordEffect> = eventChannel

    fun onEvent(event: ChangePasswordAction) {
        when (event) {
            is ChangePasswordAction.OnCurrentChanged -> {
                // Editing the current password only clears its error; its content is checked for
                // blankness at submit and by the submit gate.
                state.update { it.copy(currentPassword = event.value, currentPasswordError = null) }
                updateSubmitEnabled()
            }
            is ChangePasswordAction.OnNewChanged -> {
                state.update {
                    // The new validation result drives both the rules panel, shown only while the
                    // password fails, and the isValid check used by the submit gate and submit.
                    val validation = it.passwordValidation.validate(event.value)
                    it.copy(
                        newPassword = event.value,
                        showPasswordRules = !validation.isValid,
                        newPasswordError = null,
                        passwordValidation = validation
                    )
                }
                updateSubmitEnabled()
            }
            is ChangePasswordAction.OnConfirmChanged -> {
                // The confirmation is stored first because validateConfirmPassword reads it back
                // from state.value.
                state.update { it.copy(confirmPassword = event.value) }
                validateConfirmPassword()
                updateSubmitEnabled()
            }
            is ChangePasswordAction.ToggleVisibility -> togglePasswordVisibility(event.field)
            ChangePasswordAction.Submit -> submit()
            ChangePasswordAction.Dismiss -> {
                // send is a suspending call, so the Close effect is sent from a coroutine.
                viewModelScope.launch { eventChannel.send(ChangePasswordEffect.Close) }
            }
        }
    }

    private fun submit() {
        val current = state.value
        // If any field is blank, all three fields get the same error text; for example, only the
        // confirmation empty still marks the current and new fields too.
        if (current.currentPassword.isBlank() ||
            current.newPassword.isBlank() ||
            current.confirmPassword.isBlank()
        ) {
            state.update {
                it.copy(
                    currentPasswordError = resourceProvider.getString5(R.string.txt_fill_all_fields),
                    newPasswordError = resourceProvider.getString5(R.string.txt_fill_all_fields),
                    confirmPasswordError = resourceProvider.getString5(R.string.txt_fill_all_fields)
                )
            }
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.account_password_change_error))
            return
        }
        // The confirmation must equal the new password, as isSubmitEnabled requires.
        if (current.newPassword != current.confirmPassword) {
            // Exact equality here, unlike the live check: new "abc12" with confirmation "abc"
            // shows no live error but stops here.
            state.update { it.copy(confirmPasswordError = resourceProvider.getString5(R.string.txt_password_not_match)) }
            return
        }
        // Only analytics is recorded here; the rules panel was already shown by OnNewChanged while
        // the password was invalid.
        if (!current.passwordValidation.isValid) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.account_password_change_error))
            return
        }

        changePasswordUseCase.changePassword(
            currentPassword = current.currentPassword,
            newPassword = current.newPassword,
            confirmPassword = current.confirmPassword
        )
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .doOnSubscribe { progressState.value = true }
                .doAfterTerminate { hideLoadingOnTerminate() }
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.account_password_change_success))
                            viewModelScope.launch {
                                eventChannel.send(ChangePasswordEffect.ShowMessage(false, resourceProvider.getString5(R.string.txt_success), response.message))
                            }
                        } else {
                            viewModelScope.launch {
                                eventChannel.send(ChangePasswordEffect.ShowMessage(true, resourceProvider.getString5(R.string.txt_error), response.message))
                            }
                        }
                    },
                    { error ->
                        handleRetrofitError(error)
                        // A null throwable message becomes an empty string, so a message is still
                        // sent.
                        handleChangePasswordError(error.message ?: "")
                    }
                )
                .addTo(disposables)
    }

    private fun handleChangePasswordError(rawMessage: String?) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.account_password_change_error))
        // A null message only records the analytics event without showing anything.
        rawMessage?.let {
            viewModelScope.launch {
                eventChannel.send(
                    ChangePasswordEffect.ShowMessage(
                        true,
                        resourceProvider.getString5(R.string.txt_error),
                        it
                    )
                )
            }
        }
    }

    private fun hideLoadingOnTerminate() {
        progressState.value = false
    }

    private fun togglePasswordVisibility(target: PasswordField) {
        state.update { state ->
            when (target) {
                PasswordField.CURRENT -> state.copy(showCurrentPassword = !state.showCurrentPassword)
                PasswordField.NEW -> state.copy(showNewPassword = !state.showNewPassword)
                PasswordField.CONFIRM -> state.copy(showConfirmPassword = !state.showConfirmPassword)
            }
        }
    }

    private fun updateSubmitEnabled() {
        val current = state.value
        // Mirrors the checks in submit so the button is enabled only when submit would reach the
        // use case.
        val canSubmit = !current.currentPassword.isBlank() &&
            !current.newPassword.isBlank() &&
            !current.confirmPassword.isBlank() &&
            current.passwordValidation.isValid &&
            current.newPassword == current.confirmPassword
        state.update { it.copy(isSubmitEnabled = canSubmit) }
    }

    private fun validateConfirmPassword() {
        val current = state.value
        // A confirmation that is still contained in the new password is not flagged as a mismatch
        val mismatch = current.confirmPassword.isNotEmpty() &&
            current.newPassword.isNotEmpty() &&
            !current.newPassword.contains(current.confirmPassword)
        state.update {
            it.copy(
                confirmPasswordError = if (mismatch) {
                    resourceProvider.getString5(R.string.txt_password_not_match)
                } else null
            )
        }
    }
}
