/*
 * Keeps the signed-in user's profile and contact fields, answering email, phoneCode and
 * selectedCountry from the loaded User when the local loggedIn flag is set and from guest values
 * otherwise. fetchProfile checks the session and runs the profile use case. On success it sets
 * loggedIn, publishes the User to userLiveData and the session helper, and seeds empty stored
 * contact preferences. logout clears the session, cached favorites and the payment session.
 */
package features.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import calendar.dialog.CalendarDialog
import app.dialog.BaseViewModel
import app.masterpass.FavoriteItemsStore
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.preferences.DorneNexPreferences
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import usecase.GetProfileUseCase
import com.dornenex.common.util.CardNumberUtils
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.User
import com.dornenex.model.exception.RetrofitException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import resource.Resource
import javax.inject.Inject

open class UserViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val dorneNexPreferences: DorneNexPreferences,
    private val favoriteCacheRepository: FavoriteItemsStore,
    private val masterpassRepository: PaymentFlowRouter
) : BaseViewModel() {

    /**
     * This local flag decides whether the User or the guest fields are used. It is separate from
     * sessionHelper.isLoggedIn, which only fetchProfile consults.
     */
    private var loggedIn = false

    val countriesResult: LiveData<Resource<List<Country>>> = profileRepository.getCountries()
    val userLiveData = MutableLiveData<User>()

    /**
     * These guest fallbacks are returned by email and phoneCode while loggedIn is false. Only the
     * phone code is changed afterwards, through updatePhoneCode.
     */
    private var guestEmail: String = ""
    private var guestPhoneCode: String = "5"

    // For a logged-in user, the country is looked up by the user's phone country prefix.
    var selectedCountry: Country? = Country()
        get() {
            if (!loggedIn) return field
            val mask = userLiveData.value?.phoneCountry
            if (mask.isNullOrEmpty()) return field
            // The sanitized mask is parsed as an integer and compared with each country's
            // phoneNumberPrefix. The getter returns null when countries have not loaded yet or
            // when no prefix matches.
            val code = CardNumberUtils.sanitize(mask)
            val list = countriesResult.value?.data ?: return null
            return list.find { it.phoneNumberPrefix == code.toInt() }
        }
        set(value) {
            field = value
            // When logged in, the choice is also written into the current User's phoneCountry as a
            // formatted prefix. If no User is loaded, nothing is written.
            if (loggedIn) {
                userLiveData.value?.phoneCountry = (value?.getFormattedPhoneNumberPrefix())
            }
            field = value
        }

    val email: String
        get() = if (loggedIn) userLiveData.value?.email ?: "" else guestEmail

    val phoneCode: String
        get() = if (loggedIn) userLiveData.value?.phoneNumber ?: "" else guestPhoneCode

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = CompositeDisposable()
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        loggedIn = isLoggedIn
    }

    fun isLoggedIn(): Boolean = sessionHelper.isLoggedIn()

    fun logout() {
        sessionHelper.clear()
        favoriteCacheRepository.clearAll()
        masterpassRepository.clearSession()
    }

    /**
     * When logged in, this changes the loaded User in place without posting a new userLiveData
     * value, so observers are not notified.
     */
    fun updatePhoneCode(code: String) {
        if (loggedIn) {
            userLiveData.value?.phoneNumber = code
        } else {
            guestPhoneCode = code
        }
    }

    fun fetchProfile(notLoggedInCallback: () -> Unit) {
        if (!isLoggedIn()) {
            notLoggedInCallback()
            return
        }
        getProfileUseCase.execute(
            onProgress = { progressState.value = true },
            onSuccess = {
                setLoggedIn(true)
                userLiveData.value = it.data
                sessionHelper.getUserLiveData().value = it.data

                CalendarDialog.loadSpecialDays(it.data?.birthDate)

                FirebaseCrashlytics.getInstance().setUserId(it.data?.id.toString())
               viewModelScope.launch {
                        // Store the profile's contact details when none are saved yet.
                        val emailInPrefer = dorneNexPreferences.emailFlow().first()
                        if (emailInPrefer.isNullOrEmpty()) {
                            dorneNexPreferences.saveEmail(userLiveData.value?.email ?: "")
                        }

                        // The phone country is saved together with the number, and only when no
                        // phone number is stored yet.
                        val phoneNumber = dorneNexPreferences.phoneNumberFlow().first()
                        if (phoneNumber.isNullOrEmpty()) {
                            dorneNexPreferences.savePhoneNumber(userLiveData.value?.phoneNumber ?: "")
                            dorneNexPreferences.savePhoneCountry(userLiveData.value?.phoneCountry ?: "")
                        }
                    }
            },
            onError = {
                if (it is RetrofitException && it.kind == RetrofitException.ErrorKind.REFRESH_TOKEN) {
                    // Only a refresh-token failure triggers the not-logged-in callback. Every
                    // error still sets errorMessage and clears loggedIn.
                    notLoggedInCallback()
                }
                errorMessage.value = it.message
                setLoggedIn(false)
            },
            onFinished = {
                progressState.value = false
            },
            params = Unit,
            schedulers = scheduler
        )
    }
}
