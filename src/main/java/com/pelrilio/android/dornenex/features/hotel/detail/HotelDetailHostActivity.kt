/*
 * Connects a hotel detail screen to its view model. Coroutines in lifecycleScope collect the
 * share-favourite event, the detail state and the state updates, each only while the lifecycle is
 * at least started, because each flow goes through flowWithLifecycle. A login event makes the view
 * model reload. A delayed-callback observer fills the header from hotel info, or resets it when
 * none arrives. An inner date listener passes a complete check-in and check-out range to the view
 * model.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

// Moved out of HotelDetailActivity.kt unchanged: nothing starts or calls this class (its members are private), and it
// was written against another base activity (binding, viewModel, onClick, showNavigationOnDelay, onTimerState); it stays
// out of the build (README names it).
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.ItineraryDetailBinding
import app.favorites.ShareFavoriteBottomSheetFragment as ShareFavoriteBottomSheet
import app.hotel.detail.HotelDetailViewModel
import app.picker.DateSelectListener
import com.pelrilio.android.dornenex.util.ResourceUtils
import events.LoginEventBus
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.BundleUtil

class HotelDetailHostActivity : BaseActivity() {

    // Launched from the tab listener's onTabSelected
    private suspend fun hideProgressAfterTabSelect() {
        // The 300 ms pause suspends the coroutine rather than blocking the main thread, and the
        // onClick(false) call is dropped if the coroutine is cancelled before the pause ends.
        delay(300L)
        onClick(false)
    }

    private fun observeViewModel() {
        showNavigationOnDelay(this) { hotelInfo ->
            if (hotelInfo != null) {
                onTimerState(hotelInfo)
            } else {
                // No hotel info: plain header background, loading and error views hidden
                (binding as ItineraryDetailBinding).headerInclude.headerContainer.setBackgroundResource(
                    2131232531
                )
                (binding as ItineraryDetailBinding).headerInclude.loadingShimmer.visibility = View.GONE
                (binding as ItineraryDetailBinding).errorInclude.errorLayout.visibility = View.GONE
            }
        }
    }

    private fun setupLoginEventListener() {
        lifecycleScope.launch {
            launch {
                LoginEventBus.loginEvents().collect {
                    // An empty fragment result under "is_logged_in_recently" is set before the
                    // reload, so a fragment listening for that key learns of the login.
                    activityFragmentManager.setFragmentResult("is_logged_in_recently", BundleUtil.empty())
                    (viewModel as HotelDetailViewModel).reloadAfterLogin()
                }
            }
        }
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            launch {
                (viewModel as HotelDetailViewModel).getShareFavoriteEvent()
                    .flowWithLifecycle(lifecycle)
                    .collect {
                        // The tag lookup keeps a repeated share event from stacking a second sheet
                        // while one is showing, and the lookup tag must stay the same as the one
                        // given to show().
                        if (activityFragmentManager.findFragmentByTag("ShareFavoriteBottomSheetFragment") == null) {
                            ShareFavoriteBottomSheet.newInstance(
                                { onShareFavoriteClick() },
                                ResourceUtils.getString(2132018361)
                            ).show(activityFragmentManager, "ShareFavoriteBottomSheetFragment")
                        }
                    }
            }
            // collectLatest cancels the handling of an older detail state when a newer one
            // arrives, so only the latest state finishes being handled.
            launch {
                (viewModel as HotelDetailViewModel).getDetailState()
                    .flowWithLifecycle(lifecycle)
                    .collectLatest { detailState ->
                        handleDetailState(detailState)
                    }
            }
            launch {
                (viewModel as HotelDetailViewModel).getStateUpdates()
                    .flowWithLifecycle(lifecycle)
                    .collectLatest { stateUpdate ->
                        (viewModel as HotelDetailViewModel).applyStateUpdate(stateUpdate)
                    }
            }
        }
    }

    private inner class DateRangeSelectionListener : DateSelectListener {
        override fun onDateSelect(
            startDate: Date,
            endDate: Date?
        ) {
            // A selection with only a start date is ignored, and the view model gets the dates
            // only once both ends are chosen.
            if (endDate != null) {
                (viewModel as HotelDetailViewModel).updateDates(startDate, endDate, false)
            }
        }
    }
}
