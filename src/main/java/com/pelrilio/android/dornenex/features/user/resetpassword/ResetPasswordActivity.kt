/*
 * Collects an email address on a reset-password screen, checks it while the user types, and asks
 * ResetPasswordViewModel to send the reset email when the button is pressed. onCreate first
 * connects the view model's LiveData to the screen: progressState to the loading indicator,
 * errorMessage to a dialog that closes the screen, and errorEvent to a plain message dialog. It
 * then sets up Rx streams for button clicks and text changes. Submitting checks the address again
 * before hiding the keyboard and calling sendResetEmail.
 */
package com.pelrilio.android.dornenex.features.user.resetpassword

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.databinding.TextInputBinding
import app.dialog.BaseActivity
import com.dornenex.common.util.InputValidator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import mapping.ServiceError2 as ServiceError
import java.util.concurrent.TimeUnit
import resetpassword.ResetPasswordViewModel
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import com.jakewharton.rxbinding2.widget.RxTextView as TextChangeObservables
import com.jakewharton.rxbinding2.view.RxView as ViewEvents

class ResetPasswordActivity : BaseActivity() {

    lateinit var binding: TextInputBinding
    lateinit var viewModel: ResetPasswordViewModel

    @SuppressLint("CheckResult")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // When restoredFromState is true, onCreate returns right after the superclass call, so
        // none of the binding, observers, subscriptions or tracking below run in that call.
        if (restoredFromState) {
            return
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_reset_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel = getViewModel(ResetPasswordViewModel::class.java)

        viewModel.progressState.observe(this, {
            setLoading(it)
        })

        // The dialog's callback calls finish(), so this error ends the screen instead of letting
        // the user retry.
        viewModel.errorMessage.observe(this, {
            showErrorDialog(it)
        })

        viewModel.errorEvent.observe(this,{
            showMessage(it)
        })


        // throttleFirst passes a click and then drops further clicks for one second. For example,
        // taps at 0 ms, 400 ms and 1200 ms give submits at 0 ms and 1200 ms only.
        ViewEvents.clicks(binding.actionButton)
            .throttleFirst(1, TimeUnit.SECONDS, UiSchedulers.mainThread())
            .subscribe {
                onSubmitClicked()
            }

        val stringObservable = TextChangeObservables.textChangeEvents(binding.inputText)
        // skip(1) drops the event RxBinding emits on subscription with the current text, so the
        // email error is not shown before any typing. debounce delivers on a background scheduler,
        // so observeOn moves back to the main thread before views are touched.
        stringObservable.skip(1)
            .debounce(
                50,
                TimeUnit.MILLISECONDS
            )
            .observeOn(UiSchedulers.mainThread())
            .subscribe{
                // A valid address clears the field error and enables the button. Any other text
                // shows the validation message and disables the button.
                if (InputValidator.isValidEmail(it.view().text))
                {
                    binding.inputLayout.error=null
                    binding.actionButton.isEnabled=true
                }
                else
                {
                    binding.inputLayout.error=ResourceUtils.getString(R.string.validation_email)
                    binding.actionButton.isEnabled=false
                }
            }

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_screen_reset_password))

    }

    private fun setLoading(value: Boolean) {
        setProgressVisible(value)
    }

    private fun showErrorDialog(message: String) {
        showMessageDialogWithCallback(message, { _, _ ->
            finish()
        })
    }

    /**
     * A null error, or one with an empty message, shows nothing.
     */
    private fun showMessage(error: ServiceError?) {
        error?.let {
            if (it.message.isNotEmpty()) {
                showMessageDialog("", it.message)
            }
        }
    }

    private fun onSubmitClicked() {
        submitEmail(binding.inputText.text.toString())
    }

    private fun submitEmail(email: String) {
        // The address is checked again here because the button state only follows the debounced
        // stream. An invalid address is ignored without any message.
        if (InputValidator.isValidEmail(email)) {
            TextSpanUtils.hideKeyboard(this)
            viewModel.sendResetEmail(email)
        }
    }

}
