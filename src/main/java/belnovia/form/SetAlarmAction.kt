/*
 * One-shot effects the form view model emits for the screen to carry out.
 */
package belnovia.form

sealed class SetAlarmAction {
    /**
     * Every field is a string, so the passenger count arrives already turned into text.
     */
    data class SetAlarm(
        val email: String, val phoneNumber: String, val phoneCountryCode: String,
        val passengerCount: String
    ) : SetAlarmAction()

    object ShowCountries : SetAlarmAction()
    class ShowMessage protected constructor() : SetAlarmAction() {
        val message: String
            get() = throw NullPointerException()
    }

    object NavigateBack : SetAlarmAction()
}
