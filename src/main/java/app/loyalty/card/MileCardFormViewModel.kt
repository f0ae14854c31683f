/*
 * Backs a mile-card form whose two fields hold the chosen airline and the card number; submit or
 * deleteCard sends the matching request through the profile repository. submit sends an add when
 * editCardId is negative and an update otherwise, so editCardId must be set before submitting to
 * edit a card. Each request runs on a new thread and is observed on the main thread. progressState
 * is set for the request's lifetime, a success event and the response's userMessage are posted,
 * and failures go to handleRetrofitError. Each subscription joins disposables, which onCleared
 * empties.
 */
package app.loyalty.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.R
import app.dialog.BaseViewModel
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.ProfileRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import com.dornenex.common.util.Airline
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.profile.AddMileCardBody
import com.dornenex.model.entity.profile.DeleteMileCardBody
import com.dornenex.model.entity.profile.UpdateMileCardBody
import resource.Resource
import javax.inject.Inject

class MileCardFormViewModel @Inject constructor(
    private val lookupRepository: CountryAirlineCacheRepository,
    private val resourceProvider: ResourceProvider,
    private val profileRepository: ProfileRepository,
    private val scheduler: SchedulerProvider

) : BaseViewModel() {
    /**
     * submit dereferences both values with !! only after validateInput has confirmed an airline
     * and a number of at least two characters.
     */
    val selectedAirline: MutableLiveData<Airlines> = MutableLiveData()
    val cardNumber: MutableLiveData<String> = MutableLiveData()

    val errorMessage12: SingleLiveEvent<String> = SingleLiveEvent()
    val clickEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val addSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val deleteSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * -1 marks a new card; an id of zero or more makes submit send an update for that id.
     */
    var editCardId = -1
    var airlineCode = Airline.TURKISH_AIRLINES.code


    /**
     * Returns the repository's LiveData as is; this class keeps no copy of the list.
     */
    fun getAirlineList(): LiveData<Resource<List<Airlines>>> {
        return lookupRepository.fetchAirlines()
    }


    fun submit() {
        if (validateInput()) {
            return
        }
        val airlineCode = selectedAirline.value!!.codeAlias
        val mileCard = cardNumber.value!!
        if (editCardId < 0) {
            addMileCard(airlineCode, mileCard)
        } else {
            updateMileCard(editCardId, airlineCode, mileCard)
        }
    }


    fun onClick() {
        clickEvent.postValue("tapped")
    }

    fun deleteCard(mileCardId: Int) {
        // Deletion is blocked by the same completeness check, even though only the id is sent.
        if (validateInput()) {
            return
        }
        deleteMileCard(mileCardId)
    }

    // Returns true when the form is incomplete and posts the error message
    private fun validateInput(): Boolean {
        val cardNum = cardNumber.value ?: ""
        // Example: with an airline selected and card number "7", the length is 1, so the form is
        // not ready; a null number counts as empty.
        val readyForSubmit = selectedAirline.value != null && cardNum.length >= 2
        if (!readyForSubmit) {
            errorMessage12.postValue(resourceProvider.getString(R.string.fill_fields))
        }
        return !readyForSubmit
    }

    private fun addMileCard(airlineCode: String, mileCard: String) {
        profileRepository.addMileCard(
            AddMileCardBody(
                airlineCode, mileCard
            )
        )
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                addSuccess.postValue(true)
                // errorMessage is the base class's field, separate from errorMessage12, and gets
                // the response's userMessage even on success, possibly null.
                errorMessage.postValue(it?.userMessage)
            }, this::handleRetrofitError)
            .addTo(disposables)
    }

    private fun deleteMileCard(mileCardId: Int) {
        profileRepository.deleteMileCard(
            DeleteMileCardBody(
                mileCardId
            )
        )
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                deleteSuccess.postValue(true)
                errorMessage.postValue(it?.userMessage)
            }, this::handleRetrofitError)
            .addTo(disposables)
    }

    private fun updateMileCard(loyaltyCardId: Int, airlineCode: String, mileCard: String) {
        profileRepository.updateMileCard(
            UpdateMileCardBody(
                loyaltyCardId, airlineCode, mileCard
            )
        )
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                updateSuccess.postValue(true)
                errorMessage.postValue(it?.userMessage)
            }, this::handleRetrofitError)
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes any pending add, update or delete request, so its callbacks no longer
        // post to the LiveData; the field then gets a new CompositeDisposable.
        disposables.clear()
        disposables = CompositeDisposable()
    }
}
