/*
 * Shows a loading screen until the view model delivers either a hotel search response or a hotel
 * detail response. It then opens the matching screen and closes itself. onCreate passes the
 * "search_parameters" and "is_history" extras to the view model, fills in the banner and progress
 * text, and subscribes to the view model's streams. onResume swaps the alert and message observers
 * for dialog handlers that finish the activity when dismissed. Loading-state changes drive the
 * banner animation and a repeating progress animator, which is held in a field so onDestroy can
 * cancel it.
 */
package com.pelrilio.android.dornenex.features.hotel.loading

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import bindings.HotelLoadingBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.dornenex.common.util.ProductCategory
import com.pelrilio.android.dornenex.util.StringResources
import alerts.AlertMessage
import analytics.Analytics
import hotelloading.HotelLoadingViewModel
import java.util.Random

class HotelLoadingActivity : BaseActivity() {

    lateinit var viewModel: HotelLoadingViewModel
    lateinit var binding: HotelLoadingBinding
    private var progressAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // When isRestoredFromState is true, nothing past the super call runs, so no view model or
        // observers exist for this instance.
        if (isRestoredFromState) {
            return
        }

        productType = ProductCategory.Hotel
        viewModel = getViewModel(HotelLoadingViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.hotel_loading)

        // The screen stays awake for as long as this window is shown during the wait.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        intent.getParcelableExtra<HotelSearchParameters>("search_parameters")?.also {
            viewModel.setSearchParameters(it)
        }

        // The flag defaults to false when absent, and start() never sets it.
        viewModel.setHistory(intent.getBooleanExtra("is_history", false))

        binding.viewModel = viewModel
        binding.progressView.setIcon(R.drawable.hotel_placeholder)
        binding.bannerView.titleText.text = getString(R.string.hotel_banner_loading_text)
        binding.bannerView.descriptionText.text = getString(R.string.hotel_banner_loading_text_desc)

        // A random informational sentence is used only when the view model has no loading text.
        // nextInt(size) picks an index from 0 to size-1, for example 0–4 for five sentences, and
        // it needs a non-empty array. The text is posted 300 ms later on the main thread.
        if (viewModel.loadingText().isNullOrEmpty()) {
            val sentences: Array<String> = resources.getStringArray(R.array.informational_sentences)
            val randomObjectString: String? = sentences[Random().nextInt(sentences.size)]
            randomObjectString?.let {
                Handler().postDelayed({ updateProgressText(it) }, 300)
            }
        }

        viewModel.alertMessage().observe(this, ::showErrorToast)
        viewModel.message().observe(this, ::showToast)
        viewModel.progress().observe(this, ::updateBannerState)
        viewModel.setCallback {

        }

        viewModel.searchResponse().observe(this, {
            HotelSearchResultActivity.start(this, it!!, viewModel.searchParameters())
            Analytics.log(StringResources.getString(R.string.search_hotel))
            // The request id joins location name, check-in and check-out with spaces, as in "Rome
            // <checkIn> <checkOut>"; a null location puts the word "null" first.
            dorneNexPreferences.requestId = "${viewModel.searchParameters().hotelLocation?.name}" +
                    " ${viewModel.searchParameters().checkInDate}" +
                    " ${viewModel.searchParameters().checkOutDate}"
            finish()
        })

        viewModel.hotelDetailResponse().observe(this, ::openHotelDetail)
        Analytics.log(StringResources.getString(R.string.search_hotel_loading))

    }

    override fun onResume() {
        super.onResume()
        // Removing before observing means repeated resumes never stack handlers. From then on,
        // alerts show showDialogMessage dialogs and plain messages show dialogs that close the
        // screen.
        viewModel.alertMessage().removeObservers(this)
        viewModel.alertMessage().observe(this, ::showDialogMessage)
        viewModel.message().removeObservers(this)
        viewModel.message().observe(this, ::showErrorDialog)
    }

    private fun openHotelDetail(hotelDetailResponse: HotelDetailResponse?) {
        // The response must be non-null here, and the screen closes right after opening the detail
        // view.
        HotelDetailActivity.start(this, "", viewModel.searchParameters(), hotelDetailResponse!!)
        finish()
    }

    private fun updateProgressText(randomObjectString: String?) {
        binding.progressView.setText(randomObjectString!!)
    }

    private fun showErrorToast(message: AlertMessage?) {
        message?.also {
            showMessageDialog(message = it.text)
        }
    }

    private fun showToast(message: String) {
        showMessageDialog(message)
    }

    private fun showErrorDialog(message: String) {
        showMessageDialogWithCallback(message) { mDialog, _ ->
            finish()
        }
    }

    /**
     * Dismissing the dialog for an alert of type "search" opens the home screen before finishing;
     * any other type just finishes.
     */
    private fun showDialogMessage(message: AlertMessage?) {

        message?.also { alertMessage ->

            showAlertDialog(alertMessage.text, { _, _ ->
                if (alertMessage.type == "search") {
                    HomeActivity.start(this, "")
                    finish()
                }
                else {
                    finish()
                }
            }, false)
        }
    }

    /**
     * The banner texts are reset on every state change. True starts both the banner animation and
     * a new progress animator, while false stops only the banner animation.
     */
    private fun updateBannerState(isLoading: Boolean) {
        if (isLoading) {
            startProgressAnimation()
        }
        binding.bannerView.titleText.text = getString(R.string.hotel_banner_loading_text)
        binding.bannerView.descriptionText.text = getString(R.string.hotel_banner_loading_text_desc)

        if (isLoading) {
            binding.bannerView.startAnimation()
        } else {
            binding.bannerView.stopAnimation()
        }
    }

    private fun startProgressAnimation() {
        // Each time loading turns on, a new 0-to-1 animator starts that repeats forever with a
        // 20000 ms cycle. The previous one is cancelled and the latest is kept until destroy.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 20000
        }

        progressAnimator?.start()
    }

    override fun onDestroy() {
        // Cancelling and clearing the animator on destroy ends its infinite repeat.
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroy()
    }

    companion object {
        /**
         * Only the search parameters are passed, so a screen opened this way reads is_history as
         * false.
         */
        fun start(context: Activity, searchParameters: HotelSearchParameters) {
            Intent(context, HotelLoadingActivity::class.java).run {
                putExtra("search_parameters", searchParameters)
                context.startActivity(this)
            }
        }
    }
}
