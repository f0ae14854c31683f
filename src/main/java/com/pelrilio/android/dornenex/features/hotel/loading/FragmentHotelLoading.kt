/*
 * Runs a hotel search behind a progress card. It then routes to the results, or straight to hotel
 * detail when the view model posts a detail response. onCreate copies the navigation arguments
 * into the view model, and onBindingCreated starts the search. Responses arrive through view model
 * LiveData that is observed in onResume and removed in onPause, so they are acted on only while
 * the fragment is resumed. Each response is stored in the hotel data store before navigating, and
 * error dialogs navigate up when confirmed.
 */
package com.pelrilio.android.dornenex.features.hotel.loading

import app.analytics.EventTracker
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog.BaseFragment
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.ProgressCardBinding
import datastore.HotelDataStore
import mapping.ServiceError2
import hotelloading.HotelLoadingArgs
import hotel.loading.HotelLoadingViewModel
import insider.sendEvent
import java.util.Random
import javax.inject.Inject
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class FragmentHotelLoading : BaseFragment<ProgressCardBinding, HotelLoadingViewModel>(R.layout.fragment_hotel_loading) {
    companion object

    val navArgs by navArgs<HotelLoadingArgs> ( )
    override val toolbarTitle: String
        get() = ""

    @Inject
    lateinit var hotelDataStore : HotelDataStore

    private var progressAnimator: ValueAnimator? = null

    override fun onDestroyView() {
        // The animator repeats forever, so it must be cancelled before the view goes away or it
        // keeps running.
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBaseActivity()?.productType = ServiceType.Hotel
        // These are set here so the observers in onResume can read the room count and pass the
        // parameters to the next screen.
        viewModel.hotelSearchParameters = navArgs.hotelSearchParameters
        viewModel.historySaved = navArgs.historySaved
    }

    override fun onPause() {
        super.onPause()

        // This pairs with the observe calls in onResume. Without it, each resume would add another
        // observer, and one response would navigate more than once.
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.searchResponse.removeObservers(viewLifecycleOwner)
        viewModel.detailResponse.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()

        // LiveData hands its latest value to a newly added observer, so a value posted while
        // paused is handled on the next resume.
        viewModel.errorEvent.observe( viewLifecycleOwner ) { error ->
            showRetryDialog(error)
        }

        viewModel.errorMessage.observe( viewLifecycleOwner ){
            showMessageDialog( it )
        }

        viewModel.progressState.observe( viewLifecycleOwner ) { isLoading ->
            updateLoadingState( isLoading )
        }

        viewModel.searchResponse.observe( viewLifecycleOwner ) {
            // The response is stored before navigating, so it is already in the data store when
            // the results screen opens.
            hotelDataStore.setSearchResponse( it )

            val action = HotelLoadingActions.actionHotelSearchResult( viewModel.hotelSearchParameters )

            navigateSafely( action )
            val facetParams = HashMap<String, String>()
            // The room count is sent as text under the search event key. For example, 2 rooms
            // gives the value "2".
            facetParams[ResourceUtils.accessor.getString3(R.string.event_key_hotel_search)] = viewModel.hotelSearchParameters.roomCount.toString()
            EventTracker.sendEvent(ResourceUtils.accessor.getString3(R.string.event_hotel_search), facetParams)

            viewModel.saveRequestData()

        }

        viewModel.detailResponse.observe( viewLifecycleOwner ) {

            val params = HashMap<String, String>()
            params["from"] = "search"

            EventTracker.sendEvent( ResourceUtils.accessor.getString3(R.string.event_hotel_detail), params )

            hotelDataStore.setDetailResponse( it )

            // The first argument is passed as null on this path, and the current search parameters
            // go along to detail.
            val avd = HotelLoadingActions.actionHotelLoadingToDetail( null, viewModel.hotelSearchParameters )

            findNavController().navigate( avd )
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColorWithEnforcement()
        binding.progressView.setIcon( R.drawable.hotel_ic_loading )
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        binding.animatedProgress.title.setText( ResourceUtils.accessor.getString3(R.string.progress_loading_room) )
        binding.animatedProgress.subtitle.setText( ResourceUtils.accessor.getString3(R.string.progress_loading_importance_hotels) )

        // Shows a random tip only when there is no banner
        if( viewModel.getBannerUrl().isNullOrEmpty() ) {
            val tips = resources.getStringArray( R.array.travel_loading_tips )
            // nextInt(tips.size) picks an index from 0 to size minus 1. An empty array makes it
            // throw.
            val tipString = tips[Random().nextInt(tips.size)]
            tipString?.let {
                // The tip appears 300 ms later on the looper of the calling thread.
                Handler().postDelayed({
                    showRandomTip(tipString)
                }, 300)
            }
        }

        EventTracker.trackSimpleEvent( ResourceUtils.accessor.getString3(R.string.event_hotel_search_performed) )

        Insider.Instance.sendEvent("hotel_loading")


        viewModel.search {
        }
    }

    private fun onRetryConfirmed( dialog: MaterialDialog, which: DialogAction) {
        navigateBack( )
    }

    private fun showMessageDialog(message: String) {
        showMessageDialog(message, this::onCancelConfirmed)
    }

    private fun onCancelConfirmed(dialog: MaterialDialog, which: DialogAction) {
        navigateBack()
    }

    private fun updateLoadingState(isLoading: Boolean) {

        // The animator is restarted only when loading turns on. When loading turns off, only the
        // card animation stops.
        if (isLoading) {
            startProgressAnimation()
        }
        // The texts are set again on every state change, so they match what onBindingCreated
        // showed.
        binding.animatedProgress.title.setText(ResourceUtils.accessor.getString3(R.string.progress_loading_room))
        binding.animatedProgress.subtitle.setText(ResourceUtils.accessor.getString3(R.string.progress_loading_importance_hotels))
        if (isLoading) {
            binding.animatedProgress.startAnimation()
        } else {
            binding.animatedProgress.stopAnimation()
        }
    }

    private fun showErrorDialog(error: ServiceError2?) {
        if (error != null) {
            val message = error.message

            showMessageDialog(message, this::onErrorAcknowledged, false)
        }
    }

    private fun onErrorAcknowledged(dialog: MaterialDialog, which: DialogAction) {
        navigateBack()
    }

    private fun startProgressAnimation() {

        // Any running animator is cancelled before being replaced, so repeated loading states
        // leave only one running. It loops from 0 to 1 every 20000 ms until onDestroyView cancels
        // it.
        progressAnimator?.cancel()
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        progressAnimator = valueAnimator
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.setDuration(20000)
        valueAnimator.start()
    }

    private fun showRandomTip(randomTip: String) {
        binding.progressView.setText(randomTip)
    }

    private fun showRetryDialog(error: ServiceError2?) {
        if (error != null) {
            val message = error.message
            // Confirming this dialog calls onRetryConfirmed, which navigates up.
            showMessageDialog(message, this::onRetryConfirmed)
        }
    }


    fun navigateBack( ) {
        // This pops to the previous destination. Every dialog confirm handler in this class ends
        // here.
        findNavController().navigateUp()
    }
}
