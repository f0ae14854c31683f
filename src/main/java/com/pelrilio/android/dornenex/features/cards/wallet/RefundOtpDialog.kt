/*
 * Draws the refund confirmation as a Compose column driven by RefundOtpViewModel. State is
 * collected into the UI, taps become intents through handleIntent, and one-shot effects go to the
 * caller's callbacks. The countdown value lives in the view model's state but is ticked from here.
 */
package com.pelrilio.android.dornenex.features.cards.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.wallet.RefundOtpSingletons
import com.pelrilio.android.dornenex.R
import kotlinx.coroutines.delay

/**
 * The refund sheet's content, which RefundOtpFragment calls and the tree lacks: the amount and the masked phone, a
 * button that sends the one-time code, then the code field with its countdown (resend once it runs out) and the
 * confirm button. The view model's error (the server's message) shows under the field; its effects go to onError,
 * and its close effect after a confirmed refund to onSuccess.
 */
@Composable
fun RefundOtpDialog(
    viewModel: RefundOtpViewModel,
    refundData: RefundOtpData,
    onDismiss: () -> Unit,
    onError: (String) -> Unit,
    onSuccess: () -> Unit
) {
    // Each new state from stateFlow recomposes the column, and every branch below reads from this
    // snapshot.
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on the view model, so the effect collector starts once, restarts only if a different
    // view model is passed, and is cancelled when the composable leaves.
    LaunchedEffect(viewModel) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                is RefundOtpViewModel.UiEffect.ShowError -> onError(effect.message)
                // This reads stateFlow.value at the moment the effect arrives, not the collected
                // snapshot. A CloseScreen without isSuccess therefore does nothing here.
                RefundOtpViewModel.UiEffect.CloseScreen -> if (viewModel.stateFlow.value.isSuccess) onSuccess()
            }
        }
    }
    // Each change of remainingTime restarts this effect, which waits one second and then writes
    // the value minus one, starting the next run. For example, 3 becomes 2, 1 and then 0, and at 0
    // the condition fails and the ticking stops. Hiding the code field cancels a pending delay.
    LaunchedEffect(state.showOtpInput, state.remainingTime) {
        if (state.showOtpInput && state.remainingTime > 0) {
            delay(1000)
            viewModel.setRemainingTime(state.remainingTime - 1)
        }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.wallet_refund_title), style = MaterialTheme.typography.h6)
        Text(text = refundData.amount)
        Text(text = viewModel.getMaskedPhone())
        if (!state.showOtpInput) {
            // Disabled while a request is loading, so repeated taps do not send again mid-request.
            Button(onClick = { viewModel.handleIntent(RefundOtpViewModel.UiIntent.SendCode(refundData)) }, enabled = !state.isLoading) {
                Text(text = stringResource(R.string.wallet_refund_send_code))
            }
        } else {
            OutlinedTextField(
                value = state.otpValue,
                onValueChange = { viewModel.onOtpChanged(it) },
                label = { Text(text = stringResource(R.string.wallet_refund_code)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            // The error shows only in the code-entry phase, directly under the field.
            state.error?.let { Text(text = it, color = MaterialTheme.colors.error) }
            if (state.remainingTime > 0) {
                // Shows minutes and zero-padded seconds, so 125 seconds reads 2:05.
                Text(text = "%d:%02d".format(state.remainingTime / 60, state.remainingTime % 60))
            } else {
                // The resend button replaces the timer only once the countdown reaches 0.
                TextButton(onClick = { viewModel.handleIntent(RefundOtpViewModel.UiIntent.ResendCode) }) {
                    Text(text = stringResource(R.string.resend_otp))
                }
            }
            // The lambda reads state when clicked, so it sends the field's text at that moment.
            // The button stays disabled while that text is blank or a request is loading.
            Button(
                onClick = { viewModel.handleIntent(RefundOtpViewModel.UiIntent.VerifyCode(refundData, state.otpValue)) },
                enabled = state.otpValue.isNotBlank() && !state.isLoading,
                content = RefundOtpSingletons.buttonOneContent
            )
        }
        // Close is offered in both phases and only calls onDismiss.
        TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.dialog_close)) }
    }
}
