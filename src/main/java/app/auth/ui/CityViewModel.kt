/*
 * Holds the chosen city and town as single-shot events and fetches the towns of the chosen city.
 * loadTowns runs the request on a new thread and observes it on the main thread. progressState is
 * true while the request runs. A successful response goes to townList, an unsuccessful one puts
 * its message into errorMessage, and a thrown error goes to handleRetrofitError.
 */
package app.auth.ui

import app.dialog.BaseViewModel
import app.network.api.UserProfileApi
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.City
import com.dornenex.model.entity.Town
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CityViewModel @Inject constructor(
    private val userServices: UserProfileApi,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * loadTowns reads this value, so a city must be set before it is called.
     */
    @JvmField val cities = SingleLiveEvent<City>()

    fun getCities(): SingleLiveEvent<City> = cities

    @JvmField val towns = SingleLiveEvent<Town>()

    fun getTowns(): SingleLiveEvent<Town> = towns

    private val townList = SingleLiveEvent<List<Town>>()

    fun getTownList() = townList

    override fun onCleared() {
        super.onCleared()
        // Clearing cancels any pending town request. A new container is then assigned so that
        // later addTo calls still have one to join.
        disposables.clear()
        disposables = CompositeDisposable()
    }

    fun loadTowns() {
        // Throws a NullPointerException if no city has been set.
        val city = cities.value!!
        // The result is observed on the main thread because the LiveData values below are set
        // directly.
        userServices.getTownList(city.id).subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { hideLoading() }
            .subscribe({ response ->
                when (response!!.isSuccess) {
                    true -> {
                        getTownList().value = response.data
                    }
                    false -> {
                        errorMessage.value = response.message
                    }
                }
            }, { throwable -> handleRetrofitError(throwable) })
            .addTo(disposables)
    }

    /**
     * Runs after success or error through doAfterTerminate, so the loading state is always reset
     * once the request ends.
     */
    private fun hideLoading() {
        progressState.value = false
    }
}
