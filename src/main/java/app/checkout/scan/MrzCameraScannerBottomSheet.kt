/*
 * Shows a camera preview in a bottom sheet and hands the first MRZ parse result from
 * MrzCameraScannerViewModel to the caller's callback. onViewCreated starts scanning into the
 * preview and waits on barcodeResult, and onDestroyView releases the camera through the view
 * model. The callbacks live in fields set by newInstance, not in the arguments.
 */
package app.checkout.scan

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseSheetDialogFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mrz.scan.ParseResult

/**
 * Camera sheet that reads the MRZ of a passport or ID card through its view model (LorlaTro): the
 * first parse result goes to onResult and closes the sheet; onDismiss runs whenever the sheet closes.
 */
class MrzCameraScannerBottomSheet : BaseSheetDialogFragment() {

    val viewModel by lazy { getViewModel(MrzCameraScannerViewModel::class.java) }

    private var onResult: ((ParseResult) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    /**
     * The preview is two thirds of the screen height, e.g. 2400 px gives 1600 px.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PreviewView(requireContext()).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 2 / 3) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startScanning(requireContext(), viewLifecycleOwner, view as PreviewView)
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips null states and first stops collecting after one result, so
            // onResult fires at most once per view.
            val result = viewModel.barcodeResult.filterNotNull().first()
            onResult?.invoke(result)
            // dismissAllowingStateLoss lets the sheet close even when the result arrives after its
            // state was saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        viewModel.release()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        private const val ARG_IS_PASSPORT = "arg_is_passport"

        fun newInstance(isPassport: Boolean, onResult: (ParseResult) -> Unit, onDismiss: () -> Unit) =
            MrzCameraScannerBottomSheet().apply {
                arguments = Bundle().apply { putBoolean(ARG_IS_PASSPORT, isPassport) }
                this.onResult = onResult
                this.onDismiss = onDismiss
            }
    }
}
