/*
 * Shows a progress screen while a car search runs, then moves on according to the outcome the view
 * model reports. Once the binding exists, the view model is started with the starter from the
 * navigation arguments and an analytics event is sent. Two flows are collected: the UI state fills
 * in the route text, the pick-up and drop-off date badges, the time lines and an optional banner,
 * while the error flow picks the next screen or shows an error dialog. Navigation uses the
 * directions built in CarSearchLoadingDirections.
 */
package com.pelrilio.android.dornenex.features.car.search.loading

import app.support.InsiderAnalytics.sendEvent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.dialog.BaseFragment
import car.search.loading.CarSearchLoadingFragmentArgs
import car.search.loading.CarSearchLoadingViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.ProgressCardBinding3
import app.date.DateFormats
import app.datetime.format
import com.bumptech.glide.Glide
import java.util.Calendar

class CarSearchLoadingFragment :
    BaseFragment<ProgressCardBinding3, CarSearchLoadingViewModel>(
        R.layout.fragment_car_search_loading
    ) {

        /**
         * An empty title leaves the toolbar without text on this screen.
         */
        override val toolbarTitle: String
            get() = ""

        /**
         * Reads the typed arguments lazily from the fragment's arguments Bundle on first access.
         */
        val navArgs: CarSearchLoadingFragmentArgs by navArgs()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding.progressView.setIcon(R.drawable.ic_car_big)
            with(binding.loadingProgress) {
                title.text = getString(R.string.loading_views_loading_title)
                subtitle.text = getString(R.string.cars_labels_loading_message)
                setup()
            }

            observeViewModel()
        }

        override fun onBindingCreated() {
            super.onBindingCreated()
            // The view model gets the same starter that is later forwarded to the results screen.
            viewModel.initialize(navArgs.carSearchStarter)
            animateStatusBarColorWithEnforcement()
            Insider.Instance.run {
                sendEvent(this, "car_loading")
            }
        }

        private fun observeViewModel() {
            collectFlow(viewModel.uiStateFlow) {
                binding.actionText.text =
                    if (it.pickUpLocation?.name == it.dropOffLocation?.name) {
                        it.pickUpLocation?.name
                    } else {
                        "${it.pickUpLocation?.name} - ${it.dropOffLocation?.name}"
                    }
                with(binding.secondaryBadgeView) {
                    setOrigin(it.pickUpDate?.format(DateFormats.dayMonth()))
                    // The calendar starts at the current time and is moved to the pick-up date
                    // only when one exists.
                    val cal = Calendar.getInstance()
                    it.pickUpDate?.toDate()?.let { date -> cal.time = date }
                    // The day of month is zero-padded to two digits, so day 5 shows as "05"; with
                    // no date an empty string is shown instead of today's day.
                    setDestination(if (it.pickUpDate != null) String.format("%02d", cal[Calendar.DAY_OF_MONTH]) else "")
                    setDepartureDate(
                        it.pickUpDate?.format(DateFormats.weekdayName()) ?: ""
                    )
                    setReturnDate(it.pickUpDate?.format(DateFormats.monthYear()) ?: "")
                    setCabinClass(ResourceUtils.getString(R.string.base_ui_labels_pick_up))
                }

                with(binding.badgeView) {
                    // Same layout as the pick-up badge, filled from the drop-off date and labelled
                    // with the return string.
                    setOrigin(it.dropOffDate?.format(DateFormats.dayMonth()))
                    val cal = Calendar.getInstance()
                    it.dropOffDate?.toDate()?.let { date -> cal.time = date }
                    setDestination(if (it.dropOffDate != null) String.format("%02d", cal[Calendar.DAY_OF_MONTH]) else "")
                    setDepartureDate(
                        it.dropOffDate?.format(DateFormats.weekdayName()) ?: ""
                    )
                    setReturnDate(it.dropOffDate?.format(DateFormats.monthYear()) ?: "")
                    setCabinClass(ResourceUtils.getString(R.string.base_ui_labels_return))
                }
                binding.subtitleText.text =
                    "Saat: ${
                        it.pickUpDate?.format(DateFormats.time())
                    }"

                binding.titleText.text =
                    "Saat: ${
                        it.dropOffDate?.format(DateFormats.time())
                    }"

                with(binding.cardBanner) {
                    // Both visibility and image loading depend on a non-empty URL, so an empty URL
                    // hides the card and starts no request; a failed load shows the placeholder
                    // drawable.
                    visibility = if (it.bannerUrl.isNotEmpty()) View.VISIBLE else View.GONE
                    if (it.bannerUrl.isNotEmpty()) {
                        Glide.with(requireContext())
                            .load(it.bannerUrl)
                            .error(R.drawable.base_ui_loading_place_holder)
                            .into(binding.iconCenter)
                    }
                }
            }

            // A null value is ignored; otherwise the pair's first value decides success and its
            // second holds an optional string.
            collectFlow(viewModel.searchErrorStateFlow) { result ->
                result?.let {
                    if (it.first) {
                        // An empty string is turned into null, so empty and missing values are
                        // handled the same way.
                        val error = it.second?.let { content ->
                            if (content.isEmpty()) {
                                null
                            } else {
                                content
                            }
                        }
                        if (error != null) {
                            // A non-empty string is opened as the URL of the web payment page,
                            // with no access token and no search info.
                            navigateSafely(
                                CarSearchLoadingDirections
                                .toCarWebPayment(
                                    title = ResourceUtils.getString(R.string.car_3ds_title),
                                    url = error,
                                    addAccessToken = false,
                                    searchInfo = null,
                                )
                            )
                        } else {
                            // With no URL, the flow goes straight to the results screen with the
                            // original starter.
                            navController.navigate(
                                CarSearchLoadingDirections.toSearchResult(navArgs.carSearchStarter)
                            )
                        }
                    }
                    // A false first value shows an error dialog whose button returns to the
                    // previous screen.
                    if (it.first.not()) {
                        showMessageDialog(
                            ResourceUtils.getString(R.string.title_error),
                            { _, _ -> navigateBack() },
                            false
                        )
                    }
                }
            }
        }
    }
