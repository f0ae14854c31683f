/*
 * Holds the checkout contact step's email, phone and extra-info fields as LiveData, validates
 * them, and builds Contact and MobilePhoneNumber values from them. Leaving the email field calls
 * onEmailChanged, which looks up the email's subscription on a new thread and sets the result in
 * subscriptionResponse. validateForNextStep checks email, then phone, then extra info; on success
 * it tracks the email and stores the contact values in preferences. lastEmail, lastPhone and
 * lastSessionFlag remember what was last looked up or tracked, so repeats are skipped. clearFields
 * and resetState drop some of these so that the next run happens again.
 */
package checkout

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornenex.common.util.AuthMode
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.ServiceType
import com.dornenex.model.SubscriptionResponse
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.request.model.Contact
import com.pelrilio.android.dornenex.app.R
import app.analytics.EventTracker
import cache.PreferencesCache
import app.deeplink2.ConsumableValue
import app.masterpass.FavoriteItemsStore
import app.masterpass.PaymentFlowRouter
import app.masterpass.ProfileRepository
import app.preferences.DorneNexPreferences
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import usecase.GetProfileUseCase
import features.user.UserViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The contact step view model under its older name. */
typealias ContactInfoListItemViewModel = ContactInfoViewModel

class ContactInfoViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val profileRepository: ProfileRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val scheduler: SchedulerProvider,
    private val dorneNexPreferences: DorneNexPreferences,
    private val preferencesCache: PreferencesCache,
    private val sessionHelper: SessionHelper,
    private val masterpassRepository: PaymentFlowRouter,
    favoriteCacheRepository: FavoriteItemsStore
) : UserViewModel(
    profileRepository,
    getProfileUseCase,
    scheduler,
    sessionHelper,
    dorneNexPreferences,
    favoriteCacheRepository,
    masterpassRepository
) {

    /**
     * Both change flags are cleared together by resetState.
     */
    var emailChanged = false
    private var phoneChanged = false
    /**
     * Last email passed to onEmailChanged, valid or not; repeats of it are ignored, and
     * getEmailForSubmit falls back to it.
     */
    private var lastEmail: String? = null
    /**
     * sendEmailIfChanged stores the last tracked email here, so the same email is not tracked
     * twice.
     */
    private var lastPhone: String? = null
    /**
     * Login state at the last tracking; a change in it makes the same email tracked again.
     */
    private var lastSessionFlag: Boolean? = null

    var productType: ServiceType = ServiceType.Flight

    val emailField = MutableLiveData<String>()
    val additionalInfoField = MutableLiveData<String>()
    val phoneField = MutableLiveData<String>()
    val subscriptionResponse = MutableLiveData<SubscriptionResponse>()
    val phoneVerifiedState = MutableLiveData<Boolean>()
    /**
     * Backs hasAdditionalInfo: when true, the extra-info field goes into the Contact and must be
     * filled to pass validation.
     */
    private val savedPasswordState = MutableLiveData<Boolean>()

    val passwordVisibleState = ObservableBoolean(false)
    val emailEnabledState = MutableLiveData<Boolean>(false)
    val phoneEnabledState = MutableLiveData<Boolean>(false)

    val validationEvent = MutableLiveData<ConsumableValue<Any>>()
    val loginEvent = MutableLiveData<resource.Resource<Any>>()

    var loginState = AuthMode.Login

    init {
        // An empty observeForever keeps countriesResult active even when no view observes it.
        countriesResult.observeForever { }
    }

    fun setPasswordEnabled(isEnabled: Boolean) {
        // postValue lets this be called off the main thread; hasAdditionalInfo sees the new value
        // only after it is dispatched.
        savedPasswordState.postValue(isEnabled)
    }


    fun clearFields() {
        // Dropping the remembered values makes the next email lookup and tracking run even for the
        // same email.
        lastEmail = null
        lastPhone = null
        lastSessionFlag = null

        // Uses value, not postValue, so this must run on the main thread and the fields are empty
        // at once.
        emailField.value = ""
        phoneField.value = ""
    }

    fun buildContact(): Contact {
        // The country prefix loses its plus sign and is joined to the number: prefix +90 and phone
        // 5551234567 give 905551234567. With no selected country, only the typed number remains.
        val fullPhoneNumber = (selectedCountry?.phoneNumberPrefix?.toString()?.replace("+", "") ?: "") + (phoneField.value ?: "")
        val cellPhoneCountry = selectedCountry?.phoneNumberPrefix?.toString()?.replace("+", "") ?: ""
        val phoneNumber = phoneField.value ?: ""
        val email = emailField.value?.trim() ?: ""
        // Extra info is sent only when hasAdditionalInfo is true; otherwise, or when the field is
        // null, an empty string goes out.
        val additionalInfo = if (hasAdditionalInfo()) additionalInfoField.value else ""

        return Contact(fullPhoneNumber, cellPhoneCountry, phoneNumber, email, additionalInfo ?: "")
    }

    fun getEmailForSubmit(): String? {
        // Önce UI'daki alanı kontrol et
        val uiEmail = emailField.value
        if (!uiEmail.isNullOrEmpty()) {
            return uiEmail.trim()
        }

        // Eğer UI'daki alan boşsa, son bilinen emaili kullan
        return lastEmail
    }

    fun getFullPhoneNumber(): String {
        // Joins prefix and number the same way as the first Contact field in buildContact.
        return (selectedCountry?.phoneNumberPrefix?.toString()?.replace("+", "") ?: "") + (phoneField.value ?: "")
    }

    fun setContactFields(email: String, phone: String) {
        // Posted values arrive later on the main thread, so reading the fields right after this
        // still gives the old text.
        emailField.postValue(email)
        phoneField.postValue(phone)
    }

    // The names the passenger list and its contact row use for the fields above.
    val phoneNumber: MutableLiveData<String>
        get() = phoneField
    /**
     * onEmailChanged adds its lookups to these disposables.
     */
    val compositeDisposable: io.reactivex.disposables.CompositeDisposable
        get() = disposables
    val subscription: MutableLiveData<SubscriptionResponse>
        get() = subscriptionResponse
    val countries
        get() = countriesResult
    val user: MutableLiveData<com.dornenex.model.entity.User>
        get() = userLiveData

    /** Whether the subscription checkbox and its info text show; set from the subscription lookup. */
    val subscriptionCheckVisible = MutableLiveData<Boolean>(false)
    val subscriptionInfoVisible = MutableLiveData<Boolean>(false)

    /** The subscription checkbox: whether the user accepts emails. */
    val subscriptionChecked = MutableLiveData<Boolean>(false)

    /**
     * A null checkbox value counts as not subscribed.
     */
    fun isSubscribed(): Boolean = subscriptionChecked.value == true

    /** Set once the user tried to continue, so the contact row shows its field errors. */
    val validationEnabled = MutableLiveData<Boolean>(false)

    fun setValidationEnabled(enabled: Boolean) {
        validationEnabled.value = enabled
    }

    /** Fills the fields from the signed-in user's profile; a guest's fields keep what was typed. */
    fun fillContactInfo() {
        if (isLoggedIn()) setContactFields(email, phoneCode)
    }

    fun setAuthType(type: AuthMode) {
        loginState = type
    }

    fun selectCountry(country: com.dornenex.model.entity.Country) {
        selectedCountry = country
    }

    /** Leaving the email field runs the subscription lookup for what was typed. */
    fun onEmailFocusLost() {
        // The text is trimmed before the lookup, so trailing spaces alone do not trigger a second
        // request.
        emailField.value?.let { onEmailChanged(it.trim()) }
    }

    fun buildMobilePhoneNumber(): MobilePhoneNumber {
        // Unlike buildContact, the prefix keeps its plus sign here.
        val countryCode = selectedCountry?.phoneNumberPrefix?.toString() ?: ""
        val phoneNumber = phoneField.value ?: ""
        return MobilePhoneNumber(countryCode, phoneNumber)
    }


    fun getProductTypeLabel(): String {
        // Any other service type gets an empty label.
        return when (productType) {
            ServiceType.Flight -> resourceProvider.getString(R.string.flight_detail)
            ServiceType.Hotel -> resourceProvider.getString(R.string.hotel_detail_hotel_info)
            ServiceType.Bus -> resourceProvider.getString(R.string.bus_info)
            ServiceType.Car -> resourceProvider.getString(R.string.rental_car_detail)
            else -> ""
        }
    }

    fun onEmailChanged(email: String) {
        // The comparison comes before validation, so a repeated invalid email also returns here
        // without touching subscriptionResponse.
        if (lastEmail == email) return

        lastEmail = email
        if (!InputValidator.isValidEmail(email)) {
            // An invalid email clears any earlier lookup result.
            subscriptionResponse.value = null
            return
        }

        // The request runs on a new thread; its result, or its error message, is set on the main
        // thread, and the subscription is added to disposables.
        profileRepository.subscribeEmail(email)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { subscriptionResponse.value = it },
                { errorMessage.value = it.message }
            )
            .addTo(disposables)
    }

    fun hasAdditionalInfo(): Boolean {
        return savedPasswordState.value ?: false
    }

    /**
     * Returns an empty string when every check passes; otherwise it returns the message for the
     * first failing check.
     */
    fun validateForNextStep(): String {
        val email = emailField.value?.trim()
        val phone = phoneField.value
        // Validation uses the formatted prefix, while the Contact builders use phoneNumberPrefix
        // itself.
        val countryCode = selectedCountry?.getFormattedPhoneNumberPrefix()
        return when {
            email.isNullOrEmpty() || !InputValidator.isValidEmail(email) -> {
                resourceProvider.getString(R.string.error_invalid_email)
            }
            !InputValidator.isValidPhone(phone, countryCode) -> {
                resourceProvider.getString(R.string.error_invalid_phone)
            }
            // Checked only when hasAdditionalInfo is true; the message shown is the
            // invalid-password text.
            hasAdditionalInfo() && additionalInfoField.value.isNullOrEmpty() -> {
                resourceProvider.getString(R.string.error_invalid_password)
            }
            else -> {
                sendEmailIfChanged()

                // Saving runs in a coroutine, so the empty result can return before the
                // preferences are written.
                viewModelScope.launch {
                    dorneNexPreferences.setOfflineContactInfoEmail(email ?: "")
                    dorneNexPreferences.setUserPhone(phone ?: "")
                    dorneNexPreferences.setUserPhoneCountry(countryCode)
                }
                return ""
            }
        }
    }

    fun isPhoneVerified(): Boolean {
        return phoneVerifiedState.value == true
    }

    fun sendEmailIfChanged() {
        val userResponse = sessionHelper.userLiveData.value
        val _email = emailField.value?.trim() ?: null
        val registeredEmail = userResponse?.email
        val isLoggedIn = sessionHelper.isLoggedIn
        // Tracks only a nonempty, valid email that differs from the last tracked one, or any valid
        // email after the login state changed.
        if ((lastPhone != _email || lastSessionFlag != isLoggedIn) && _email != null && _email.isNotEmpty() && InputValidator.isValidEmail(
                _email
            )
        ) {
            try {
                // The first argument tells whether the typed email equals the signed-in user's
                // email; it is false for a guest, whose registered email is null.
                EventTracker.loginWithEmail(registeredEmail == _email, _email, isLoggedIn)
                lastPhone = _email
                lastSessionFlag = isLoggedIn
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun resetState() {
        emailChanged = false
        phoneChanged = false
        // Refills the fields from the cached email and phone by posting, so they change after this
        // returns.
        setContactFields(preferencesCache.email, preferencesCache.phone)
        // A guest is marked as verified and a signed-in user as unverified.
        phoneVerifiedState.postValue(!sessionHelper.isLoggedIn)
        // Because the login state is never null, clearing this makes the next sendEmailIfChanged
        // track a valid email again even if it is unchanged.
        lastSessionFlag = null
    }
}
