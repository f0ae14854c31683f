/*
 * Shows a list of alternative payment methods for a booking and lets the user pick one. onCreate
 * reads the arguments written by newInstance and attaches a NativePaymentModel shared at activity
 * scope. onCreateView then passes that model's init response and markup values, with the
 * arguments, to PaymentMethodViewModel.initialize before building the list from the ViewModel's
 * wrappers. Row clicks go to selectWrapper, and the ViewModel answers through LiveData that opens
 * a country picker, shows a message or opens a web page. The picked country's position goes back
 * to selectCountry.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.ServiceType
import com.dornenex.model.response.CommonPaymentMethod
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.KVVKManager
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.PaymentListBinding
import app.databinding.RadioItemBinding
import event.Event
import app.text.LinkMovementFactory
import otherpayment.OtherPaymentItem
import app.dialog.BaseFragment2
import app.dialog.ItemPickerDialog
import app.dialog.WebPageFragment
import javax.inject.Inject

class PaymentFragment3 : BaseFragment2(), ItemPickerDialog.ItemPickedListener {

    companion object {

        /**
         * The bundle keys here must match the ones onCreate reads; create the fragment this way,
         * because onCreate fails on a missing request id or payment type.
         */
        fun newInstance(
            requestId: String,
            paymentType: CommonPaymentMethod,
            agreementAndFlightRulesUrl: String,
            privacyUrl: String,
            virtualInterliningAgreement: Boolean
        ): PaymentFragment3 {

            val paymentFragment = PaymentFragment3()

            val args = Bundle()
            args.putString("request-id", requestId)
            args.putParcelable("payment-type", paymentType)
            args.putString("agreement-and-rules-url", agreementAndFlightRulesUrl)
            args.putString("privacy-url", privacyUrl)
            args.putBoolean("virtual-interlining-agreement", virtualInterliningAgreement)
            paymentFragment.arguments = args

            return paymentFragment
        }
    }

    @Inject
    lateinit var otherPaymentsViewModel: PaymentMethodViewModel
    lateinit var binding: PaymentListBinding
    private var requestId = ""

    private lateinit var paymentType: CommonPaymentMethod

    private var balance: Double? = null

    private var agreementUrl: String? = ""
    private var privacyUrl: String? = ""
    private var hasVirtualInterliningAgreement: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The activity-scoped provider under a fixed key gives every fragment of the same activity
        // one NativePaymentModel; it must be set here, before onCreateView reads its init response
        // and markup.
        otherPaymentsViewModel.nativePaymentViewModel =
            ViewModelProvider(
                activity!!, viewModelFactory
            )["NativePaymentViewModel", NativePaymentModel::class.java]

        // The !! throws if the arguments or this key are missing.
        requestId = arguments?.getString("request-id")!!
        paymentType = arguments?.getParcelable("payment-type")!!
        balance = arguments?.getDouble("balance")
        agreementUrl = arguments?.getString("agreement-and-rules-url")
        privacyUrl = arguments?.getString("privacy-url")
        // A missing flag, or missing arguments, means no virtual interlining agreement.
        hasVirtualInterliningAgreement = arguments?.getBoolean("virtual-interlining-agreement") ?: false


        // A missing balance reads as 0.0 and is treated as no balance
        if (balance == 0.0) {
            // So a balance of exactly 0.0 and an absent balance are the same case.
            balance = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = PaymentListBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, LiveData used in the layout updates the views.
        binding.lifecycleOwner = this
        binding.paymentState = otherPaymentsViewModel

        val initResponse =
            otherPaymentsViewModel.nativePaymentViewModel.initResponse

        // A null list of sub-methods is passed as empty.
        val subPaymentMethods = paymentType.subPayMethods ?: listOf()
        // This must run before the adapter below is given the wrappers and before the confirmation
        // code and session token are read for the agreement text.
        otherPaymentsViewModel.initialize(
            requestId,
            initResponse,
            paymentType,
            subPaymentMethods,
            agreementUrl,
            privacyUrl,
            hasVirtualInterliningAgreement,
            otherPaymentsViewModel.nativePaymentViewModel.markupRate,
            otherPaymentsViewModel.nativePaymentViewModel.markupText
        )

        KVVKManager.organizeAgreementText(
            childFragmentManager,
            binding.agreement.chkAgreement,
            true,
            ServiceType.Flight,
            otherPaymentsViewModel.confirmationCode,
            otherPaymentsViewModel.sessionToken
        )
        binding.recyclerView.adapter = OtherPaymentsAdapter(otherPaymentsViewModel.wrappers)

        binding.agreement.chkAgreement.movementMethod = LinkMovementFactory.getInstance()


        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        otherPaymentsViewModel.wrapperLiveData.observe(viewLifecycleOwner, object : Observer<Event<OtherPaymentItem>?> {
            override fun onChanged(value: Event<OtherPaymentItem>?) {
                // Only content not yet handled is used, so the picker is not opened again for the
                // same event.
                value?.getContentIfNotHandled()?.let { container ->
                    val yearRange = container.countries!!

                    // This fragment implements ItemPickedListener; onItemPicked below passes the
                    // picked position on.
                    ItemPickerDialog.newInstance(
                        yearRange,
                        ResourceUtils.getString(R.string.country),
                        true
                    ).show(childFragmentManager, "country-selection")
                }
            }
        })

        otherPaymentsViewModel.infoEvent.observe(viewLifecycleOwner) { messageResId ->
            showMessage(messageResId!!)
        }

        // Despite its name, this stream carries a URL, which is opened in a web page dialog.
        otherPaymentsViewModel.errorMessage3.observe(viewLifecycleOwner, object : Observer<Event<String>?> {
            override fun onChanged(value: Event<String>?) {
                value?.getContentIfNotHandled()?.let { url ->
                    WebPageFragment.newInstance(null, url)
                        .show(this@PaymentFragment3.childFragmentManager, "")
                }
            }
        })

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * The toolbar shows an empty title.
     */
    override fun getToolbarTitle(): String {
        return ""
    }

    /**
     * Inner class, so rows can reach the fragment's ViewModel and lifecycle.
     */
    inner class OtherPaymentsAdapter(private val otherPaymentTypes: List<OtherPaymentItem>) :
        RecyclerView.Adapter<OtherPaymentsAdapter.OtherPaymentViewHolder>() {

        override fun onBindViewHolder(holder: OtherPaymentViewHolder, position: Int) {
            // The whole item goes to the layout, which reads what it shows from it.
            holder.binding.selectedItem = otherPaymentTypes[position]
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): OtherPaymentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RadioItemBinding.inflate(inflater, parent, false)
            // Rows observe LiveData with the fragment as owner, so a selection change can redraw
            // them.
            binding.lifecycleOwner = this@PaymentFragment3
            return OtherPaymentViewHolder(binding)

        }

        override fun getItemCount(): Int {
            return otherPaymentTypes.size
        }

        inner class OtherPaymentViewHolder(val binding: RadioItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                itemView.setOnClickListener {
                    // A click can come while the row is not bound to an item, such as during
                    // removal; indexing the list then would fail.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        otherPaymentsViewModel.selectWrapper(otherPaymentTypes[adapterPosition])
                    }
                }
            }

        }
    }

    /**
     * Only the position is used, so it must index the same countries list the ViewModel handed to
     * the picker; the item and tag are ignored.
     */
    override fun onItemPicked(item: Parcelable, position: Int, tag: String?) {
        otherPaymentsViewModel.selectCountry(position)
    }
}
