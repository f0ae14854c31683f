/*
 * Follows a web payment page through the URLs it loads, keeping success and failure flags that the
 * host reads through isFinalizeSuccess and isFinalizeFail. Reaching the approval path also sends
 * thank-you analytics and awards reservation points. The purchase and page-view events read
 * searchInfo, which the host must set first; while it is null they send nothing.
 */
package transfer.web

import app.analytics2.AdjustTracker
import app.analytics.EventTracker
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.transfer.TransferSearchInfo
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import insider.sendEvent
import kotlinx.coroutines.launch
import app.points.PointsAction
import app.preferences.CachedPreferences
import app.tracking.TrackingClient
import app.points2.UserPointsManager
import java.util.UUID
import javax.inject.Inject

class TransferWebPaymentViewModel @Inject constructor(
    private val dorneNexPreferences: CachedPreferences,
    val userPointsManager: UserPointsManager
) : BaseViewModel() {
  /**
   * Read from the cached preferences on every access rather than stored.
   */
  val accessToken: String
    get() = dorneNexPreferences.getCachedValue()
  var searchInfo: TransferSearchInfo? = null
  private val approvalPath = "odeme-onay"
  private val finalizeSuccessPath = "finalize-success"
  private val finalizeFailPath = "finalize-fail"

  /**
   * Both flags only ever go from false to true; nothing here resets them.
   */
  private var finalizeSuccess = false

  private var finalizeFail = false

  val isFinalizeFail: Boolean
    get() = finalizeFail
  val isFinalizeSuccess: Boolean
    get() = finalizeSuccess

  private fun trackPurchase() {
    // The event id joins pickup location, date and a random UUID, so each call gets a distinct id.
    searchInfo?.let { searchInfo ->
      AdjustTracker.trackEvent(
          "ADJUST_EVENT_TOKEN_PURCHASE",
          Pair(1.0, "TRY"),
          "transfer_${searchInfo.pickupLocation}_${searchInfo.dateIso}_${UUID.randomUUID()}",
          listOf(
              "departure_date" to searchInfo.dateIso,
              "pickUpLocation" to searchInfo.pickupLocation,
              "dropoffLocation" to searchInfo.dropoffLocation
          )
      )
    }
  }

  // Marks the payment as finished or failed from the URL the payment page navigated to.
  fun onPageUrlChanged(url: String?) {
    // A null URL becomes empty and matches no path, so both flags stay unchanged.
    val pageUrl = url ?: ""
    if (pageUrl.contains(finalizeSuccessPath) || pageUrl.contains(approvalPath)) {
      finalizeSuccess = true
      // Only the approval path sends the thank-you logs; the finalize-success path alone just sets
      // the flag, and each matching URL sends the logs again.
      if (pageUrl.contains(approvalPath)) {
        sendThankyouLogs()
      }
    }
    if (pageUrl.contains(finalizeFailPath)) {
      finalizeFail = true
    }
  }

  fun sendThankyouLogs() {
    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.transfer_web_trackPurchaseSuccess))
    Insider.Instance.sendEvent("ts_thank_you")
    Insider.Instance.sendEvent("insider_thank_you")
    trackPurchase()
    // Points are added in a coroutine tied to viewModelScope, so the call is cancelled if the
    // ViewModel is cleared first.
    viewModelScope.launch {
      userPointsManager.addPoints(
          PointsAction.RESERVATION_MADE, TrackingClient.Companion::logGraylogWithParameters)
    }
  }

  fun trackPageView() {
    searchInfo?.let {searchInfo ->
      AdjustTracker.trackBothTokens(
          "ADJUST_EVENT_TOKEN_PAGE_VIEW",
          partnerParameters = listOf(
              "departure_date" to searchInfo.dateIso,
              "pickUpLocation" to searchInfo.pickupLocation,
              "dropoffLocation" to searchInfo.dropoffLocation
          )
      )
    }
  }
}
