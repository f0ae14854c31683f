/*
 * Shows an empty bottom sheet that only decides where the hotel payment flow goes next.
 * onCreateView reads the URL and request id arguments, starts loading the hotel booking, then
 * looks up stored cards. The card list, or an empty list when the session is invalid, goes to
 * navigateToFinalize. With trip data present, navigateToFinalize opens the payment screen and then
 * the web finalize screen; with no trip data it dismisses the sheet.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.dialog.BaseSheetDialogFragment
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.EmptyLayoutBinding
import listeners.FilterSelectionListener

class HotelJuzdanNavigateDialog : BaseSheetDialogFragment(), FilterSelectionListener {
    @javax.inject.Inject
    lateinit var viewModel: QualaNoViewModel
    lateinit var binding: EmptyLayoutBinding
    private var url = ""
    private var requestId = ""

    /**
     * An invalid session skips the card lookup and continues with an empty card list. On error the
     * message is shown and no navigation happens from here.
     */
    private fun loadStoredCards() {
        if (!viewModel.isSessionValid()) {
            navigateToFinalize(ArrayList())
            return
        }
        viewModel.masterpassRepository.checkMasterpassEndUser(onSuccess = { _, cardList ->
            navigateToFinalize(ArrayList(cardList))
            hideProgress()
        }, onError = {
            showMessage(it)
            hideProgress()
        })
    }

    /**
     * Both callers pass a non-null list, which ArrayList(list) copies. When paymentDetail is null,
     * nothing happens and the sheet stays open. When tripData is set, it navigates to the payment
     * action and right away to the web finalize action.
     */
    private fun navigateToFinalize(list: ArrayList<CommonPaymentStoredCard>?) {
        hideProgress()
        val paymentDetail = viewModel.paymentDetail
        if (paymentDetail != null) {
            if (viewModel.tripData != null) {
                findNavController().navigate(
                    PaymentActions2.createPaymentAction(
                        false,
                        paymentDetail,
                        requestId,
                        null,
                        false,
                        viewModel.tripData!!,
                        ArrayList<CommonPaymentStoredCard>(list).toTypedArray(),
                        false
                    )
                )
                navigateToWebFinalizeDefault()
            } else {
                dismiss()
            }
        }
    }

    /**
     * amount is narrowed to Float for the action. Reservation number and hotel id come from the
     * view model.
     */
    private fun navigateToWebFinalize(title: String, url: String, amount: Double, type: Int, withWallet: Boolean) {
        findNavController().navigate(
            PaymentActions2.createWebFinalizeAction(
                viewModel.reservationNumber,
                url,
                title,
                false,
                amount.toFloat(),
                viewModel.hotelId,
                withWallet,
                type
            )
        )
    }

    /**
     * Uses the URL from arg_url with a zero amount, type 0 and no wallet.
     */
    fun navigateToWebFinalizeDefault() {
        navigateToWebFinalize(
            ResourceUtils.getString(R.string.order),
            url,
            0.0,
            0,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmptyLayoutBinding.inflate(layoutInflater)
        // A missing argument leaves url or requestId at its initial value.
        arguments?.getString("arg_url")?.let { url = it }
        arguments?.getString("arg_request_id")?.let { requestId = it }
        // Only true progress states are forwarded. False is ignored here, so hiding is left to the
        // card callbacks and navigateToFinalize.
        viewModel.progressState.observe(viewLifecycleOwner) {
            if (it) {
                updateProgress(it)
            }
        }
        // showProgress runs before the booking load and card lookup start. The card callbacks are
        // what hide it.
        showProgress()
        viewModel.loadHotelBooking(requestId)
        loadStoredCards()
        return binding.root
    }

    companion object
}
