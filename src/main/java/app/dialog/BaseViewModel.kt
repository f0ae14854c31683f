/*
 * Serves as a base ViewModel: it owns a CompositeDisposable that is disposed when the model is
 * cleared, exposes three SingleLiveEvent streams for error text, error objects and progress, and
 * supplies an io-to-main-thread transformer. Its two handlers take a thrown error, log it with
 * Timber and report it through EventTracker. They then route RetrofitException status codes either
 * to errorEvent or to errorMessage, and return a Boolean to the caller. Non-Retrofit errors follow
 * a separate branch in each handler.
 */
package app.dialog

import app.analytics.EventTracker
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import com.dornenex.common.util.NetworkStatus
import com.dornenex.common.util.ResponseStatus
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.exception.RetrofitException
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.ObservableTransformer
import mapping.ServiceError2
import timber.log.Timber

open class BaseViewModel : ViewModel() {
    /**
     * Declared var so onCleared can swap in a new instance after disposing the old one.
     */
    var disposables: CompositeDisposable = CompositeDisposable()
    val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Receives a ServiceError2 built from the RetrofitException for the status codes grouped in
     * each handler's first branch.
     */
    val errorEvent: SingleLiveEvent<ServiceError2> = SingleLiveEvent()
    val progressState: SingleLiveEvent<Boolean> = SingleLiveEvent()

    override fun onCleared() {
        super.onCleared()
        // disposables is replaced after dispose(), so anything added after clearing goes into a
        // fresh instance rather than the old one.
        disposables.dispose()
        disposables = CompositeDisposable()
    }

    /**
     * Subscription runs on the scheduler from Schedulers.io() and downstream observes on
     * AndroidSchedulers.mainThread(). Every caller gets this same pair.
     */
    fun <T> asyncTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }
    }

    /**
     * Reports and routes a network error. Example: a RetrofitException whose statusCode matches
     * BAD_REQUEST posts its message to errorMessage and returns true. One matching GENERAL_ERROR
     * with a null message posts the generic string resource and returns false. The grouped
     * no-record, not-found and access codes go to errorEvent and return false.
     */
    open fun handleRetrofitError(throwable: Throwable): Boolean {
        Timber.e(throwable, "BaseViewModel.handleError --> Error!!!")
        when (throwable) {
            is RetrofitException -> {
                try {
                    // NORECORD is left out of analytics only; below, it still reaches errorEvent
                    // like the other grouped codes.
                    if (throwable.statusCode != ResponseStatus.NORECORD.code) {
                        val eventParams = hashMapOf<String, String>()
                        eventParams["error_code"] = "${(throwable.statusCode)}"
                        eventParams["localizedMessage"] = throwable.localizedMessage.orEmpty()
                        eventParams["url"] = throwable.url.orEmpty()
                        EventTracker.sendEvent(
                            "retrofit_flight_exception",
                            eventParams
                        )
                    }
                } catch (e: Exception) {
                    // Catching here keeps a reporting failure from skipping the status-code
                    // routing below.
                    Timber.e(e)
                }
                // Branches are tested top to bottom, so if two named codes share a value the
                // earlier branch wins.
                return when (throwable.statusCode) {
                    ResponseStatus.NORECORD.code,
                    ResponseStatus.NOT_ACCEPTABLE.code,
                    ResponseStatus.NOT_FOUND.code,
                    ResponseStatus.API_NOT_AVAILABLE.code,
                    ResponseStatus.REQUEST_ERROR.code,
                    ResponseStatus.ACCSESS_REFUSED.code -> {
                        errorEvent.postValue(
                            ServiceError2(
                                throwable
                            )
                        )
                        false
                    }
                    // NoInternet comes from NetworkStatus rather than ResponseStatus but is
                    // matched against the same statusCode.
                    NetworkStatus.NoInternet.code -> {
                        // The message is posted as is, without the generic fallback used in the
                        // GENERAL_ERROR and else branches.
                        errorMessage.postValue(throwable.message)
                        true
                    }
                    ResponseStatus.BAD_REQUEST.code -> {
                        errorMessage.postValue(throwable.message)
                        true
                    }
                    ResponseStatus.GENERAL_ERROR.code -> {
                        errorMessage.postValue(throwable.message ?: ResourceUtils.getString(R.string.error_something_went_wrong))
                        false
                    }
                    else -> {
                        errorMessage.postValue(throwable.message ?: ResourceUtils.getString(R.string.error_something_went_wrong))
                        true
                    }
                }
            }
            else -> {
                // Errors other than RetrofitException report only their localized message, then
                // post the generic string and return true.
                try {
                    val eventParams = hashMapOf<String, String>()
                    eventParams["localizedMessage"] = throwable.localizedMessage ?: ""
                    EventTracker.sendEvent(
                        "unexpected_error_message_common",
                        eventParams
                    )
                } catch (e: Exception) {
                    // reporting failures are ignored
                }
                errorMessage.postValue(ResourceUtils.getString(R.string.error_something_went_wrong))
                return true
            }
        }
    }

    /**
     * Same shape as handleRetrofitError with different routing. Every RetrofitException is
     * reported, with url but no error_code, and BAD_REQUEST goes to errorEvent here. GENERAL_ERROR
     * ignores the exception's message. Other codes, and any non-Retrofit error, return true
     * without posting anything.
     */
    open fun handleHotelError(throwable: Throwable): Boolean {
        Timber.e(throwable, "BaseViewModel.handleError --> Error!!!")
        when (throwable) {
            is RetrofitException -> {
                try {
                    val eventParams = hashMapOf<String, String>()
                    eventParams["localizedMessage"] = throwable.localizedMessage ?: ""
                    eventParams["url"] = throwable.url ?: ""
                    EventTracker.sendEvent(
                        "retrofit_hotel_exception",
                        eventParams
                    )
                } catch (e: Exception) {
                    Timber.e(e,"Hotel error base view model")
                }
                return when (throwable.statusCode) {
                    ResponseStatus.NORECORD.code,
                    ResponseStatus.BAD_REQUEST.code,
                    ResponseStatus.NOT_ACCEPTABLE.code,
                    ResponseStatus.NOT_FOUND.code,
                    ResponseStatus.API_NOT_AVAILABLE.code,
                    ResponseStatus.ACCSESS_REFUSED.code -> {
                        errorEvent.postValue(
                            ServiceError2(
                                throwable
                            )
                        )
                        false
                    }
                    NetworkStatus.NoInternet.code -> {
                        errorMessage.postValue(throwable.message)
                        true
                    }
                    ResponseStatus.GENERAL_ERROR.code -> {
                        errorMessage.postValue(ResourceUtils.getString(R.string.error_something_went_wrong))
                        false
                    }
                    else -> true
                }
            }
            else -> {
                return true
            }
        }
    }
}
