/*
 * Bottom-sheet dialog for entering a one-time code during payment: it picks the input view for the
 * API version, shows a message for the incoming error code and runs a three-minute countdown.
 * Submitting validates the input and passes it to the repository's showAddressDialog with success,
 * result and error callbacks. Success stops the timer, marks the dialog finished, closes it and
 * runs onApprove; three result codes redisplay a message and restart the timer, and one closes the
 * dialog and runs finalizeCallback. In onDismiss, the finished flag decides whether onDismissOtp
 * runs.
 */
package app.injection3

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import analytics.MasterPassLogEvent
import app.databinding.PaymentFormBinding5
import app.date.formatMinutesSeconds
import app.dialog.BaseSheetDialogFragment
import app.masterpass.ApiVersion
import cardtek.masterpass.attributes.MasterPassEditText
import com.mirovia.turkiye.view.MPText
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import java.util.Date

class OtpDialog(
    private val errorCode: String,
    private val title: String,
    private val onApprove: () -> Unit,
    private val onDismissOtp: () -> Unit,
    private val finalizeCallback: () -> Unit
) : BaseSheetDialogFragment() {

    companion object Factory {
        fun create(
            errorCode: String,
            title: String,
            onApprove: () -> Unit,
            onDismiss: () -> Unit,
            finalizeCallback: () -> Unit
        ): OtpDialog {
            return OtpDialog(errorCode, title, onApprove, onDismiss, finalizeCallback)
        }
    }

    lateinit var binding: PaymentFormBinding5
    /**
     * Kept so that a restart or stop can cancel the running countdown; null while none runs.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Must be injected before onCreateView, which reads getVersion and assigns otpInput.
     */
    @javax.inject.Inject lateinit var viewModel: MasterPassViewModel

    var finished: Boolean = false

    private fun submitOtp() {
        val otpInput = this.viewModel.otpInput
        // Nothing happens when no input view was chosen or validation fails.
        if (otpInput != null && validateOtp()) {
            // contentFrame stays visible while the request runs; every success, result and error
            // path later hides it, either directly or through startTimer or stopTimer.
            binding.contentFrame.visibility = View.VISIBLE
            this.viewModel.masterpassRepository.showAddressDialog(otpInput , {
                stopTimer()
                binding.contentFrame.visibility = View.GONE
                // Set before dismiss so that onDismiss sees it and skips onDismissOtp.
                this@OtpDialog.finished = true
                this@OtpDialog.dismiss()
                this@OtpDialog.onApprove()

                MasterPassLogEvent.INFO_MASTERPASS_START_OTP_SMSCODE_SUCCESS.send(emptyMap())
            }, { result ->
                handleOtpError(result.errorCode, result.errorMessage ?: "")
            }, { error ->
                if (error != null) {
                    val errorMessage = error.errorMessage
                    if (errorMessage != null) {
                        showMessage(errorMessage)
                    }
                }
                MasterPassLogEvent.ERROR_MASTERPASS_GET_OTP_SMSCODE_FAILURE.send(
                    emptyMap(),
                    error?.errorMessage ?: ""
                )
                clearOtpField()
                binding.contentFrame.visibility = View.GONE
            })
        }
    }

    /**
     * For "5008", showErrorAndRestartTimer is posted; for a null code with message "x", "x" is
     * shown; for a null code with an empty message, the field is cleared.
     */
    private fun handleOtpError(statusCode: String?, statusMessage: String?) {
        if (statusCode != null) {
            // Known status codes are handled on the main thread; any other code falls through
            when (statusCode) {
                "5001",
                "5007",
                "5008" -> {
                    // Posting to the main looper runs the view updates on the UI thread.
                    Handler(
                        Looper.getMainLooper()
                    ).post {
                        showErrorAndRestartTimer(statusCode)
                    }
                    return
                }
                "5010" -> {
                    Handler(
                        Looper.getMainLooper()
                    ).post {
                        onSessionExpired()
                    }
                    return
                }
            }
        }
        // An unlisted code with a message shows that message but keeps the typed code.
        if (statusMessage != null && statusMessage.length != 0) {
            showMessage(statusMessage)
            binding.contentFrame.visibility = View.GONE
            return
        }
        clearOtpField()
        binding.contentFrame.visibility = View.GONE
    }

    private fun showErrorAndRestartTimer(statusCode: String) {
        showErrorMessage(statusCode)
        // startTimer cancels any running countdown first, so this restarts from the full three
        // minutes.
        startTimer()
    }

    private fun onSessionExpired() {
        stopTimer()
        // finished stays false here, so onDismissOtp runs in addition to finalizeCallback.
        this@OtpDialog.dismiss()
        this@OtpDialog.finalizeCallback()
    }

    /**
     * Only the two known input types are cleared; any other view is left untouched.
     */
    private fun clearOtpField() {
        val otpInput = this.viewModel.otpInput
        when (otpInput) {
            is MasterPassEditText -> otpInput.clear()
            is MPText -> otpInput.clear()
            else -> {
            }
        }
    }

    private fun onSubmitClick(view: View) {
        submitOtp()
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.ga_masterpass2_otp_pay))
    }

    private fun onCancelClick(view: View) {
        // finished stays false, so onDismiss will run onDismissOtp.
        stopTimer()
        dismiss()
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.ga_masterpass2_otp_cancel2))
    }

    /**
     * Any code other than these three leaves the labels unchanged but still clears the field.
     */
    private fun showErrorMessage(statusCode: String) {
        when (statusCode) {
            "5001" -> {
                binding.titleText.text =
                    ResourceUtils.accessor.getString(R.string.pay_toast_message_invalid)
                binding.labelOne.text =
                    ResourceUtils.accessor.getString(R.string.pay_alert_message_invalid)
            }
            "5007" -> {
                binding.titleText.text =
                    ResourceUtils.accessor.getString(R.string.pay_toast_message_timeout)
                binding.labelOne.text =
                    ResourceUtils.accessor.getString(R.string.pay_alert_message_timeout)
            }
            "5008" -> {
                binding.titleText.text =
                    ResourceUtils.accessor.getString(R.string.pay_toast_message_too_many)
                binding.labelOne.text =
                    ResourceUtils.accessor.getString(R.string.pay_alert_message_too_many)
            }
        }
        clearOtpField()
    }

    private fun startTimer() {
        binding.contentFrame.visibility = View.GONE
        if (countDownTimer != null) {
            stopTimer()
        }
        // 180000 ms with a 1000 ms interval gives a three-minute countdown that updates labelThree
        // about once a second; onFinish is empty, so the last value stays shown.
        val timer = object : CountDownTimer(180000, 1000) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.labelThree.text = Date(millisUntilFinished).formatMinutesSeconds()
            }
        }
        countDownTimer = timer
        timer.start()
    }

    private fun stopTimer() {
        binding.contentFrame.visibility = View.GONE
        val timer = countDownTimer
        if (timer != null) {
            timer.cancel()
            countDownTimer = null
        }
        // Stopping always makes confirmButton visible again.
        binding.confirmButton.visibility = View.VISIBLE
    }

    fun validateOtp(): Boolean {
        // Returns false for a null or unknown input type, which blocks submitOtp.
        val otpInput = this.viewModel!!.otpInput
        return when (otpInput) {
            is MasterPassEditText -> otpInput.validate()
            is MPText -> otpInput.validate()
            else -> false
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentFormBinding5.inflate(inflater, container, false)
        binding.setViewModel(this)
        // V2 selects the view named V1 and V3 the one named V2; any other version leaves otpInput
        // as it was.
        when (this.viewModel.getVersion()) {
            ApiVersion.V2 -> {
                viewModel.otpInput = binding.masterpassOtpTextInputV1
                binding.masterpassOtpTextInputV1.show()
                binding.masterpassOtpTextInputV2.hide()
            }

            ApiVersion.V3 -> {
                viewModel.otpInput = binding.masterpassOtpTextInputV2
                binding.masterpassOtpTextInputV1.hide()
                binding.masterpassOtpTextInputV2.show()
            }

            else -> {}
        }
        binding.payButton.setOnClickListener { view -> onSubmitClick(view) }
        binding.cancelButton.setOnClickListener { view -> onCancelClick(view) }
        // startTimer is called after binding is assigned because it writes to binding views.
        startTimer()
        showErrorMessage(errorCode)
        hideProgress()
        MasterPassLogEvent.INFO_MASTERPASSREGISTER_OPEN_OTP_SUCCESS.send(emptyMap())
        return binding.root
    }

    /**
     * Runs for every dismissal, including cancel and session expiry; only a successful submit
     * skips onDismissOtp.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!finished) {
            onDismissOtp()
        }
    }

    fun resendOtp() {
        // Without a context, only the logging runs; otherwise progress stays shown until the
        // repository's callback hides it and restarts the full countdown.
        context?.let { ctx ->
            showProgress()
            viewModel.masterpassRepository.showPaymentWarning(ctx) {
                hideProgress()
                startTimer()
            }
        }
        MasterPassLogEvent.INFO_MASTERPASSREGISTER_RESEND_OTP.send(emptyMap())
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.ga_masterpass2_resendcode))
    }
}
