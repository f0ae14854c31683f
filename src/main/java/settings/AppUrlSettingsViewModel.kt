/*
 * Holds four service URLs for a settings screen: it writes edited values to the preferences
 * repository and exposes the stored values as state flows. saveUrls writes all four in sequence
 * inside one coroutine, then fires the saved event. Each URL flow starts from its hard-coded
 * default, and collection from the repository begins only when the flow is first collected. After
 * that it stays active for the view model's scope.
 */
package settings

import javax.inject.Inject

import androidx.lifecycle.viewModelScope
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import repository.EnUygunPreferences as PreferencesRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.dialog.BaseViewModel

class AppUrlSettingsViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * Set to true only after all four setters have returned, so observers react to a completed
     * save.
     */
    val saved = SingleLiveEvent<Boolean>()

    fun saveUrls (userBundleUrl: String, hotelApiUrl: String, flightBundleUrl: String, busApiUrl: String) {
        viewModelScope.launch {
            preferencesRepository.setUserBundleUrl(userBundleUrl)
            preferencesRepository.setHotelApiUrl(hotelApiUrl)
            preferencesRepository.setFlightApiUrl(flightBundleUrl)
            preferencesRepository.setBusApiUrl(busApiUrl)
            saved.value = true
        }
    }



    /**
     * Serves as the starting value of bundleUrl until a non-empty stored value arrives.
     */
    fun getDefaultUserBundleUrl(): String {
        return  DateUtils.emptyText
    }

    fun getDefaultHotelApiUrl (): String {
        return "https://otel.travel.example/otel/api/v3/"
    }

    fun getDefaultFlightBundleUrl (): String {
        return "https://www.travel.example/"
    }

    fun getDefaultBusUrl (): String {
        return "https://www.travel.example/otobus-bileti/"
    }

    // Empty stored values are skipped, so the defaults stay in place until a URL is saved
    val bundleUrl = preferencesRepository.getUserBundleUrl()
        .filter { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Lazily, getDefaultUserBundleUrl())


    val hotelApiUrl = preferencesRepository.getHotelApiUrl()
        .filter { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Lazily, getDefaultHotelApiUrl())

    val flightBundleUrl = preferencesRepository.getFlightApiUrl()
        .filter { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Lazily, getDefaultFlightBundleUrl())
    /**
     * Falls back to the bus default in the same way as the other three URLs.
     */
    val busUrl = preferencesRepository.getBusApiUrl()
        .filter { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Lazily, getDefaultBusUrl())

}
