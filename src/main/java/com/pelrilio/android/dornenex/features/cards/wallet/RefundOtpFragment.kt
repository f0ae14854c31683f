/*
 * Shows a bottom sheet for refund OTP entry. newInstance puts the refund data in the arguments
 * bundle and keeps the success callback in a field, and onCreate reads the data back. onCreateView
 * hosts a Compose RefundOtpDialog driven by the injected view model. The view model's loading flag
 * switches the sheet's progress indicator, and the dialog's callbacks close the sheet, running the
 * success callback first when the refund succeeds.
 */
package com.pelrilio.android.dornenex.features.cards.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.dialog.BaseSheetDialogFragment
import app.databinding.ComposeViewBinding7
import javax.inject.Inject

class RefundOtpFragment : BaseSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ComposeViewBinding7? = null
    private var refundData: RefundOtpData? = null
    private var onSuccess: (() -> Unit)? = null

    @Inject
    lateinit var viewModel: RefundOtpViewModel

    companion object {
        fun newInstance(
            refundData: RefundOtpData,
            onSuccess: () -> Unit
        ): RefundOtpFragment {
            return RefundOtpFragment().apply {
                arguments = androidx.core.os.bundleOf(
                    "refund_data" to refundData
                )
                this.onSuccess = onSuccess
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If there are no arguments, refundData stays null and the Compose content below
            // renders nothing.
            refundData = it.getParcelable("refund_data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding7.inflate(inflater, container, false)

        binding!!.composeView.setContent {
            // Returning early leaves the Compose view empty, so the sheet opens blank without
            // refund data.
            val data = refundData ?: return@setContent
            val state by viewModel.stateFlow.collectAsState()

            // Toggle the progress indicator whenever the loading flag changes
            LaunchedEffect(state.isLoading) {
                if (state.isLoading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }

            RefundOtpDialog(
                viewModel = viewModel,
                refundData = data,
                onDismiss = { dismiss() },
                onError = { errorMessage -> handleMessage(errorMessage) },
                onSuccess = {
                    onSuccess?.invoke()
                    dismiss()
                }
            )
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        binding = null
    }

    override fun dismiss() {
        // Every dismiss path allows state loss, so closing the sheet after its state is saved does
        // not throw.
        dismissAllowingStateLoss()
    }

    private fun handleMessage(message: String) {
    }
}
