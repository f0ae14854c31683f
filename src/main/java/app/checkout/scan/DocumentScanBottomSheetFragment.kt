/*
 * Shows the document-scan instructions as a Material bottom sheet that opens fully expanded and
 * cannot be dragged. newInstance puts the passport flag into the arguments bundle and keeps the
 * two action callbacks in fields. onCreateView then inflates a Compose container and passes the
 * flag and the wrapped callbacks to DocumentScanInstructionDialog. Each button press logs an
 * analytics event before it acts. The binding is cleared in onDestroyView and the callbacks in
 * onDestroy.
 */
package app.checkout.scan

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import app.databinding.ComposeContainerBinding9
import app.analytics.EventTracker
import com.pelrilio.android.dornenex.util.ResourceUtils

class DocumentScanBottomSheetFragment : BaseSheetDialogFragment() {

    private var binding: ComposeContainerBinding9? = null
    /**
     * Non-null accessor for binding; it throws if read before onCreateView assigns it or after
     * onDestroyView clears it.
     */
    private val viewBinding get() = binding!!
    /**
     * Set only by newInstance and left null when the caller passes none; the matching button then
     * only logs its event.
     */
    private var onScanDocument: (() -> Unit)? = null
    private var onUploadFromGallery: (() -> Unit)? = null
    /**
     * Defaults to true, which is also the value onCreateView falls back to when the argument is
     * absent.
     */
    private var isPassportScan: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DorneNexBottomSheetDialog(requireContext(), R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        // Expansion runs in the show listener, so it is applied each time the dialog is shown
        // rather than once at creation.
        dialog.setOnShowListener { dialogInterface ->
            expandAndLockSheet(dialogInterface)
        }
        return dialog

    }

    // Opens the sheet fully expanded and prevents dragging it
    private fun expandAndLockSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as DorneNexBottomSheetDialog
        // Looks up the sheet container by the Material library's own id; if it is missing, the
        // expand step is skipped, but dragging is still turned off below.
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // With dragging off, swiping down no longer closes the sheet, and the close icon's path
        // ends in dismiss().
        bottomSheetDialog.behavior.isDraggable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComposeContainerBinding9.inflate(inflater, container, false)

        // The flag is read from the arguments, not from a field, so it comes back with the saved
        // arguments when the fragment is recreated.
        arguments?.let {
            isPassportScan = it.getBoolean(ARG_IS_PASSPORT_SCAN, true)
        }

        // Each lambda logs its event first; only the close action dismisses the sheet, while scan
        // and upload leave it open and call the caller's callback if one was set.
        viewBinding.composeView.setContent {
            DocumentScanInstructionDialog(
                onDismiss = {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_scan_close))
                    dismiss()
                },
                onScanDocument = {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_scan_start))
                    onScanDocument?.invoke()
                },
                onUploadFromGallery = {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_scan_upload))
                    onUploadFromGallery?.invoke()
                },
                isPassportScan = isPassportScan
            )
        }

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, so no reference to the views outlives it.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callbacks are dropped with the fragment, so no reference to the caller outlives it.
        onScanDocument = null
        onUploadFromGallery = null
    }



    companion object {
        private const val ARG_IS_PASSPORT_SCAN = "arg_is_passport_scan"

        fun newInstance(
            isPassportScan: Boolean,
            onScanDocument: (() -> Unit)? = null,
            onUploadFromGallery: (() -> Unit)? = null
        ): DocumentScanBottomSheetFragment {
            // Only the flag goes into the bundle; the callbacks are assigned directly to the new
            // instance's fields.
            return DocumentScanBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_PASSPORT_SCAN, isPassportScan)
                }
                onScanDocument?.let { this.onScanDocument = it }
                onUploadFromGallery?.let { this.onUploadFromGallery = it }
            }
        }
    }
}
