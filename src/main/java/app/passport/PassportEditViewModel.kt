/*
 * Backs the add/edit passport form: it holds the entered number, expiration date and chosen
 * country, validates them, and sends add, update or delete requests through the profile
 * repository. Each request runs on a background scheduler, shows progress through the inherited
 * progressState, and on success fires a one-shot completion event plus the response's userMessage.
 * Failures go to handleRetrofitError. editIndex and countryCode must be set before submit, which
 * uses them to choose and fill the request.
 */
package app.passport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.R
import app.dialog.BaseViewModel
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.ProfileRepository
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.profile.AddPassportBody
import com.dornenex.model.entity.profile.DeletePassportBody
import com.dornenex.model.entity.profile.UpdatePassportBody
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import resource.Resource
import javax.inject.Inject

class PassportEditViewModel @Inject constructor(
    private val lookupRepository: CountryAirlineCacheRepository,
    private val resourceProvider: ResourceProvider,
    private val profileRepository: ProfileRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    val passportNumber = MutableLiveData<String>()
    val expirationDate = MutableLiveData<String>()
    val selectedCountry = MutableLiveData<Country>()

    val addClickEvent = SingleLiveEvent<Any>()
    val deleteClickEvent = SingleLiveEvent<Any>()
    val addCompleted = SingleLiveEvent<Boolean>()
    val deleteCompleted = SingleLiveEvent<Boolean>()
    val updateCompleted = SingleLiveEvent<Boolean>()
    val validationError = SingleLiveEvent<String>()
    val countryName = SingleLiveEvent<String>()

    /**
     * The default -1 means a new passport; any value of 0 or more makes submit send an update for
     * that index.
     */
    var editIndex = -1

    /**
     * Sent with add and update requests; stays "TR" unless selectCountry replaces it.
     */
    var countryCode = "TR"

    /**
     * Each read calls fetchCountries again rather than returning a stored LiveData.
     */
    val countryList: LiveData<Resource<List<Country>>>
        get() = lookupRepository.fetchCountries()

    private fun addPassport(countryName: String, date: String, passport: String) {
        // On success addCompleted fires first, then errorMessage carries the response's
        // userMessage, which may be null; on failure no completion event fires.
        profileRepository.addPassport(AddPassportBody(countryName, date, passport))
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.postValue(true) }
            .doAfterTerminate { progressState.postValue(false) }
            .subscribe({ response ->
                addCompleted.value = true
                errorMessage.value = response?.userMessage
            }, ::handleRetrofitError)
            .addTo(disposables)
    }

    private fun deletePassport(passportIndex: Int) {
        profileRepository.deletePassport(DeletePassportBody(passportIndex))
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.postValue(true) }
            .doAfterTerminate { progressState.postValue(false) }
            .subscribe({ response ->
                deleteCompleted.value = true
                errorMessage.value = response?.userMessage
            }, ::handleRetrofitError)
            .addTo(disposables)
    }

    private fun updatePassport(passportIndex: Int, countryName: String, date: String, passport: String) {
        profileRepository.updatePassport(UpdatePassportBody(passportIndex, countryName, date, passport))
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.postValue(true) }
            .doAfterTerminate { progressState.postValue(false) }
            .subscribe({ response ->
                updateCompleted.value = true
                errorMessage.value = response?.userMessage
            }, ::handleRetrofitError)
            .addTo(disposables)
    }

    private fun isFormValid(): Boolean {
        val number = passportNumber.value ?: ""
        // Accepts numbers of 7 to 14 characters inclusive with any non-null date; a missing number
        // counts as empty and fails. So "A12345" (6 characters) is rejected and "A123456" passes.
        // The country is not checked.
        if (number.length < 7 || number.length > 14 || expirationDate.value == null) {
            validationError.value = resourceProvider.getString(R.string.check_the_form_and_try_again)
            return false
        }
        return true
    }

    fun submit() {
        // The !! calls below rely on isFormValid having rejected a null number or date.
        if (!isFormValid()) return
        // Example: editIndex 2 sends an update for index 2, while editIndex -1 adds a new
        // passport.
        if (editIndex >= 0) {
            updatePassport(editIndex, countryCode, expirationDate.value!!, passportNumber.value!!)
        } else {
            addPassport(countryCode, expirationDate.value!!, passportNumber.value!!)
        }
    }

    fun onAddClicked() {
        addClickEvent.value = "tapped"
    }

    fun onDeleteClicked() {
        deleteClickEvent.value = "tapped"
    }

    fun requestDelete(id: Int) {
        // Deleting also requires the form fields to pass validation; otherwise only
        // validationError is set.
        if (!isFormValid()) return
        deletePassport(id)
    }

    /**
     * Sets both the selected Country and the code that submit later sends, and emits the name for
     * display.
     */
    fun selectCountry(country: Country) {
        selectedCountry.value = country
        countryCode = country.code
        countryName.value = country.name
    }

    fun setExpirationDate(expirationDate: String) {
        this.expirationDate.value = expirationDate
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending requests so their callbacks stop touching the events; a fresh
        // container takes any later subscription.
        disposables.clear()
        disposables = CompositeDisposable()
    }
}
