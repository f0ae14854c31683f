/*
 * Holds the passport form state: number, country and expiration date LiveData, tap events for the
 * country and date pickers, and result events. setCountry and setExpirationDate feed picker
 * choices in. savePassport builds a Passport from the form and posts it to passportResult, while
 * confirmPassport posts an empty Passport to savedPassport. Both first run isValid, which posts
 * errorMessage when the form fails.
 */
package app.passenger.details

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import app.masterpass.CountryAirlineCacheRepository
import app.support.ResourceProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.Passport
import com.pelrilio.android.dornenex.R
import resource.Resource
import javax.inject.Inject

class PassportViewModel @Inject constructor(private val lookupRepository: CountryAirlineCacheRepository,
                        private val resourceProvider: ResourceProvider) : BaseViewModel() {
    private var listener: PassportEditFragment.PassportListener? = null

    val passportNumber = MutableLiveData<String>()

    val country = MutableLiveData<Country>()

    val expirationDate = MutableLiveData<String>()

    val countryTaps = SingleLiveEvent<Any>()

    val expirationTaps = SingleLiveEvent<Any>()

    val passportResult = SingleLiveEvent<Passport>()

    val savedPassport = SingleLiveEvent<Passport>()

    private val _errorMessage: SingleLiveEvent<String>
        get() = errorMessage

    /**
     * Every read calls fetchCountries, so each observer attaches to the LiveData that call
     * returns.
     */
    val countries: LiveData<Resource<List<Country>>>
        get() = lookupRepository.fetchCountries()

    var nationality = "TR"

    var editPosition = -1
    var selectedPosition = -1

    /**
     * Requires a country, a non-empty date and a number of 7 to 14 characters. Example: "U123456"
     * (7) passes, while "U12345" (6) fails. The !! is reached only after the empty check, so
     * number is non-null there.
     */
    private fun isValid(): Boolean {
        val number = passportNumber.value?.toString()

        val isValid = !(country.value == null || TextUtils.isEmpty(number) ||
                TextUtils.isEmpty(expirationDate.value) ||
                number!!.length < 7 || number.length > 14)

        if (!isValid) {
            _errorMessage.postValue(resourceProvider.getString(R.string.error_invalid_passport))
        }

        return isValid
    }

    fun setListener(listener: PassportEditFragment.PassportListener?) {
        this.listener = listener
    }

    fun onCountryClick() {
        countryTaps.postValue("tapped")
    }

    fun onExpirationClick() {
        expirationTaps.postValue("tapped")
    }

    /**
     * setValue updates the value at once and must run on the main thread; postValue then queues
     * the same value for delivery on the main thread.
     */
    fun setCountry(country: Country) {
        this.country.setValue(country)
        this.country.postValue(country)
    }

    fun setExpirationDate(expirationDate: String) {
        this.expirationDate.postValue(expirationDate)
    }

    fun confirmPassport() {
        if (!isValid()) return

        savedPassport.postValue(Passport())
    }

    fun savePassport() {
        if (!isValid()) return

        val passport = Passport()
        val selectedCountry = country.value ?: return
        passport.apply {
            country = selectedCountry.code
            countryImage = selectedCountry.countryImage
            // These !! rely on isValid having rejected a null or empty date and number.
            expirationDate = this@PassportViewModel.expirationDate.value!!
            number = passportNumber.value!!

            // An editPosition of -1 marks a new passport, so passportId is left as Passport sets
            // it.
            if (editPosition != -1) passportId = editPosition
        }

        passportResult.postValue(passport)
    }
}
