/*
 * Holds the injected repository, scheduler and version holder, plus the code input view that
 * OtpDialog picks for the active API version. getVersion falls back to V2 when the holder returns
 * null.
 */
package app.injection3

import android.widget.EditText
import app.dialog.BaseViewModel
import app.masterpass.ApiVersion
import app.masterpass.ApiVersionHolder
import app.masterpass.PaymentFlowRouter
import app.scheduler.SchedulerProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.City
import com.dornenex.model.entity.Town
import javax.inject.Inject

class MasterPassViewModel @Inject constructor(
    val masterpassRepository: PaymentFlowRouter,
    private val scheduler: SchedulerProvider,
    private val masterpassVersioning: ApiVersionHolder
) :
    BaseViewModel() {

    var otpInput: EditText? = null
    private var cities = SingleLiveEvent<City>()
    private var towns = SingleLiveEvent<Town>()
    private var townLists = SingleLiveEvent<List<Town>>()

    override fun onCleared() {
        super.onCleared()
        this.disposables.dispose()
        // A disposed CompositeDisposable disposes anything added later, so a fresh one lets new
        // subscriptions survive.
        this.disposables = io.reactivex.disposables.CompositeDisposable()
    }

    fun getVersion(): ApiVersion {
        return masterpassVersioning.getVersion() ?: ApiVersion.V2
    }
}
