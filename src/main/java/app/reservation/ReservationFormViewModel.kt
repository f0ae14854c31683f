/*
 * Holds the state of a reservation form screen and exposes two one-shot events that an observer
 * receives as true: fireSubmit sets submitTrigger and fireContinue sets continueTrigger.
 * requestId, passengers, resourceProvider and contactInfoListItemViewModel are lateinit and must
 * be assigned before anything reads them. getContactInfoLabel throws if either resourceProvider or
 * contactInfoListItemViewModel is still unset.
 */
package app.reservation

import cache.PreferencesCache
import checkout.ContactInfoViewModel
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.request.model.FlightPassenger
import com.dornenex.model.request.model.InsuranceData
import com.pelrilio.android.dornenex.R
import app.dialog.BaseViewModel
import preferences.EnUygunPreferences
import app.support.ResourceProvider

class ReservationFormViewModel(
    private val dorneNexPreferences: EnUygunPreferences,
    private val preferencesCache: PreferencesCache
) :
    BaseViewModel() {
    lateinit var requestId: String
    lateinit var passengers: List<FlightPassenger>
    private var insurance: InsuranceData? = null
    lateinit var resourceProvider: ResourceProvider

    lateinit var contactInfoListItemViewModel: ContactInfoViewModel
    /**
     * The private setters keep each event instance fixed, so observers stay attached to the same
     * object.
     */
    var submitTrigger = SingleLiveEvent<Boolean>()
        private set
    var continueTrigger = SingleLiveEvent<Boolean>()
        private set


    fun fireSubmit() {
        submitTrigger.setValue(true)
    }

    fun setInsurance(insurance: InsuranceData?) {
        this.insurance = insurance
    }

    fun getCachedPreferences(): String {
        return preferencesCache.getCachedString()
    }

    fun getContactInfoValue(): String {
        // A null contact value becomes an empty string, so the label built from it never shows
        // null.
        return contactInfoListItemViewModel.getContactInfo() ?: ""
    }

    fun getContactInfoLabel(): String {
        return resourceProvider.getString(R.string.passenger_account_contact_info, getContactInfoValue())
    }

    fun fireContinue() {
        continueTrigger.setValue(true)
    }
}
