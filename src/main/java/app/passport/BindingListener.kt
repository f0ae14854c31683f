package app.passport

import androidx.lifecycle.LiveData
import app.dialog.BaseViewModel
import app.masterpass.ProfileRepository
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.profile.PassportResponse
import io.reactivex.rxkotlin.addTo
import resource.Resource
import javax.inject.Inject

/**
 * View model of [PassportListFragment] (and the viewModel variable of the passport row): loads the
 * user's passports, and the country list that gives each passport's country its name.
 */
class BindingListener @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper
) : BaseViewModel() {

    val passports = SingleLiveEvent<List<PassportResponse>>()
    val countries: LiveData<Resource<List<Country>>> = profileRepository.getCountries()

    /** "" while the countries are not loaded or the code is unknown. */
    fun getCountryNameByCode(code: String?): String =
        countries.value?.data?.firstOrNull { it.code == code }?.name ?: ""

    /** The empty-state hint is for logged-in users only. */
    fun canShowHintForPassports() = sessionHelper.isLoggedIn()

    fun fetchPassports() {
        profileRepository.getPassports()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                { passports.value = it.data?.passports ?: emptyList() },
                { handleRetrofitError(it) }
            ).addTo(disposables)
    }
}
