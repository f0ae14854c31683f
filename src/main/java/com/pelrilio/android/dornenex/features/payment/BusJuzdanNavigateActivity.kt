/*
 * Hosts a sheet that shows nothing itself and forwards the user into the bus payment flow once
 * booking data and stored cards are ready. Creating the view reads the URL and request id
 * arguments, asks the view model to load the booking, and then looks up stored cards. That lookup
 * ends in navigateToPayment, which opens the payment destination and then the web finalize page
 * for the stored URL. If the booking detail or trip data is missing, the sheet dismisses instead.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.EmptyLayoutBinding
import app.dialog.BaseSheetDialogFragment
import app.filter.FilterSelectionListener

class BusJuzdanNavigateActivity : BaseSheetDialogFragment(), FilterSelectionListener {

    companion object {}

    @javax.inject.Inject
    lateinit var viewModel: BusPaymentViewModel
    lateinit var binding: EmptyLayoutBinding
    /**
     * Both fields default to an empty string when the argument is absent, so later calls never
     * receive null.
     */
    private var url = ""
    private var requestId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = EmptyLayoutBinding.inflate(layoutInflater)
        url = arguments?.getString("arg_url") ?: ""
        requestId = arguments?.getString("arg_request_id") ?: ""

        // Only true values reach updateProgress; false emissions are ignored by this observer.
        viewModel.progressState.observe(viewLifecycleOwner) {
            if (it) {
                updateProgress(it)
            }
        }

        // The booking load and the card lookup both start before the spinner is shown.
        // navigateToPayment reads the view model's booking result, so that data needs to be in
        // place by the time the card lookup calls back.
        viewModel.loadBookingData(requestId)
        loadStoredCards()
        showProgress()

        return binding.root
    }

    private fun loadStoredCards() {
        // Without a valid session there are no stored cards to fetch, so payment opens at once
        // with an empty list.
        if (!viewModel.isSessionValid()) {
            navigateToPayment(arrayListOf())
            return
        }

        viewModel.masterpassRepository.checkMasterpassEndUser(
            onSuccess = {
                    response: AccountLinkStatus,
                    cards: List<CommonPaymentStoredCard>,
                -> this.navigateToPayment(cards as? ArrayList<CommonPaymentStoredCard>)
                this.hideProgress()
            },
            onError = {
                this.showMessage(it)
                this.hideProgress()
            },
        )
    }

    private fun navigateToPayment(cards: ArrayList<CommonPaymentStoredCard>?) {
        this.hideProgress()
        val data = viewModel.bookResponse?.extra?.initialData?.data

        // Navigate only when both the payment detail and the trip data are present
        if (arrayOf(data, viewModel.tripData).all { it != null }) {
            PaymentActions.Factory.createPayment(
                false,
                data!!,
                requestId,
                null,
                false,
                viewModel.tripData!!,
                cards?.toTypedArray() ?: emptyArray(),
                false,
            ).let {
                // Two destinations are pushed in a row: first the payment screen, then the web
                // finalize page on top of it.
                findNavController().navigate(it)
                openArgUrl()
            }
        } else {
            this.dismiss()
        }
    }

    fun openArgUrl() {
        openWebPage(ResourceUtils.getString(R.string.payment_order_title), url, 0.0, isCouponSelectorEnabled = false)
    }

    /**
     * @param title expects string of order title
     * @param url expects string of url
     */
    fun openWebPage(
        title: String,
        url: String,
        amount: Double,
        installments: Int = 0,
        isCouponSelectorEnabled: Boolean = false,
    ) {
        // Always finalizes with an empty fourth argument and with the Encoin and test-card flags
        // false. The amount is narrowed from Double to Float.
        val action = PaymentActions.Factory.createWebFinalize(
            title,
            url,
            amount.toFloat(),
            "",
            requestId,
            isEncoinUsed = false,
            isSaveProfileChecked = isCouponSelectorEnabled,
            isTestCard = false,
        )
        findNavController().navigate(action)
    }

}
