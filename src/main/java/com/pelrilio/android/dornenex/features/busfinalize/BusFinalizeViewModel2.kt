/*
 * Runs the last step of a bus booking and publishes the outcome through single-shot live events.
 * finalizeBooking sends requestId and orderId, so both must be set before it is called. On success
 * it either reports a provider error, or puts the PNR on the passengers, stores the response and
 * calls sessionHelper.onBookingFinalized. loadFinalizeError fetches error details from a URL, and
 * clearResponses resets the events between attempts. Both calls toggle progressState and add their
 * subscriptions to disposables, which onCleared empties.
 */
package com.pelrilio.android.dornenex.features.busfinalize

import app.analytics.EventTracker
import app.dialog.BaseViewModel
import bus.api.BusApi
import app.bus.BusBookingViewModel
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.bus.payment.BusFinalizeErrorResponse
import com.dornenex.model.request.bus.BusFinalizeRequest
import com.dornenex.model.response.BusFinalizeResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import datastore.BusDataStore
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import javax.inject.Inject

class BusFinalizeViewModel2 @Inject constructor(
        private val busServices: BusApi,
        private val resourceProvider: ResourceProvider,
        private val scheduler: SchedulerProvider,
        private val sessionHelper: SessionHelper,
        private val dataStore: BusDataStore
) : BaseViewModel() {

  /**
   * Field-injected, so it has to be set before setPnrToPassengers runs; any earlier read throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var viewModel: BusBookingViewModel
  var finalPrice = 0.0
  var saveProfile = false
  var testCard = false
  /**
   * orderId and requestId start empty and are sent as they are in BusFinalizeRequest, so callers
   * assign them before finalizeBooking.
   */
  var orderId = ""
  var requestId = ""
  var finalizeResponse = SingleLiveEvent<BusFinalizeResponse?>()
  var finalizeErrorResponse = SingleLiveEvent<BusFinalizeErrorResponse?>()
  var navigateToThankyou = SingleLiveEvent<Boolean?>()
  val thankyouUrl = SingleLiveEvent<String>()

  fun finalizeBooking() {
    progressState.value = true
    val disposable = busServices.finalizeBooking(
            BusFinalizeRequest(requestId, orderId)
    ).subscribeOn(scheduler.newThread2())
      .observeOn(scheduler.mainThread2())
      .doOnSubscribe { progressState.value = true }
      .doAfterTerminate { progressState.value = false }
      .subscribe({ response ->
        progressState.value = false
        // A provider error skips all success handling: navigateToThankyou receives isRefundable,
        // which is null when data or that field is null, and nothing is stored.
        if (response.data?.providerError == true) {
          navigateToThankyou.value = response.data?.isRefundable
        } else {
          // The PNR comes from the first journey's first price breakdown, and any missing link
          // yields an empty string, which setPnrToPassengers ignores. This step runs before
          // finalizeResponse is published.
          setPnrToPassengers(response.data?.journeys?.firstOrNull()?.price?.breakdown?.firstOrNull()?.pnr ?: "")
          thankyouUrl.value = response.data?.extra?.shareUrl ?: ""
          finalizeResponse.value = response.data
          dataStore.saveFinalizeResponse(response.data)
          sessionHelper.onBookingFinalized()
        }
      }, {
        progressState.value = false
        // Failures go to the base error handler, are recorded in Crashlytics and are tracked as a
        // failure event; none of the result events is set here.
        handleRetrofitError(it)
        FirebaseCrashlytics.getInstance().recordException(it)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_bus_finalize_fail))
      })
        .addTo(disposables)
  }

  fun loadFinalizeError(finalizeErrorUri: String) {
    progressState.value = true
    val disposable = busServices.getFinalizeError(
      url = finalizeErrorUri
    ).subscribeOn(scheduler.newThread2())
      .observeOn(scheduler.mainThread2())
      .doOnSubscribe { progressState.value = true }
      .doAfterTerminate { progressState.value = false }
      .subscribe({ response ->
        finalizeErrorResponse.value = response.data
        progressState.value = false
      })
      {
        progressState.value = false
        FirebaseCrashlytics.getInstance().recordException(it)
        // On failure a fallback response is published, with two empty strings and the general
        // error message in both remaining slots, so observers still receive a non-null value.
        finalizeErrorResponse.value = BusFinalizeErrorResponse(
          "",
          "",
          resourceProvider.getString(R.string.general_error_message),
          resourceProvider.getString(R.string.general_error_message)
        )
      }
        .addTo(disposables)
  }


  fun clearResponses() {
    finalizeResponse.value = null
    finalizeErrorResponse.value = null
    navigateToThankyou.value = null
  }

  fun setPnrToPassengers(pnr: String) {
    // An empty PNR leaves the passengers unchanged; otherwise every passenger from the injected
    // booking view model gets the same PNR.
    if(pnr.isEmpty())
      return
    viewModel.getPassengers().forEach {
      it.pnr = pnr
    }
  }

  override fun onCleared() {
    super.onCleared()
    disposables.clear()
    // Clearing disposes any request still running, and disposables is then replaced with a new
    // container.
    disposables = CompositeDisposable()
  }
}
