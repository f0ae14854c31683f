/*
 * User inputs that the form screen passes to the view model's onEvent, one subclass for each field
 * change or button press.
 */
package belnovia.form

import com.dornenex.model.entity.Country

sealed class SetAlarmEvent {
    data class EmailChanged(val email: String) : SetAlarmEvent()
    data class PhoneNumberChanged(val phoneNumber: String) : SetAlarmEvent()
    data class CountrySelected(val country: Country) : SetAlarmEvent()
    /**
     * The count is stored unchanged as the state's passengerCount.
     */
    data class PassengerCountSelected(val count: Int) : SetAlarmEvent()
    object SetAlarmClicked : SetAlarmEvent()
    object CountryListClicked : SetAlarmEvent()
    object BackClicked : SetAlarmEvent()
}
