/*
 * Sends a password-reset request through UserProfileApi on a new thread and handles the result on
 * the main thread. progressState stays true from subscription until termination; success passes
 * the response message to errorMessage and sets loading, while failure goes to
 * handleRetrofitError. Each subscription joins disposables, which onCleared disposes.
 */
package resetpassword

import app.scheduler.SchedulerProvider
import app.network.api.UserProfileApi
import app.dialog.BaseViewModel
import api.request.EmailRequest
import com.dornenex.common.util.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(private val userServices: UserProfileApi, private val scheduler: SchedulerProvider) : BaseViewModel() {

    var loading = SingleLiveEvent<Boolean>()
        private set

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one
        // replaces it.
        disposables.dispose()
        disposables = io.reactivex.disposables.CompositeDisposable()
    }

    fun sendResetEmail(email: String) {
        val getSetting = userServices.resetAccount(EmailRequest(email))
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe {
                    progressState.setValue(true)

                }
                .doAfterTerminate {
                    progressState.setValue(false)
                }
                .subscribe({
                    errorMessage.setValue(it?.message)
                    loading.setValue(true)
                }, {
                    handleRetrofitError(it)
                })
        getSetting.addTo(disposables)
    }
}
