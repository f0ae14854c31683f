/*
 * Shows a payment screen that lists installment options and an agreement checkbox. The create
 * factory packs the request id, payment method and two URLs into the arguments bundle. onCreate
 * reads them back and attaches an activity-scoped NativePaymentViewModel to viewModel.
 * onCreateView then initializes viewModel with those values plus that shared model's initResponse
 * and paymentOptions, binds viewModel.installmentCards to a list and sets up the agreement text.
 * Tapping a row passes its position to viewModel.selectInstallment.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import t20.BaseFragment
import app.databinding.PaymentListBinding
import app.databinding.RadioItemBinding

import com.dornenex.common.util.ServiceType
import com.dornenex.model.response.CommonPaymentMethod
import com.pelrilio.android.dornenex.util.KVVKManager

import model.ItemData

class NativePaymentFragment : BaseFragment() {

    companion object {

        /**
         * The bundle keys written here must match the ones onCreate reads.
         */
        fun create(
            requestId: String,
            type: CommonPaymentMethod,
            agreementAndFlightRulesUrl: String,
            privacyUrl: String
        ): NativePaymentFragment {

            return NativePaymentFragment().apply {

                val bundle = Bundle().apply {

                    putString("request-id", requestId)
                    putParcelable("payment-type", type)
                    putString("agreement-and-rules-url", agreementAndFlightRulesUrl)
                    putString("privacy-url", privacyUrl)
                    putParcelable("payment-type", type)
                }

                arguments = bundle
            }
        }
    }

    /**
     * The toolbar title is left empty.
     */
    override fun getToolbarTitle(): String {
        return ""
    }

    lateinit var viewModel: MasterpassPaymentViewModel
    lateinit var binding: PaymentListBinding

    /**
     * requestId and paymentType are set in onCreate and must not be read before it runs; the two
     * URLs stay null if their arguments are absent.
     */
    private lateinit var requestId: String
    private lateinit var paymentType: CommonPaymentMethod
    private var privacyUrl: String? = ""
    private var agreementAndRulesUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is fetched from the activity's ViewModelProvider under a fixed key, so any
        // fragment of that activity asking with the same key and class gets the same instance.
        viewModel.nativePaymentViewModel =
            ViewModelProviders.of(activity!!, viewModelFactory).get(
                "NativePaymentViewModel",
                NativePaymentViewModel::class.java
            )
        privacyUrl = arguments?.getString("privacy-url")
        agreementAndRulesUrl = arguments?.getString("agreement-and-rules-url")
        // The !! throws if the argument is missing, so the fragment has to be built through
        // create.
        paymentType =
            arguments?.getParcelable<CommonPaymentMethod>("payment-type")!!
        requestId = arguments?.getString("request-id")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // This relies on onCreate having already filled requestId and paymentType.
        viewModel.initialize(
            requestId = requestId,
            initResponse = viewModel.nativePaymentViewModel.initResponse,
            type = paymentType,
            agreementUrl = agreementAndRulesUrl,
            privacyUrl = privacyUrl,
            paymentOptions = viewModel.nativePaymentViewModel.paymentOptions
        )
        binding.mRecycler.run {

            layoutManager = LinearLayoutManager(this@NativePaymentFragment.context)
            // The adapter keeps the list reference it is given, so it shows whatever
            // installmentCards holds when rows are bound.
            adapter = OtherPaymentTypesAdapter(viewModel.installmentCards)
        }
        // The URLs are read back from viewModel, so this call has to come after initialize.
        KVVKManager.organizeAgreementText(
            childFragmentManager, binding.mHeader.chkAgreement, true, ServiceType.Flight,
            viewModel.getPrivacyUrl(), viewModel.getAgreementUrl()
        )
        binding.model = viewModel
        return binding.root
    }

    inner class OtherPaymentTypesAdapter(private val otherPaymentTypes: List<ItemData>) :
        RecyclerView.Adapter<OtherPaymentTypesAdapter.PaymentTypeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RadioItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
                .apply {
                    // The fragment is the lifecycle owner, so LiveData bound in each row updates
                    // while the fragment is active.
                    lifecycleOwner = this@NativePaymentFragment
                }.run {
                    PaymentTypeViewHolder(this)
                }

        override fun onBindViewHolder(holder: PaymentTypeViewHolder, position: Int) {

            holder.binding.selection = otherPaymentTypes[position]
        }

        override fun getItemCount() = otherPaymentTypes.size

        inner class PaymentTypeViewHolder(val binding: RadioItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {
                    // adapterPosition is NO_POSITION (-1) while the item is being removed or not
                    // yet laid out, and this check keeps that value from reaching
                    // selectInstallment.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        viewModel.selectInstallment(adapterPosition)
                    }
                }
            }
        }
    }
}
