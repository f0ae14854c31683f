/*
 * Backs a passenger edit screen. It holds the passenger being edited in passengerData, lets the
 * screen add, replace or remove loyalty cards and passports and set a HES code on that entity, and
 * then saves it. Saving depends on the session: logged-in users go through the repository's remote
 * calls using a PassengerRequest built by toRequest, while guests save the entity itself. Results
 * reach the screen through single-shot events, toastMessage, errorMessage and progressState, and
 * every Rx subscription is added to disposables. withPassenger must run before the edit and save
 * methods, since many of them dereference passengerData.value with !!.
 */
package app.inject

import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.request.Card2
import api.request.PassengerRequest
import api.request.Passport2
import app.airport.toDateComponents
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseViewModel
import app.masterpass.PassengerRepository
import app.masterpass.ProfileRepository
import app.network.api.MainApiService
import app.points.PointsAction
import app.points2.UserPointsManager
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import app.tracking.TrackingClient
import com.dornenex.common.util.DateFormatType
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.HesCodeEntity
import com.dornenex.model.entity.LoyaltyCard
import com.dornenex.model.entity.PassengerEntity
import com.dornenex.model.entity.Passport
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PassengerDetailViewModel @Inject constructor(
    private val passengerRepository: PassengerRepository,
    private val apiServices: MainApiService,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val profileRepository: ProfileRepository,
    private val userPointsManager: UserPointsManager
) : BaseViewModel() {
    lateinit var navigator: SearchViewModel
    /**
     * Fetched once when the view model is built. countryList is a separate list that
     * fillPassportCountryNames reads, so the caller has to fill it before that call.
     */
    val countries = profileRepository.getCountries()
    var countryList: List<Country> = emptyList()

    val selectedTab = ObservableInt(0)
    /**
     * Starts with the tab 0 title, so title and selectedTab agree before any tab change.
     */
    val title = ObservableField(resourceProvider.getString5(R.string.add_miles_card))
    val expanded = ObservableBoolean(false)
    var searchText: String = ""
    val saveEvent = SingleLiveEvent<Any>()
    val cancelEvent = SingleLiveEvent<Any>()
    val hesCodeChangedEvent = SingleLiveEvent<Any>()
    val cardChangedEvent = SingleLiveEvent<Any>()
    val passportChangedEvent = SingleLiveEvent<Any>()
    val toastMessage = SingleLiveEvent<String>()
    val messageEvent = SingleLiveEvent<String>()
    val showLoadingEvent = SingleLiveEvent<Boolean>()
    val passengerData = MediatorLiveData<PassengerEntity>()
    val validationMessage = MutableLiveData<String>()

    var selectedPosition = -1
    var draft = ""

    /**
     * Defaults to true. setSaveEnabled can turn it off, which suppresses only the points request
     * in addPassengerPoints.
     */
    private var saveEnabled = true

    /**
     * Changed only by refreshPassengerDetail and updatePassengerDetail, each replacing it with
     * toRequest of the current passengerData. Outside readers see the snapshot from the last of
     * those calls.
     */
    var passengerDetail: PassengerRequest = PassengerRequest()
        private set

    init {
        selectedTab.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Tabs other than 0 and 1 leave the title as it was.
                when (selectedTab.get()) {
                    0 -> title.set(resourceProvider.getString5(R.string.add_miles_card))
                    1 -> title.set(resourceProvider.getString5(R.string.add_passport))

                }
            }

        })
    }

    /**
     * Logged-in users send passengerDetail, rebuilt from the live passengerData entity; guests
     * save that entity directly.
     */
    private fun updatePassenger() {
        if (!isValidPassenger()) return
        // Logged-in users keep their passengers on the server, guests in the local db
        if (sessionHelper.isLoggedIn()) {
            // Without this rebuild, cards added through addLoyaltyCard after withPassenger would
            // be missing from the uploaded request.
            refreshPassengerDetail()
            passengerRepository.uploadPassenger(passengerDetail)
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .doOnSubscribe {
                    // progressState is raised on subscribe and cleared after either success or
                    // error, so the loading state ends on both outcomes.
                    progressState.value = true
                }
                .doAfterTerminate { progressState.value = false }
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            toastMessage.value = response.message
                            // Points are requested only on a successful server answer. A failed
                            // response shows errorMessage and adds none.
                            addPassengerPoints()
                        } else errorMessage.value = response.message
                        // The HES code is stored only when isSuccess is true and the response
                        // carries a passengerId.
                        val id = response?.data?.passengerId
                        val hesCode =
                            passengerData.value?.hesCode?.code ?: ""
                        if (response.isSuccess && id != null) passengerRepository.saveHesCode(id, hesCode)
                    },
                    {
                        // Exceptions, as opposed to a failed response, go to the base class
                        // handler, and no HES code is stored in that case.
                        handleRetrofitError(it)
                        Log.d("PassengerDetailVM", "Error updating passenger on server", it)
                    }
                )
                .addTo(disposables)
        } else {
            // The guest path shows no progressState. The !! requires passengerData to be set, as
            // withPassenger does.
            passengerRepository.savePassenger(passengerData.value!!)
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .subscribe(
                    {
                        // The returned entity replaces the edited one, so a later savePassenger
                        // tests the passengerId of this returned entity when choosing between
                        // create and update.
                        passengerData.value = it
                        toastMessage.value = resourceProvider.getString5(R.string.inserted_passenger)
                        addPassengerPoints()
                    },
                    {
                        handleRetrofitError(it)
                        Log.d("PassengerDetailVM", "Error updating passenger in db", it)
                    }
                )
                .addTo(disposables)
        }
    }

    private fun refreshPassengerDetail() {
        // Needs a non-null passengerData. withPassenger sets the value just before calling this.
        passengerDetail = toRequest(passengerData.value!!)
    }

    fun setHesCode(hesCode: String) {
        // Dashes are stripped before storing, so "12-34" is kept as "1234". If passengerData is
        // empty, nothing is stored but hesCodeChangedEvent still fires.
        passengerData.value?.hesCode =
            HesCodeEntity(passengerData.value?.passengerId, hesCode.replace("-", ""))
        hesCodeChangedEvent.postValue(true)
    }

    /**
     * Existing passengers are sent from passengerDetail, rebuilt from passengerData before
     * sending, so card, passport or HES edits are included.
     */
    fun updatePassengerDetail() {
        if (!isValidPassenger()) return
        if (sessionHelper.isLoggedIn()) {
            passengerData.value?.let { passengerDetail = toRequest(it) }
            passengerRepository.updateRemotePassenger(passengerDetail)
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .doOnSubscribe {
                    progressState.value = true
                }
                .doAfterTerminate { progressState.value = false }
                .subscribe(
                    { response ->
                        if (response.isSuccess) toastMessage.value = response.message
                        else errorMessage.value = response.message
                        // Taken from the request, which is the entity's passengerId copied by
                        // toRequest; this path runs only when that id is above zero.
                        val id = passengerDetail.passengerId
                        val hesCode =
                            passengerData.value?.hesCode?.code ?: ""
                        passengerRepository.saveHesCode(id, hesCode)
                    },
                    {
                        handleRetrofitError(it)
                        Log.d("PassengerDetailVM", "Error updating passenger on server", it)
                    }
                )
                .addTo(disposables)
        } else {
            // Guest updates only show a toast. Unlike creation, they add no points and leave
            // passengerData untouched.
            passengerRepository.updatePassenger(passengerData.value!!)
                .subscribeOn(scheduler.newThread2())
                .observeOn(scheduler.mainThread2())
                .subscribe(
                    {
                        toastMessage.value = resourceProvider.getString5(R.string.updated)
                    },
                    {
                        handleRetrofitError(it)
                        Log.d("PassengerDetailVM", "Error updating passenger in db", it)
                    }
                )
                .addTo(disposables)
        }
    }

    fun addLoyaltyCard(cardInfo: LoyaltyCard, i1: Int) {
        val passenger = passengerData.value!!
        // When passengerId is 0, the card's personId is left as it came in.
        if (passenger.passengerId != 0L) cardInfo.personId = passengerData.value!!.passengerId.toInt()
        val currentList = passenger
        // An i1 above -1 replaces the card at that index, and an out-of-range index throws; any
        // other value appends. For example, i1 = 1 on [A, B] gives [A, card], and i1 = -1 gives
        // [A, B, card].
        if (i1 > -1) currentList.loyaltyCards!![i1] = cardInfo
        else currentList.loyaltyCards?.add(cardInfo)
        // currentList is the same object as the current value. Posting it again makes observers of
        // passengerData, including passengerUpdated, run for the in-place change.
        passengerData.postValue(currentList)
        cardChangedEvent.postValue("added")
    }

    fun addPassport(passport: Passport, i1: Int) {
        val passenger = passengerData.value!!
        val id = passenger.passengerId
        val currentList = passenger
        // Same index rule as addLoyaltyCard: an index above -1 replaces, otherwise the passport is
        // appended.
        if (i1 > -1) currentList.passports!![i1] = passport
        else currentList.passports?.add(passport)
        passengerData.postValue(currentList)
        passportChangedEvent.postValue("added")
    }

    fun removeLoyaltyCardAt(index: Int) {
        // Mutates the list in place without reposting passengerData, so only cardChangedEvent
        // tells the screen. An index outside the list throws.
        passengerData.value?.loyaltyCards?.removeAt(index)
        cardChangedEvent.postValue("removed")
    }

    fun removePassportAt(index: Int) {
        passengerData.value?.passports?.removeAt(index)
        passportChangedEvent.postValue("removed")
    }

    fun removeLoyaltyCard(card: LoyaltyCard) {
        val currentList = passengerData.value!!
        // Removes the first card equal to the given one. If none matches, the list is unchanged,
        // but the value and the event are still posted.
        currentList.loyaltyCards?.remove(card)
        passengerData.postValue(currentList)
        cardChangedEvent.postValue("removed")
    }

    fun removePassport(passport: Passport) {
        val currentList = passengerData.value!!
        currentList.passports?.remove(passport)
        passengerData.postValue(currentList)
        passportChangedEvent.postValue("removed")
    }

    /**
     * A passenger is valid when first and last name pass InputValidator, birthDate is non-empty,
     * and either publicId is a valid identity number or foreignNationals is set. For example, a
     * foreign national with a blank publicId passes if names and birth date are present.
     */
    fun isValidPassenger(): Boolean {
        val passenger = passengerData.value
        val birthDate = passenger?.birthDate
        val id = passenger?.publicId.toString()
        if (passenger != null) {
            val name = InputValidator.isValidName(passenger.firstName)
				&& InputValidator.isValidSurname(passenger.lastName)
            val passport =
                InputValidator.isValidIdentityNumber(id) || passenger.foreignNationals
            val date = if (!birthDate.isNullOrEmpty()) true else false
            return name && date && passport
        }
        return true
    }

    fun showLoading() {
        showLoadingEvent.postValue(true)
    }

    fun savePassenger() {
        // Passengers that already have an id are updated, others are created
        if (passengerData.value!!.passengerId > 0) updatePassengerDetail()
        else {
            updatePassenger()
        }
    }

    private fun addPassengerPoints() {
        // Points are requested once the create has succeeded; saveEnabled gates only the points,
        // not the create.
        if (saveEnabled) {
            // Launched in viewModelScope, so the request is cancelled if the view model is cleared
            // first. The tracking logger is handed to addPoints as a function reference.
            viewModelScope.launch {
                userPointsManager.addPoints(
                    PointsAction.PASSENGER_ADDED,
                    TrackingClient.Companion::logGraylogWithParameters
                )
            }
        }
    }

    /**
     * Only guests are affected; for a logged-in session the loop does nothing. Each birth date is
     * converted to DateFormats.outputFormat() from the pattern DateParser detects, while the
     * reversed-dash and unknown patterns keep the date as it is.
     */
    fun normalizeAndSavePassengers(passengers: List<PassengerEntity>) {
        for (p in passengers) {
            if (!sessionHelper.isLoggedIn()) {
                val date = p.birthDate ?: ""
                val newDate = when (DateParser.detectDatePattern(date)) {
                    DateFormatType.DATE_WITH_DASH_DELI -> {
                        DateParser.reformatDate(
                            p.birthDate ?: "",
                            DateFormats.dashDate(),
                            DateFormats.outputFormat()
                        )
                    }
                    DateFormatType.DATE_WITH_DASH_DELI_REVERSED -> {
                        p.birthDate
                    }
                    DateFormatType.DATE_WITH_DOTS_DELI -> {
                        DateParser.reformatDate(
                            p.birthDate ?: "",
                            DateFormats.dotDate(),
                            DateFormats.outputFormat()
                        )
                    }
                    DateFormatType.YEAR_DAY_MONTH_HOUR -> {
                        DateParser.reformatDate(
                            p.birthDate ?: "",
                            DateFormats.yearDayMonthHour(),
                            DateFormats.outputFormat()
                        )
                    }
                    DateFormatType.UNKNOWN -> {
                        p.birthDate
                    }

                }
                p.birthDate = newDate
                // Each passenger is saved in its own subscription. A failure is only logged and
                // neither stops the others nor changes passengerData.
                passengerRepository.savePassenger(p)
                    .subscribeOn(scheduler.newThread2())
                    .observeOn(scheduler.mainThread2())
                    .subscribe(
                        {},
                        { Timber.e(it, "error inserting passenger into db") }
                    )
                    .addTo(disposables)
            }
        }
    }

    fun fetchHesCode() {
        if (!sessionHelper.isLoggedIn()) {
            // Only guests read a stored code, and with no passenger the lookup uses id -1. The
            // result goes through setHesCode, so its dashes are stripped.
            setHesCode(passengerRepository.getHesCode(passengerData.value?.passengerId ?: -1))
        }
    }

    fun fillPassportCountryNames() {
        passengerData.value?.passports?.forEach {
            // Countries are matched by code, and a passport whose code is not in countryList gets
            // an empty name. Names are written into the passports in place, with no repost of
            // passengerData.
            val country = countryList.firstOrNull { country -> country.code == it.country }
            it.passportCountryName = country?.name ?: ""
        }
    }

    fun withPassenger(passengerEntity: PassengerEntity): PassengerDetailViewModel {
        // setValue runs synchronously and must be called on the main thread. The request is
        // rebuilt at once so passengerDetail matches the new passenger, and returning this allows
        // chaining.
        passengerData.value = passengerEntity
        refreshPassengerDetail()
        return this
    }

    fun setSaveEnabled(enabled: Boolean) {
        this.saveEnabled = enabled
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending repository callbacks from writing events after the view
        // model is cleared.
        disposables.clear()
        disposables = CompositeDisposable()
    }

    companion object {
        /**
         * Maps an entity to the server request. email is always blank, and a blank birthDate
         * becomes null instead of being passed to toDateComponents. The card and passport lists
         * are set only when the entity has them; otherwise the request keeps its own defaults.
         */
        fun toRequest(p: PassengerEntity): PassengerRequest {
            return PassengerRequest().apply {
                publicId = p.publicId ?: ""
                lastName = p.lastName
                firstName = p.firstName
                email = ""
                birthDate = p.birthDate?.takeIf { it.isNotBlank() }?.toDateComponents()
                foreignNationals = p.foreignNationals
                gender = p.gender
                passengerId = p.passengerId
                p.loyaltyCards?.map { Card2(it.cardNumber, it.airlineCode) }
                    ?.let { loyaltyCards = it }
                p.passports?.map { Passport2(it.country, it.expirationDate, it.number) }
                    ?.let { passports = it }
                hesCode = p.hesCode
                // Dashes are stripped here as well, so codes that did not go through setHesCode
                // are sent in the same form.
                hesCode?.code = p.hesCode?.code?.replace("-", "")
            }
        }
    }

    /** The passengers of the checkout screen; saving one of them fires passengerUpdated with its position there. */
    private var checkoutPassengers: List<PassengerEntity> = emptyList()

    val passengerUpdated = MediatorLiveData<Int>().apply {
        // Runs on each passengerData change while passengerUpdated has an active observer. For
        // example, checkout ids [5, 9] and a passenger with id 9 give 1, while an id not in the
        // list leaves the last value unchanged.
        addSource(passengerData) { p -> checkoutPassengers.indexOfFirst { it.passengerId == p?.passengerId }.takeIf { it >= 0 }?.let { value = it } }
    }

    fun setPassengers(passengers: List<PassengerEntity>) {
        // Only replaces the list. An already emitted position is not recomputed until
        // passengerData changes again.
        checkoutPassengers = passengers
    }

    /**
     * Returns -1 until a passenger matching the checkout list has been seen.
     */
    fun getUpdatedPosition(): Int = passengerUpdated.value ?: -1
}
