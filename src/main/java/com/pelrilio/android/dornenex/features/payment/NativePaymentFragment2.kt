/*
 * Shows the payment detail screen for one payment method passed in through fragment arguments.
 * onCreate attaches the activity-scoped NativePaymentViewModel to this fragment's view model and
 * reads the arguments. onCreateView then initializes the view model with the shared model's init
 * response and trip data, sets up the agreement checkbox text, and binds the view model to the
 * layout. The shared NativePaymentViewModel must already hold initResponse and tripData when the
 * view is created.
 */
package com.pelrilio.android.dornenex.features.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import app.databinding.PaymentDetailBinding
import app.dialog.BaseFragment2
import com.dornenex.common.util.ServiceType
import com.dornenex.model.response.CommonPaymentMethod
import com.pelrilio.android.dornenex.util.KVVKManager

class NativePaymentFragment2 : BaseFragment2() {

    /**
     * Must already be assigned when onCreate runs, because onCreate writes nativePaymentViewModel
     * into it.
     */
    lateinit var viewModel: NativePaymentViewModel2
    lateinit var binding: PaymentDetailBinding

    private lateinit var requestId: String
    private lateinit var paymentType: CommonPaymentMethod
    private var privacyUrl: String? = ""
    private var agreementUrl: String? = ""

    override fun getToolbarTitle(): String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity under a fixed key, so every fragment of the same activity gets
        // the same instance; activity!! throws if the fragment is not attached.
        viewModel.nativePaymentViewModel = ViewModelProviders.of(activity!!, viewModelFactory)
            .get("NativePaymentViewModel", NativePaymentViewModel::class.java)

        privacyUrl = arguments?.getString(ARGS_PRIVACY_URL)
        agreementUrl = arguments?.getString(ARG_AGREEMENT_RULE_URL)
        // Throws if the argument is absent; newInstance always supplies both the payment type and
        // the request id.
        paymentType = arguments?.getParcelable(ARGS_PAYMENT_TYPE)!!
        requestId = arguments?.getString(ARGS_REQUEST_ID)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PaymentDetailBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this

        // Runs each time the view is created, so the view model is initialized again after view
        // recreation.
        viewModel.initialize(
            requestId,
            viewModel.nativePaymentViewModel.initResponse,
            paymentType,
            agreementUrl,
            privacyUrl,
            viewModel.nativePaymentViewModel.tripData
        )

        // The links shown come from the view model's init response, not from the URLs read from
        // the arguments.
        KVVKManager.organizeAgreementText(
            childFragmentManager,
            binding.includedRow.chkAgreement,
            true,
            ServiceType.Flight,
            viewModel.getPrivacyUrl(),
            viewModel.getAgreementUrl()
        )

        // Assigned after initialize, so the layout binds to live data that has already been
        // filled.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    companion object {
        const val ARGS_REQUEST_ID = "request-id"
        const val ARGS_PAYMENT_TYPE = "payment-type"
        const val ARGS_PRIVACY_URL = "privacy-url"
        const val ARG_AGREEMENT_RULE_URL = "agreement-and-rules-url"

        /**
         * The arguments are filled here, and onCreate reads them back under the same keys.
         */
        internal fun newInstance(
            requestId: String,
            type: CommonPaymentMethod,
            agreementAndFlightRulesUrl: String,
            privacyUrl: String
        ) = NativePaymentFragment2().apply {
            arguments = bundleOf(
                ARGS_REQUEST_ID to requestId,
                ARGS_PAYMENT_TYPE to type,
                ARGS_PRIVACY_URL to privacyUrl,
                ARGS_PAYMENT_TYPE to type,
                ARG_AGREEMENT_RULE_URL to agreementAndFlightRulesUrl
            )
        }
    }
}
