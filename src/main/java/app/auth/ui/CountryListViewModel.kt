/*
 * Exposes the repository's country list as LiveData of Resource and holds selectedCountry, which
 * CountryListDialog writes on a tap.
 */
package app.auth.ui

import androidx.lifecycle.LiveData
import app.dialog.BaseViewModel
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.Country
import io.reactivex.disposables.CompositeDisposable
import app.masterpass.CountryAirlineCacheRepository
import resource.Resource
import javax.inject.Inject

class CountryListViewModel @Inject constructor(
    private val lookupRepository: CountryAirlineCacheRepository
) : BaseViewModel() {

    val selectedCountry = SingleLiveEvent<Country>()

    val countryList = SingleLiveEvent<List<Country>>()

    /**
     * Each call invokes fetchCountries again and returns the LiveData that call gives.
     */
    fun getCountryListResult(): LiveData<Resource<List<Country>>> = lookupRepository.fetchCountries()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = CompositeDisposable()
    }

}
