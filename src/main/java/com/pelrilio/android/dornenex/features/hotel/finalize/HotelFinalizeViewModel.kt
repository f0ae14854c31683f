/*
 * Drives the hotel booking finalize step. It sends finalize-success or finalize-fail calls on the
 * io scheduler and publishes their results on the ui scheduler through one-shot live events that
 * the screen observes. A success with data stores that data in the data store and emits the
 * voucher URL and the data. A success without data, or any call to the fail endpoint, emits
 * failData instead. progressState is raised before each request and lowered on every outcome, and
 * each subscription joins disposables, which onCleared disposes and replaces.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize

import app.analytics.EventTracker
import app.datastore.HotelDataStore
import app.dialog.BaseViewModel
import app.preferences.CachedPreferences
import app.scheduler.SchedulerProvider
import hotelservice.HotelServices
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.payment.HotelFinalizeFailData
import com.dornenex.model.entity.hotel.payment.HotelFinalizeSuccessRequest
import com.dornenex.model.entity.hotel.payment.QualaNoData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class HotelFinalizeViewModel @Inject constructor(
  private val hotelServices: HotelServices,
  private val resourceProvider: ResourceProvider,
  private val scheduler: SchedulerProvider,
  private val sessionHelper: SessionHelper,
  private val hotelDataStore: HotelDataStore,
  private val preferences: CachedPreferences
) : BaseViewModel() {

  val paymentData = SingleLiveEvent<QualaNoData?>()
  val failData = SingleLiveEvent<HotelFinalizeFailData?>()
  val paymentUrl = SingleLiveEvent<String>()
  val pageTitle = SingleLiveEvent<String>()

  var finalPrice: Double = 0.0
  var needSaveProfile: Boolean = false

  fun sendFinalizeFail(finalizeFailUrl: String) {
    // Set here as well as in doOnSubscribe, so progress shows from the moment of the call.
    progressState.value = true
    hotelServices.finalizeFail(finalizeFailUrl)
        .subscribeOn(scheduler.io())
        .observeOn(scheduler.ui())
        .doOnSubscribe { progressState.value = true }
        .doAfterTerminate { progressState.value = false }
        .subscribe({ response ->
          failData.value = response?.data
          progressState.value = false
        }, { throwable ->
          progressState.value = false
          FirebaseCrashlytics.getInstance().recordException(throwable)
          // A failed fail-report still emits failData, carrying the generic error string, so the
          // screen gets a result either way.
          failData.value = HotelFinalizeFailData(resourceProvider.getString(R.string.error))
        })
        .addTo(disposables)
  }

  fun finalizeReservation() {
    progressState.value = true
    // A missing reservation response sends an empty requestId instead of skipping the request.
    val requestId = hotelDataStore.getReservationResponse()?.requestId ?: ""
    val funnelId = hotelDataStore.getFunnelId()

    hotelServices.finalizeSuccess(HotelFinalizeSuccessRequest(requestId, funnelId))
        .subscribeOn(scheduler.io())
        .observeOn(scheduler.ui())
        .doOnSubscribe { progressState.value = true }
        .doAfterTerminate { progressState.value = false }
        .subscribe({ response ->
          val data = response?.data
          // Stored even when null, before the branch decides which event to emit.
          hotelDataStore.setPaymentData(data)
          progressState.value = false
          when (data) {
            null -> failData.value = HotelFinalizeFailData("")
            else -> {
              // A missing url or voucherUrl becomes an empty string. paymentUrl is emitted before
              // paymentData, so its observers run first.
              paymentUrl.value = data.url?.voucherUrl.orEmpty()
              paymentData.value = data
            }
          }
        }, { throwable ->
          progressState.value = false
          handleRetrofitError(throwable)
          FirebaseCrashlytics.getInstance().recordException(throwable)
          EventTracker.trackSimpleEvent(ResourceUtils.getResourceName(R.string.hotel_finalize_error))
        })
        .addTo(disposables)
  }

  /**
   * Resets both result events to null, so their observers have to accept null values.
   */
  fun clearResults() {
    paymentData.value = null
    failData.value = null
  }

  fun getPreferenceValue(): String = preferences.getCachedValue()

  override fun onCleared() {
    super.onCleared()
    // Drop pending requests and start over with an empty container.
    disposables.dispose()
    // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is needed
    // for any request that follows.
    disposables = CompositeDisposable()
  }
}
