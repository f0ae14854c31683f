/*
 * Immutable screen state whose defaults give a 180-second timer, the phone selection step, empty
 * texts, no phones and a hidden dialog.
 */
package app.otp

import app.otp.viewmodel.OtpStep

data class DriverAnalyzeOtpState(
    val time: Int = 180,
    val step: OtpStep = OtpStep.PHONE_SELECT,
    val textInput: String = "",
    val description: String = "",

    val selectedPhoneNumber: OtpPhoneNumberUiModel? = null,
    val phoneNumbers: List<OtpPhoneNumberUiModel> = listOf(),

    val showPhoneNumberDialog: Boolean = false
) {
    /**
     * Renders time as zero-padded mm:ss, so 180 gives 03:00 and 65 gives 01:05.
     */
    fun formatTime(): String {
        val minutes = time / 60
        val seconds = time % 60

        val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
        val secondStr = if (seconds < 10) "0$seconds" else "$seconds"

        return "$minutesStr:$secondStr"
    }
}
