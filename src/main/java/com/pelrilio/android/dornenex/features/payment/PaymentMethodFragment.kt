/*
 * Shows one payment method and hands its setup to the presenter held in viewModel. newInstance
 * packs the request id, method, URLs and flag into the arguments. onCreate reads them back and
 * gives the presenter a NativePaymentViewModel scoped to the activity. onCreateView inflates the
 * binding, configures the presenter and observes its events. viewModel is lateinit and must be set
 * before onCreate runs.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.PaymentMethodBinding
import t20.BaseFragment
import app.dialog.WebPageFragment
import app.text.LinkMovementFactory
import app.view.ViewUtils
import com.dornenex.model.response.CommonPaymentMethod

class PaymentMethodFragment : BaseFragment() {

    companion object FragmentFactory {
        fun newInstance(
            requestId: String,
            type: CommonPaymentMethod,
            agreementAndFlightRulesUrl: String,
            privacyUrl: String,
            virtualInterliningAgreement: Boolean
        ): PaymentMethodFragment {
            return PaymentMethodFragment().apply {
                arguments = Bundle().apply {
                    putString("request-id", requestId)
                    putParcelable("payment-type", type)
                    putString("agreement-and-rules-url", agreementAndFlightRulesUrl)
                    putString("privacy-url", privacyUrl)
                    putBoolean("virtual-interlining-agreement", virtualInterliningAgreement)
                }
            }
        }
    }

    private var requestId: String = ""
    private lateinit var paymentMethod: CommonPaymentMethod
    private var agreementUrl: String? = ""
    private var privacyUrl: String? = ""
    private var virtualInterliningAgreement = false

    override val toolbarTitle: String get() = ""

    lateinit var viewModel: MasterpassPaymentPresenter
    private lateinit var binding: PaymentMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is fetched from the activity under a fixed key, so every fragment in the
        // same activity shares it. activity!! throws if the fragment is not attached.
        viewModel.nativePaymentViewModel =
            ViewModelProvider(activity!!, viewModelFactory).get("NativePaymentViewModel", NativePaymentViewModel::class.java)
        // These two !! reads throw when the keys are missing. newInstance always sets them, so
        // creating the fragment any other way will crash here.
        requestId = arguments?.getString("request-id")!!
        paymentMethod = arguments?.getParcelable("payment-type")!!
        agreementUrl = arguments?.getString("agreement-and-rules-url")
        privacyUrl = arguments?.getString("privacy-url")
        // getBoolean already returns false for a missing key, so the elvis only covers a null
        // arguments bundle.
        virtualInterliningAgreement = arguments?.getBoolean("virtual-interlining-agreement") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with the fragment's own layoutInflater and not attached to
        // container. The inflater parameter is not used.
        binding = PaymentMethodBinding.inflate(layoutInflater).apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout update while the
            // fragment is active.
            lifecycleOwner = this@PaymentMethodFragment
            // The link movement method makes links inside the agreement text clickable.
            primaryButton.agreementText.movementMethod = LinkMovementFactory.getInstance()
            ViewUtils.setMaxLines(labelView, 15)
        }

        viewModel.run {
            setupPayment(
                requestId = requestId,
                paymentMethod = paymentMethod,
                agreementUrl = agreementUrl,
                privacyUrl = privacyUrl,
                virtualInterliningAgreement = virtualInterliningAgreement
            )
            // The event's value is shown as raw HTML with url set to null, so the dialog renders
            // that content instead of loading an address.
            paymentTypeEvent.observe(this@PaymentMethodFragment, Observer { event ->
                event?.take()?.let { url ->
                    WebPageFragment.factory
                        .newInstance(url = null, rawHtml = url)
                        .show(childFragmentManager, "")
                }
            })
            messageEvent.observe(this@PaymentMethodFragment, Observer { showInfoDialog(it) })
        }

        // The presenter is bound after setupPayment, so the layout reads the configured state on
        // its first pass.
        binding.paymentMethod = viewModel

        return binding.root
    }
}
