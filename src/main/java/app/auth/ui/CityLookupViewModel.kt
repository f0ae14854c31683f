/*
 * Fetches a city list for the chosen country and publishes it through foreignCities, setting
 * progressState to true on subscribe and back to false after termination. Failures go to
 * errorMessage or handleRetrofitError. loadCountries is the only public entry point: when
 * countries holds no value or a country whose code is "TR", it asks the user profile service.
 * Otherwise it hands off to the private loadCities, which asks the flight service and maps each
 * result into a City. Both paths subscribe on a new thread, deliver on the main thread and
 * register in the shared disposables, which onCleared empties and replaces.
 */
package app.auth.ui

import app.dialog.BaseViewModel
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.City
import com.dornenex.model.entity.Country
import app.flight.api.FlightApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.network.api.UserProfileApi
import app.scheduler.SchedulerProvider
import javax.inject.Inject

class CityLookupViewModel @Inject constructor(
    private val userServices: UserProfileApi,
    private val flightsService: FlightApi,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    val countries = SingleLiveEvent<Country>()
    val selectedCity = SingleLiveEvent<City>()
    val foreignCities = SingleLiveEvent<List<City>>()

    /**
     * Load the city list from the user services.
     * If a country other than "TR" is selected, this method will call [loadCities] instead.
     */
    fun loadCountries() {
        // A null value also takes the user-service path, so a call with nothing selected still
        // loads a list. For example, code "DE" goes to loadCities, while code "TR" or no value
        // stays here.
        if (countries.value != null && countries.value?.code != "TR") {
            loadCities()
            return
        }

        userServices.getCityList()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }
            .doAfterTerminate {
                progressState.value = false
            }
            .subscribe({ response ->
                if (response!!.isSuccess) {
                    foreignCities.value = response.data
                } else {
                    errorMessage.value = response.message
                }
            }, { error ->
                handleRetrofitError(error)
            })
            .addTo(disposables)
    }

    /**
     * Fetch all cities of the selected [Country]
     *      And convert them to [City] with the map command
     */
    private fun loadCities() {
        // With no country held it returns without making a request; otherwise the country's code
        // is the argument sent to foreignCities.
        val locationId = countries.value?.code ?: return
        flightsService.foreignCities(locationId)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }
            .doAfterTerminate {
                progressState.value = false
            }
            .subscribe({
                // Each flight city becomes a City whose foreignCity is the flight city's id and
                // whose name is copied, with 0 as the first argument in every case.
                foreignCities.value = it.map { flightCity ->
                    City(
                        0,
                        foreignCity = flightCity.id,
                        name = flightCity.name
                    )
                }
            }, { error ->
                handleRetrofitError(error)
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // Subscriptions added after this point go into the new container rather than the cleared
        // one.
        disposables = CompositeDisposable()
    }

}
