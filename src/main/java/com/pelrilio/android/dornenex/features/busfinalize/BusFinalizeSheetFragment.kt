/*
 * Shows a cancellation bottom sheet where the user picks a refund to wallet or a plain refund,
 * sends that choice through BusFinalizeViewModel and reports the end of the flow to the parent
 * fragment. newInstance packs refundability, price and request id into the arguments. onCreateView
 * reads them, hands requestId to the view model and registers observers, and onViewCreated shows
 * the matching layout and wires the buttons. Each refund button sets refundRequested, which the
 * refundResult observer reads to choose one of three message dialogs before dismissing the sheet.
 */
package com.pelrilio.android.dornenex.features.busfinalize

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.analytics.EventTracker
import app.databinding.ButtonPanelBinding
import app.dialog.BaseSheetDialogFragment
import checkout.ContactInfoViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.io.Serializable
import javax.inject.Inject

/**
 * Bottom sheet offering a refund to wallet or a plain refund. viewModel and
 * contactInfoListItemViewModel are injected in onAttach (BaseSheetDialogFragment), before
 * onCreateView, which reads both.
 */
class BusFinalizeSheetFragment : BaseSheetDialogFragment() {

    lateinit var binding: ButtonPanelBinding
    @Inject
    lateinit var viewModel: BusFinalizeViewModel
    @Inject
    lateinit var contactInfoListItemViewModel: ContactInfoViewModel
    /**
     * Snapshot taken once in onCreateView; later changes to subscriptionResponse do not update it,
     * and a null response counts as false.
     */
    var subscribed: Boolean = false
        private set
    var finalPrice: Double = 0.0
        private set
    /**
     * Set only when the parent fragment implements BusFinalizeErrorListener; otherwise
     * notifyErrorListener does nothing.
     */
    private var errorListener: BusFinalizeErrorListener? = null
    /**
     * Set by the refund buttons right after requestRefund: false for the wallet choice and true
     * for the plain refund. It is read when refundResult fires.
     */
    var refundRequested: Boolean = false
    private var isRefundable: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.let {
            if (it is BusFinalizeErrorListener) {
                errorListener = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonPanelBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Missing arguments or a missing key give false, which shows the date change panel instead
        // of the refund container.
        isRefundable = arguments?.getBoolean("argIsRefundable", false) ?: false
        viewModel.apply {
            requestId = arguments?.getString("requestId").toString()
        }
        // getDouble gives 0.0 for a missing key, not null, so this test fails only when arguments
        // itself is null, and finalPrice then stays 0.0.
        if (arguments?.getDouble("finalPRice") != null) {
            finalPrice = arguments?.getDouble("finalPRice")!!
        }
        subscribed = contactInfoListItemViewModel.subscriptionResponse.value?.isUser ?: false
        setupDialogObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one of the two layouts is visible. When refundable, the refund container shows;
        // otherwise the date change panel shows.
        binding.containerLayout.visibility = if (isRefundable) View.VISIBLE else View.GONE
        binding.dateChangeLayout.visibility = if (isRefundable) View.GONE else View.VISIBLE
        binding.updateButton.setEnBtnClick {
            notifyErrorListener()
        }
        // Both texts use stripTrailingZero, so a price of 45.0 is shown as "45" and 45.5 as
        // "45.5".
        binding.dateChangeText.text = String.format(
            ResourceUtils.getString(R.string.txtChoice3Four),
            finalPrice.stripTrailingZero()
        )
        binding.dateStartText.text = String.format(
            ResourceUtils.getString(R.string.txtChoice4Four),
            finalPrice.stripTrailingZero()
        )
        // For the wallet choice, refundRequested is false, so a successful refund shows either the
        // subscriber message or the email message.
        binding.laterButton.setEnBtnClick {
            viewModel.requestRefund(true)
            refundRequested = false
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_order_detail_wallet_event))
        }
        // For the plain refund, refundRequested is true, so a successful refund shows the refund
        // question dialog.
        binding.upgradeButton.setOnClickListener {
            viewModel.requestRefund(false)
            refundRequested = true
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_order_detail_refund_event))
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_canceled_page_event))
    }

    private fun setupDialogObservers() {
        viewModel.apply {
            progressState.observe(viewLifecycleOwner, Observer {
                updateProgress(it)
            })
            // refundResult is set only on success, so after a failed call the sheet stays open and
            // no dialog is shown. Branches are checked in order: refundRequested, then subscribed,
            // then the plain message that includes the email from contactInfoListItemViewModel.
            refundResult.observe(this@BusFinalizeSheetFragment, Observer {
                if (refundRequested) {
                    showMessageDialog(
                        ResourceUtils.getString(R.string.txtRefundQuestionFour),
                        ResourceUtils.getString(R.string.txtRefundInformationFour),
                        ResourceUtils.getString(R.string.close),
                        {_, _ ->
                            notifyErrorListener()
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_canceled_event))
                        }
                    )
                } else if (subscribed) {
                    showMessageDialog(
                        ResourceUtils.getString(R.string.txtCanceledFour),
                        String.format(ResourceUtils.getString(R.string.txtRefundMessageFourSub), finalPrice.stripTrailingZero()),
                        ResourceUtils.getString(R.string.close),
                        {_, _ ->
                            notifyErrorListener()
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_canceled_event))
                        }
                    )
                } else {
                    showMessageDialog(
                        ResourceUtils.getString(R.string.txtRefundFour),
                        String.format(ResourceUtils.getString(R.string.txtRefundMessageFour), finalPrice.stripTrailingZero(), contactInfoListItemViewModel.emailField.value),
                        ResourceUtils.getString(R.string.close),
                        {_, _ -> notifyErrorListener()}
                    )
                }
                // dismiss runs in every branch right after the message dialog is shown; the
                // dialog's close action is what later calls notifyErrorListener.
                dismiss()
            })
        }
    }

    // Drops a trailing ".0" so whole prices are shown without decimals
    private fun Double.stripTrailingZero(): String {
        // For example, 100.0 becomes "100", while 99.99 has no ".0" suffix and is kept unchanged.
        return toString().let { replacedZero ->
            if (replacedZero.contains(".")) replacedZero.removeSuffix(".0") else replacedZero
        }
    }

    /**
     * Called by the update button and by the close action of each message dialog.
     */
    fun notifyErrorListener() {
        errorListener?.run {
            onRetry()
        }
    }

    interface BusFinalizeErrorListener : Serializable {
        fun onRetry()
    }

    companion object {
        /**
         * The keys written here must match the ones read in onCreateView: argIsRefundable,
         * finalPRice and requestId.
         */
        fun newInstance(isRefundable: Boolean, finalPrice: Double, requestId: String): BusFinalizeSheetFragment {
            val fragment = BusFinalizeSheetFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("argIsRefundable", isRefundable)
                putDouble("finalPRice", finalPrice)
                putString("requestId", requestId)
                putString("requestId", requestId)
            }
            return fragment
        }
    }
}
