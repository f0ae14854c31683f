/*
 * Holds passport entry state for a list of passengers tied to a booking code and sends it to the
 * flight API. The host passes in passengers and the booking code, picks a passenger with
 * showPassengerDialogFor or onPassengerSelected, and then the setters write into that passenger's
 * last passport. submit validates every passenger, writing hint text into fields of the last
 * passport, then builds one PassportInfo per passenger and posts a PassportsRequest. Progress goes
 * out through progressState and the result through submitting, while countries come from
 * ProfileRepository as LiveData and are looked up by code or by list position.
 */
package app.payment.passenger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.flight.api.FlightApi
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.masterpass.ProfileRepository
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.dornenex.model.entity.payment.ThankYouPassport
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.payment.model.Country as PaymentCountry
import api.request.PassportInfo
import api.request.PassportsRequest
import resource.Resource
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PassengerInfoViewModel @Inject constructor(
    profileRepository: ProfileRepository,
    private val flightsService: FlightApi,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * Set true when the update call succeeds and false when it fails, so observers learn the
     * outcome.
     */
    var submitting = MutableLiveData<Boolean>()

    private val countries: LiveData<Resource<List<Country>>> =
        profileRepository.getCountries()

    private val showPassengerDialog = MutableLiveData<Boolean>()
    private val passportNumber = MutableLiveData<String>()
    /**
     * Position whose passport row should be redrawn; validatePassports posts -1 after checking
     * every passenger.
     */
    val selectedPassportIndex = MutableLiveData<Int>()

    private var isLoading = false
    private var passengers = arrayListOf<ThankYouPassenger>()
    /**
     * Stays -1 until a passenger is chosen, and onPassengerSelected, setNationality and
     * setExpirationDate index passengers with it, so calling them before a selection throws.
     */
    private var selectedPassengerIndex = -1
    private var selectedCountryCode: String? = ""
    /**
     * Set only by the error path of submit or by setSubmitFailed, and read together with isLoading
     * by isSubmitEnabled.
     */
    private var submitFailed = false
    private var bookingCode = ""
    var savedBefore = false

    fun getButtonText(): String {
        return if (isLoading) resourceProvider.getString(R.string.passport_continuing)
        else resourceProvider.getString(R.string.passport_continue)
    }

    /**
     * Scans the loaded list in order and returns the first match's name, or empty when code is
     * null or empty, the data is not loaded yet, or nothing matches.
     */
    fun getCountryNameByCode(code: String?): String {
        if (code.isNullOrEmpty()) return ""
        countries.value?.data?.let { list ->
            for (country in list) {
                if (country.code == code) {
                    return country.name
                }
            }
        }
        return ""
    }

    fun isNotLoading() = !isLoading
    /**
     * False only when a request is loading and a previous submit failed; for example isLoading
     * true with submitFailed false still gives true.
     */
    fun isSubmitEnabled() = !isLoading || !submitFailed
    fun isLoading() = isLoading

    fun clearPassportError(
        text: CharSequence,
        position: Int
    ) {
        // validatePassports stores the missing-number hint in nationality, so clearing it and
        // posting the position lets that row redraw without the message.
        passengers[position].passports?.lastOrNull()?.let {
            if (it.nationality.isNullOrEmpty().not()) {
                passengers[position].passports?.last()?.nationality = ""
                selectedPassportIndex.value = position
            }
        }
    }

    fun showPassengerDialogFor(pos: Int) {
        selectedPassengerIndex = pos
        showPassengerDialog.value = true
    }

    fun onPassengerSelected(pos: Int) {
        selectedPassengerIndex = pos

        // Feeds the expiry date picker (getPassportNumber), so it carries the last passport's
        // expiration date. A passenger with no passports gets an empty value.
        if (passengers[selectedPassengerIndex].passports?.size ?: 0 > 0) {
            passportNumber.value = passengers[selectedPassengerIndex].passports?.last()?.expirationDate
            // issueDate holds the expiry hint from validatePassports, so picking the passenger
            // clears that message.
            passengers[selectedPassengerIndex].passports?.last()?.issueDate = ""
        } else {
            passportNumber.value = ""
        }

    }

    fun setSubmitFailed(value: Boolean) {
        submitFailed = value
    }

    fun setSelectedCountryCode(value: String?) {
        selectedCountryCode = value
    }

    /**
     * Keeps the caller's list instance, and gives any passenger without passports one blank
     * passport so later last() calls find an entry.
     */
    fun setPassengers(passengers: ArrayList<ThankYouPassenger>) {
        this.passengers = passengers
        passengers.forEach {
            if (it.passports.isNullOrEmpty()) {
                it.passports = arrayListOf(ThankYouPassport())
            }
        }
    }

    fun setBookingCode(bookingCode: String) {
        this.bookingCode = bookingCode
    }

    fun setLoading(value: Boolean) {
        isLoading = value
    }

    fun setNationality(position: Int) {
        // position indexes the loaded country list, which getCountryList maps in the same order,
        // and get throws when it is out of range.
        val country = getCountries().value?.data?.get(position)

        if (passengers[selectedPassengerIndex].passports == null || passengers[selectedPassengerIndex].passports?.isEmpty() == true) {
            passengers[selectedPassengerIndex].passports = arrayListOf(ThankYouPassport())
            passengers[selectedPassengerIndex].passports?.get(0)?.code = country?.code
        } else {
            passengers[selectedPassengerIndex].passports?.last()?.code = country?.code
            // Clears the country hint that validatePassports stored in issuingCountry.
            passengers[selectedPassengerIndex].passports?.last()?.issuingCountry = ""
        }
    }

    fun setExpirationDate(expirationDate: String) {
        if (passengers[selectedPassengerIndex].passports == null || passengers[selectedPassengerIndex].passports?.isEmpty() == true) {
            passengers[selectedPassengerIndex].passports = arrayListOf(ThankYouPassport())
            passengers[selectedPassengerIndex].passports?.get(0)?.expirationDate = expirationDate
        } else {
            passengers[selectedPassengerIndex].passports?.last()?.expirationDate = expirationDate
        }
    }

    fun getCountries() = countries

    fun submit() {

        // On failure the hints are already written into the passports, so the UI only has to
        // redraw.
        if (validatePassports().not()) {
            return
        }

        val passports = arrayListOf<PassportInfo>()

        passengers.forEach {
            // One entry per passenger, taken from its last passport, with null fields sent as
            // empty strings.
            val passportInfo = PassportInfo(
                it.passports?.last()?.code ?: "",
                it.passports?.last()?.number ?: "",
                it.passports?.last()?.code ?: "",
                it.passports?.last()?.expirationDate ?: ""
            )

            passports.add(passportInfo)
        }

        val body = PassportsRequest(bookingCode, passports)
        // Not reset when the call ends, so the caller clears it through setLoading.
        isLoading = true

        flightsService.updatePassportInfo(body)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }.doAfterTerminate {
                progressState.value = false
            }.subscribe({
                submitting.value = true
            }, { error ->
                submitting.value = false
                submitFailed = true
                handleRetrofitError(error)
            }).addTo(disposables)
    }

    /**
     * Checks each passenger's last passport and writes hint text into its fields: nationality for
     * a missing number, issueDate for a missing expiry and issuingCountry for a missing country
     * code. Filled fields get their hint cleared, and a passenger without passports gets a blank
     * one and fails.
     */
    private fun validatePassports(): Boolean {
        var isValid = true

        passengers.forEach { passengers ->
            if (passengers.passports.isNullOrEmpty()) {
                isValid = false
                val tempArray = arrayListOf<ThankYouPassport>()
                tempArray.add(ThankYouPassport())
                passengers.passports = tempArray
            }

            passengers.passports?.last()?.let {
                if (it.number.isNullOrEmpty()) {
                    it.nationality = resourceProvider.getString(R.string.passport_number_hint)
                    isValid = false
                } else {
                    it.nationality = ""
                }

                if (it.expirationDate.isNullOrEmpty()) {
                    it.issueDate = resourceProvider.getString(R.string.passport_expire_hint)
                    isValid = false
                } else {
                    it.issueDate = ""
                }

                if (it.code.isNullOrEmpty()) {
                    it.issuingCountry = resourceProvider.getString(R.string.mp_places_country_hint)
                    isValid = false
                } else {
                    it.issuingCountry = "" //passport country
                }
            }
        }

        // -1 refers to no single row, so observers redraw all rows with the new hints.
        selectedPassportIndex.value = -1

        return isValid
    }

    fun getCountryList(): List<PaymentCountry>? =
        countries.value?.data?.map { item -> PaymentCountry(item.code, item.name) }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // Replaces the container, so any subscription added after clearing goes into a fresh one.
        disposables = CompositeDisposable()
    }

    fun getShowPassengerDialog() = showPassengerDialog

    fun getPassengers() = passengers

    fun getSelectedPassengerIndex() = selectedPassengerIndex

    fun getPassportNumber(): MutableLiveData<String> = passportNumber
}
