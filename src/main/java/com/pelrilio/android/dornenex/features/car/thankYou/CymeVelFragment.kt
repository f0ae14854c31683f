/*
 * Shows the car rental thank-you screen with Compose, sends each UI event to the view model and
 * reacts to effects the view model emits. onViewCreated first passes three navigation args to the
 * view model's setters. Only after that does it start the Compose content, the progress observer,
 * the analytics and the Masterpass registration, which reads the values those setters stored. The
 * screen is kept on only between onResume and onPause.
 */
package com.pelrilio.android.dornenex.features.car.thankYou

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs
import analytics.MasterPassLogEvent
import app.dialog.BaseFragment
import base.setEnuygunContent
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import databinding.CarThankYouBinding
import app.extensions.copyToClipboard
import app.extensions.registerBackPressedAction
import model.CarThankYouEffect
import car.thankyou2.CymeVelEvent
import car.thankyou.CymeVelFragmentArgs
import car.thankyou.CymeVelViewModel
import thankyouview.CymeVelContent
import app.analytics.EventTracker

class CymeVelFragment :
    BaseFragment<CarThankYouBinding, CymeVelViewModel>(R.layout.car_thank_you) {
    val navArgs: CymeVelFragmentArgs by navArgs()

    override fun getToolbarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAutoInflate(autoInflate = false)
    }

    override fun onPause() {
        super.onPause()
        setKeepScreenOn(keepScreenOn = false)
    }

    override fun onResume() {
        super.onResume()
        // The back handler is registered again on every resume. It hides the reviews, just as the
        // BackPressed event does.
        registerBackPressedAction {
            viewModel.hideReviews()
        }
        setKeepScreenOn(keepScreenOn = true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // These setters must run before registerMasterpassCard at the end of this method, because
        // it reads the reference code and contact email set here.
        viewModel.apply {
            setContactEmail(navArgs.masterpassToken)
            setReferenceCode(navArgs.savedCardName)
            setAnalyticsSent(boolean = navArgs.isTestCard)
        }

        with(binding.composeView) {
            setEnuygunContent {
                // collectAsState recomposes CymeVelContent whenever the view model's state
                // emits.
                val state by viewModel.getUiStateFlow().collectAsState()

                CymeVelContent(
                    state = state,
                    onEvent = ::onEvent,
                )
            }
        }

        val progressState = viewModel.getProgressState()
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed,
        // even if the fragment stays alive.
        progressState.observe(viewLifecycleOwner) { refreshing ->
            isRefreshing(refreshing)
        }
        viewModel.sendRentalAnalytics()

        // One-off effects come through this flow, separate from the UI state. OpenPdf is the only
        // effect handled, and it passes departureDate as null for the car service.
        collectFlow(viewModel.getEventsFlow()) { event ->
            when (event) {
                is CarThankYouEffect.OpenPdf -> {
                    PdfViewerActivity.launcher.start(
                        context = requireContext(),
                        title = this@CymeVelFragment.getString(R.string.pdf_car_title),
                        pdfUrl = event.pdfUrl,
                        forwardPdfMail = ResourceUtils.getString(R.string.forward_mail_address),
                        forwardPdfSubject = ResourceUtils.getString(R.string.forward_mail_subject),
                        service = ServiceType.Car,
                        departureDate = null,
                    )
                }
            }
        }

        registerMasterpassCard()
    }

    /**
     * The purchase is tracked once the binding exists, which is a separate hook from
     * onViewCreated.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()
        viewModel.trackPurchase()
    }

    /**
     * CymeVelContent calls this for every UI event. Most events become one view model call, while
     * clipboard, browser and segment navigation are handled by the fragment itself.
     */
    private fun onEvent(event: CymeVelEvent) {
        when (event) {
            is CymeVelEvent.ShowOfficeLocation -> {
                viewModel.showMapMarker(event.markerLocation, event.markerTitle)
            }

            CymeVelEvent.CallCenterClick -> {
                val phoneNumber = ResourceUtils.getString(R.string.general_header_phone_number)
                // The call-center action copies the number to the clipboard instead of starting a
                // dial intent.
                copyToClipboard(requireContext(), phoneNumber)
            }

            CymeVelEvent.BackPressed -> viewModel.hideReviews()
            is CymeVelEvent.ShowReviews -> viewModel.showReviews()
            CymeVelEvent.ShowDeliveryConditions -> viewModel.showReviewSummary()
            CymeVelEvent.ToggleCarDetails -> viewModel.toggleReviewVisibility()
            CymeVelEvent.ShowCommentDescription -> viewModel.showEmptyState()
            CymeVelEvent.RegistrationClick -> openBrowser()
            CymeVelEvent.RentalConditionsClick -> viewModel.onRentalExtraSelected()
            CymeVelEvent.ClearModalState -> viewModel.clearState()
            // Going back works by sending carSearchResult as the active segment, not by popping
            // the back stack.
            CymeVelEvent.NavigateBack -> sendActiveSegment(SearchNavigation.carSearchResult)
        }
    }

    private fun openBrowser() {
        // This reads the current state snapshot once. If registrationLink is null, nothing is
        // tracked and no intent is started.
        viewModel.getUiStateFlow().value.registrationLink?.let { link ->
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.phone_masterpass_info_title))
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                // CATEGORY_BROWSABLE limits the ACTION_VIEW intent to activities that can open
                // links.
                addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(this)
            }
        }
    }

    fun registerMasterpassCard() {
        // Registration starts only when a non-empty reference code exists, so the empty-string
        // fallbacks below are reached only for the contact email. The success callback shows a
        // confirmation dialog and logs success. The failure callback acts only when errorMessage
        // is non-null, so a null error is neither shown nor logged.
        if (!viewModel.getReferenceCode().isNullOrEmpty()) {
            MasterPassLogEvent.INFO_MASTERPASSREGISTER_REGISTER_START.send(viewModel.getTrackingParams())

            viewModel.getMasterpassRepository().showSmsConfirm(
                activityFragmentManager,
                viewModel.getReferenceCode() ?: "", viewModel.getContactEmail() ?: "",
                {
                    showMessageDialog(ResourceUtils.getString(R.string.phone_post_saved_card_success), { _, _ -> }, false)
                    MasterPassLogEvent.INFO_MASTERPASSREGISTER_CARD_SAVED_SUCCESS.send(viewModel.getTrackingParams())
                },
                { errorMessage ->
                    errorMessage?.let {
                        showMessage2(errorMessage)
                        MasterPassLogEvent.ERROR_MASTERPASSREGISTER_CARD_NOT_SAVED_FAILURE.send(
                            viewModel.getTrackingParams(),
                            errorMessage,
                        )
                    }
                },
            )
            // This tracking event is sent in the same branch as the showSmsConfirm call,
            // regardless of which callback later fires.
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_info_masterpass_for_save_info_modal_header))
        }
    }
}
