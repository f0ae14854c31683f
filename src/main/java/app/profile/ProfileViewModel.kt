/*
 * Backs a profile screen: it loads the user's profile and status, asks the API for a gender
 * suggestion from a name, checks whether the current user's profile is complete, and submits
 * profile edits. Each network call is an Rx chain that runs on a new thread, delivers on the main
 * thread, and is added to the inherited disposables. The inherited userLiveData is the shared
 * state. updateName and updateProfile change its current value in place, and isProfileComplete
 * reads it. If it holds no user, those in-place changes are skipped.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.masterpass.FavoriteItemsStore
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.network.api.MainApiService
import app.preferences.AppPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import usecase.GetProfileUseCase
import api.request.NameRequest
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.SingleLiveEvent
import features.user.UserViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProfileViewModel @Inject internal constructor(
    private val profileRepository: ProfileRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val apiServices: MainApiService,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    val dorneNexPreferences: AppPreferences,
    private val masterpassRepository: PaymentFlowRouter,
    favoriteCacheRepository: FavoriteItemsStore
) : UserViewModel(
    profileRepository,
    getProfileUseCase,
    scheduler,
    sessionHelper,
    dorneNexPreferences,
    favoriteCacheRepository,
    masterpassRepository,
) {

    fun appPreferences(): AppPreferences = dorneNexPreferences

    val nameLiveData = MutableLiveData<String>()
    val progressEvent = SingleLiveEvent<Boolean>()
    private val errorLiveData = MutableLiveData<String>()
    /**
     * Because of SharingStarted.Eagerly, collection of the language flow starts as soon as the
     * view model is built, and it runs for the life of viewModelScope. Until the first value
     * arrives, the state reads as an empty string.
     */
    private val languageState: StateFlow<String> =
        dorneNexPreferences.languageFlow()
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    fun loadProfile() {
        // doOnSubscribe and doAfterTerminate run on the main thread, where observeOn has moved
        // them. The progress flag is therefore set before the request and cleared after either
        // success or error.
        profileRepository.fetchUserProfile()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                // A successful load is signalled through the single-shot event rather than by
                // passing the profile itself.
                progressEvent.value = true
            }, {
                handleRetrofitError(it)
            })
            .addTo(disposables)
    }
    /**
     * The name is sent to the gender-suggestion endpoint. Errors go to an empty handler, so a
     * failed call changes no state.
     */
    fun updateName(name: String) {
        apiServices.suggestGender(NameRequest(name))
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        // The suggested value is written into both the cached user's gender and
                        // nameLiveData. Both writes happen only when the response reports success.
                        userLiveData.value?.apply { gender = response.data.toString() }
                        nameLiveData.value = response.data.toString()
                    }
                },
                { }
            ).addTo(disposables)
    }

    fun isProfileComplete(): Boolean {
        // With no user loaded, the profile counts as complete.
        val user = userLiveData.value ?: return true

        // Ad ve Soyad
        val isValidName = InputValidator.isValidName(user.firstName ?: "") &&
                InputValidator.isValidName(user.lastName ?: "")

        // 3. Kimlik Durumu
        // Ya kimlik numarasƒ± dolu olmalƒ± YA DA yabancƒ± uyruklu olmalƒ±
        val isValidIdentity = !user.publicId.isNullOrEmpty() || user.isForeignNationals

        // 4. Doƒüum Tarihi
        val isValidBirthDate = !user.birthDate.isNullOrEmpty()

        // Identity passes when a public ID is present or the user is marked foreign. For example,
        // an empty publicId with isForeignNationals true still passes. All three checks must hold.
        return isValidName && isValidBirthDate && isValidIdentity
    }

    fun loadSavedCards() {
        profileRepository.getUserStatus()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                {
                    errorMessage.value = it.message
                },
                {
                    handleRetrofitError(it)
                }
            )
            .addTo(disposables)
    }

    fun updateProfile(
        email: String,
        firstName: String,
        lastName: String,
        gender: String?,
        publicId: String?, // üëà Nullable
        foreignNationals: Boolean,
        countryCode: String,
        phoneNumber: String,
        birthDate: String,
        acceptEmails: Boolean
    ) {
        // Yabancƒ± ise boÅŸ g√∂nder
        val finalPublicId = if (foreignNationals) "" else publicId

        // For foreign users, finalPublicId is an empty string regardless of the publicId argument.
        // The same value is sent here and later written into the cached user.
        profileRepository.updateProfile(
            email = email,
            firstName = firstName,
            lastName = lastName,
            gender = gender,
            birthDate = birthDate,
            publicId = finalPublicId, // üëà G√ºncellenmi≈ü deƒüer
            foreignNationals = foreignNationals,
            phoneCountry = countryCode,
            phoneNumber = phoneNumber,
            acceptEmails = acceptEmails // üëà Ge√ßiyoruz
        )
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                { response ->
                    errorMessage.value = response.message

                    // The cached user is updated in place only after the server accepts the edit.
                    // If userLiveData holds no value, this block is skipped.
                    userLiveData.value?.apply {
                        this.firstName = firstName
                        this.lastName = lastName
                        this.email = email
                        this.publicId = finalPublicId
                        this.isForeignNationals = foreignNationals
                        this.birthDate = birthDate
                        // A null gender is still sent to the repository as null. Locally, however,
                        // it is stored as "M".
                        this.gender = gender ?: "M"
                        this.phoneNumber = phoneNumber
                        this.phoneCountry = countryCode
                    }

                    // The LiveData object itself is passed on, not a copy of the user.
                    sessionHelper.updateUserLiveData(userLiveData)
                    viewModelScope.launch {
                        // Each stored value is read once with first(), then the collection stops.
                        // Only empty or missing values are replaced, so an email or phone the user
                        // already saved is kept.
                        val savedEmail = dorneNexPreferences.savedEmailFlow().first()
                        val savedPhone = dorneNexPreferences.savedPhoneFlow().first()
                        val savedPhoneCode = dorneNexPreferences.savedPhoneCodeFlow().first()
                        // 2. BO≈ûSA G√úNCELLE (If Null/Empty check)
                        if (savedEmail.isNullOrEmpty()) {
                            dorneNexPreferences.saveEmail(userLiveData.value?.email ?: "")
                        }

                        // The number and the country code are rewritten together whenever either
                        // one is empty. This keeps the pair consistent.
                        if (savedPhone.isNullOrEmpty() || savedPhoneCode.isNullOrEmpty()) {
                            // Hem numarayƒ± hem kodu aynƒ± anda kaydediyoruz
                            dorneNexPreferences.savePhoneNumber(userLiveData.value?.phoneNumber ?: "")
                            dorneNexPreferences.saveCountryCode(userLiveData.value?.phoneCountry ?: "")
                        }

                        // Analytics identity update
                        userLiveData.value?.let { updatedUser ->
                            try {
                                // Any exception from the analytics identify call is caught and
                                // ignored. The steps after it still run.
                                EventTracker.identifyUser(updatedUser)
                            } catch (e: Exception) {
                                // Hata durumunda yut
                            }
                        }

                        // The earlier in-place edits do not notify observers. Re-posting the same
                        // value makes them see the updated user.
                        userLiveData.postValue(userLiveData.value)
                    } },
                {
                    errorMessage.value = it.message
                    // On failure, the raw exception message is first put into errorMessage.
                    // handleRetrofitError then processes the same error.
                    handleRetrofitError(it)
                }
            )
            .addTo(disposables)
    }

    /** The account is gone (deleted): the session ends. */
    fun deleteAccount() = logout()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // A fresh CompositeDisposable replaces the cleared one, so any subscription added after
        // this point goes into the new container.
        disposables = CompositeDisposable()
    }
}
