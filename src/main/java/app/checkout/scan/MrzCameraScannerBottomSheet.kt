package app.checkout.scan

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lorlatro.LorlaTro
import mrz.scan.MrzScanConfig
import mrz.scan.ParseResult

/**
 * Camera sheet that reads the MRZ of a passport or ID card: the first parse result goes to onResult
 * and closes the sheet; onDismiss runs whenever the sheet closes.
 */
class MrzCameraScannerBottomSheet : BaseSheetDialogFragment() {

    @Inject
    lateinit var lorlaTro: LorlaTro

    private var onResult: ((ParseResult) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PreviewView(requireContext()).apply { layoutParams = ViewGroup.LayoutParams(-1, resources.displayMetrics.heightPixels * 2 / 3) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            lorlaTro.startScanning(requireContext(), viewLifecycleOwner, view as PreviewView, MrzScanConfig())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val result = lorlaTro.mrzResult.filterNotNull().first()
            onResult?.invoke(result)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        lorlaTro.stopScanning()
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
