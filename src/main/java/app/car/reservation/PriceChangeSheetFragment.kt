/*
 * Hosts the price-change Compose content in a bottom sheet dialog, reading its model from the
 * arguments that newInstance writes. The listener lives only in a field set through setListener,
 * not in the arguments, so a recreated sheet has none until it is set again.
 */
package app.car.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.databinding.ComposeHostBinding
import app.dialog.BaseSheetDialogFragment
import app.dialog.setAppContent
import car.reservation.view.PriceChangeSheetContent
import com.pelrilio.android.dornenex.features.car.reservation.model.PriceChangeModalUiModel

/**
 * The car payment's price-change sheet (CommonPaymentCarFragment.openPriceChangeSheet): the old and new price of
 * PriceChangeSheetContent; continue tells the listener onConfirm, back tells it onError with the model's search URL.
 */
class PriceChangeSheetFragment : BaseSheetDialogFragment() {

    interface PriceChangeSheetListener {
        fun onConfirm()
        fun onError(searchUrl: String)
    }

    private var listener: PriceChangeSheetListener? = null

    fun setListener(listener: PriceChangeSheetListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! relies on newInstance having stored the model, so a sheet created any other way
        // throws here.
        val model = BundleCompat.getParcelable(requireArguments(), ARG_MODEL, PriceChangeModalUiModel::class.java)!!
        val binding = ComposeHostBinding.inflate(inflater, container, false)
        binding.composeView.setAppContent {
            // Each button tells the listener first and then dismisses, so the callback runs while
            // the sheet is still attached.
            PriceChangeSheetContent(
                model,
                onContinueClick = {
                    listener?.onConfirm()
                    dismiss()
                },
                onBackClick = { searchUrl ->
                    listener?.onError(searchUrl)
                    dismiss()
                },
            )
        }
        return binding.root
    }

    companion object {
        /**
         * The key written by newInstance and read back in onCreateView.
         */
        private const val ARG_MODEL = "priceChangeModal"

        fun newInstance(model: PriceChangeModalUiModel): PriceChangeSheetFragment =
            PriceChangeSheetFragment().apply { arguments = Bundle().apply { putParcelable(ARG_MODEL, model) } }
    }
}
