/*
 * Dialog fragment that takes an email address and asks ResetPasswordViewModel to send a reset
 * email. onCreateView inflates the binding, and onViewCreated then uses it to wire the close icon,
 * the submit button, a debounced email check and the view model observers, and to log a tracking
 * event. Input goes from the text field through validation to resetPassword and sendResetEmail.
 * Results come back through loading, progressState, errorMessage and errorEvent, which swap the
 * form for extraLayout, toggle the activity's progress indicator or show dialogs.
 */
package resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.dialog.BaseActivity
import app.dialog.BaseSheetDialogFragment
import mapping.ServiceError2 as ServiceError
import com.dornenex.common.util.InputValidator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2
import app.databinding.InputFieldBinding
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.widget.RxTextView
import javax.inject.Inject

class ResetPasswordDialog : BaseSheetDialogFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: InputFieldBinding

    @Inject
    lateinit var viewModel: ResetPasswordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InputFieldBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            iconImage.setOnClickListener { onCancelClick(view, it) }
        }
        viewModel.run {
            // Tied to the view lifecycle; only a true value acts, and a false value leaves the
            // views as they are.
            loading.observe(viewLifecycleOwner) {
                if (it) {
                    with(binding) {
                        headerText.hide()
                        infoText.hide()
                        txtResetPassword.hide()
                        edtEmailInputLayout.hide()
                        edtEmailInputLayout.hide()
                        extraLayout.root.show2()
                    }
                }
            }
            progressState.observe(this@ResetPasswordDialog) { showLoadingState(it) }
            errorMessage.observe(this@ResetPasswordDialog) { showErrorDialog(it) }
            errorEvent.observe(this@ResetPasswordDialog) { showMessage(it) }
        }
        binding.txtResetPassword.setOnClickListener { onSubmitClick(view) }
        // skip(1) drops the value emitted on subscription, so the empty field shows no error
        // before typing; debounce keeps only the last change after 50 ms of quiet; observeOn
        // returns to the main thread before views are touched.
        RxTextView.afterTextChangeEvents(binding.inputText)
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                val emailText = it.view().text
                // A valid address clears the error and enables submit; anything else shows
                // invalid_content and disables it.
                if (InputValidator.isValidEmail(emailText)) {
                    binding.edtEmailInputLayout.error = null
                    binding.txtResetPassword.isEnabled = true
                } else {
                    binding.edtEmailInputLayout.error = ResourceUtils.getString2(R.string.invalid_content)
                    binding.txtResetPassword.isEnabled = false
                }
            }
        EventTracker.trackSimpleEvent(ResourceUtils.getString2(R.string.forget_password))
    }


    /**
     * Dismisses first, then hides the keyboard via the fragment's root view; sender is unused.
     */
    private fun onCancelClick(view: View, sender: View) {
        dismiss()
        TextSpanUtils.hideKeyboardFromView(view)
    }

    private fun showLoadingState(state: Boolean) {
        (activity as? BaseActivity)?.setProgressVisible(state)
    }

    /**
     * Dismissing the error dialog through its callback also closes this fragment.
     */
    private fun showErrorDialog(error: String) {
        (activity as? BaseActivity)?.showMessageDialogWithCallback(error, { dialog, callback ->
            onErrorDialogDismiss(dialog, callback)
        })
    }

    private fun onErrorDialogDismiss(dialog: com.afollestad.materialdialogs.MaterialDialog, callback: com.afollestad.materialdialogs.DialogAction) {
        dialog.dismiss()
        dismiss()
    }

    /**
     * Null errors and errors with an empty message show nothing.
     */
    private fun showMessage(error: ServiceError?) {
        if (error != null && error.message.isNotEmpty()) {
            (activity as? BaseActivity)?.showMessageDialog("", error.message)
        }
    }

    private fun onSubmitClick(view: View) {
        val emailText = binding.inputText.text.toString()
        resetPassword(emailText)
    }

    /**
     * Blank text such as three spaces shows the required-email message; valid text starts the
     * request; non-blank invalid text such as abc matches no branch and does nothing.
     */
    private fun resetPassword(emailText: String) {
        when {
            emailText.isBlank() -> {
                showTitledMessage(ResourceUtils.getString2(R.string.failure_user_registration_title), ResourceUtils.getString2(R.string.user_registration_required_email))
            }

            InputValidator.isValidEmail(emailText) -> viewModel.sendResetEmail(emailText)
        }
    }


    companion object {

        fun newInstance(): ResetPasswordDialog = ResetPasswordDialog()
    }
}
