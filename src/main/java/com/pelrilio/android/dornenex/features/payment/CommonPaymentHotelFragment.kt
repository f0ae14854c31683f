/*
 * Supplies the hotel-specific parts of PaymentFragment. On the first view creation onViewCreated
 * fetches an activity-scoped view model under a fixed key, hands it to the base class, reads the
 * arguments and sets up the shared header. Cancelling returns to the hotel start destination. The
 * stored-card finalize goes to the hotel finalize page by destination id with a bundle built by
 * hand, and the web finalize goes through a PaymentActions2 action. The other PaymentFragment
 * callbacks are left empty.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.dornenex.model.entity.payment.InstallmentCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * The hotel's card payment (ReservationActions.toNativePayment, the wallet return's PaymentActions2.createPaymentAction):
 * the stay's header and amount from CommonPaymentHotelViewModel; the card's 3-D Secure page opens in the hotel finalize page.
 */
class CommonPaymentHotelFragment : PaymentFragment(), PaymentActionListener {
    /**
     * Assigned only in the one-time block of onViewCreated, and only when an initialisation
     * response exists; both finalize methods read it, so they depend on that block having run.
     */
    private lateinit var hotelViewModel: CommonPaymentHotelViewModel

    override fun onPaymentCancelled() {
        // Hands navigateHotelStartDestination an empty bundle under SearchHotelFragment's result
        // key.
        navigateHotelStartDestination(SearchHotelFragment.getResultKey(), Bundle())
    }

    override fun onPaymentRetried() {}

    override fun onInstallmentCardSelected(card: InstallmentCard?) {}

    override fun onDiscountApplied() {}

    override fun onPaymentTypeSelected(type: String) {}

    override fun onCouponCheck() {}

    override fun openMasterpassFinalize(
        requestId: String,
        fintechId: String?,
        transactionId: String?,
        title: String,
        backEndUrl: String,
        appReturnUrl: String,
        amount: Double,
        sosType: Int,
        isInternational: Boolean,
    ) {
        // The bundle carries the amount as a Float, a null Masterpass token, the first stored
        // card's name (null when there are no cards) and isTestCard false; fintechId,
        // transactionId, sosType and isInternational are not put into it.
        findNavController().navigate(R.id.hotelMasterpassFinalizeFragment, bundleOf("requestId" to requestId, "title" to title,
            "backEndUrl" to backEndUrl, "appReturnUrl" to appReturnUrl, "finalPrice" to amount.toFloat(), "masterpassToken" to null,
            "savedCardName" to hotelViewModel.storedCards?.firstOrNull()?.name, "isTestCard" to false))
    }

    override fun openWebFinalize(title: String, url: String, amount: Double, activeSubStep: Int, isInternational: Boolean) {
        // The request id and funnel id come from the view model rather than the caller; the amount
        // is narrowed to Float and activeSubStep is passed through unchanged.
        navigateTo(PaymentActions2.createWebFinalizeAction(hotelViewModel.getRequestId(), url, title, false, amount.toFloat(),
            hotelViewModel.getFunnelId(), false, activeSubStep))
    }

    override fun onPaymentFinished() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewCreated stays true once it is set, so after a view recreation the view model and
        // header are not set up again.
        if (!isInitialized()) {
            // With no initialisation response this block is skipped, but the fragment is still
            // marked as created just below.
            paymentInitializeResponse?.apply {
                // Scoped to the activity under the key "NativePaymentViewModel", so any fragment
                // in the same activity that asks with this key and class gets the same instance.
                hotelViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                    .get("NativePaymentViewModel", CommonPaymentHotelViewModel::class.java)
                setNativePaymentViewModel(hotelViewModel)
                // This must follow setNativePaymentViewModel, because readArguments writes the
                // trip, insurance and stored cards into the view model that was just handed over.
                readArguments()
                binding.headerBinding.spannableRouteText.text = hotelViewModel.cardState?.spannableTitle
                binding.headerBinding.spannableRouteText.visibility = View.VISIBLE
                binding.headerBinding.departureTitleLabel.text = hotelViewModel.cardState?.dateTitle
                // Only the route text and the date title stay in the shared header; the landing
                // label, hour, arrow and edit button are hidden.
                binding.headerBinding.landingTitleLabel.visibility = View.GONE
                binding.headerBinding.departureHourLabel.visibility = View.GONE
                binding.headerBinding.imgArrowContainer.visibility = View.GONE
                binding.headerBinding.searchEditButton.visibility = View.GONE
                // setLoading(false) makes the header rows visible.
                binding.setLoading(false)
                hotelViewModel.logInsiderEvent()
            }
            setViewCreated(true)
        }
        // Unlike the block above, the route title is set on every view creation.
        binding.routeTitle = ResourceUtils.getString(R.string.payment_route_title)
    }
}
