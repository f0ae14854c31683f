/*
 * Shows a bottom-sheet dialog whose Compose content, fenneFenSheet, is driven by a FenneFenUiType
 * that newInstance stores in the fragment arguments. The dialog expands fully once it is shown.
 * The view binding hosts the Compose view and exists only between onCreateView and onDestroyView.
 * Confirming notifies the StatusListener registered through setListener and then dismisses the
 * sheet, while the dismiss action only closes it.
 */
package fennefen.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ComposeViewBinding3
import app.dialog.setAppContent
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import app.fennefen.fenneFenSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.belnovia.model.FenneFenUiType

class SetFenneFenStatusSheetFragment : BottomSheetDialogFragment() {

    /**
     * Resolved lazily when the Compose content first reads it; a missing arguments bundle or a
     * missing entry throws IllegalArgumentException instead of showing an empty sheet.
     */
    private val fenneFenUiType: FenneFenUiType by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_SEAT_ALARM_UI_MODEL, FenneFenUiType::class.java)
            } else {
                it.getParcelable<FenneFenUiType>(ARG_SEAT_ALARM_UI_MODEL)
            }
        } ?: throw IllegalArgumentException("FenneFenUiType is required")
    }

    private var _binding: ComposeViewBinding3? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Held only in memory, so after the fragment is recreated it stays null until setListener is
     * called again, and confirming then just dismisses.
     */
    private var listener: StatusListener? = null

    interface StatusListener {
        fun onConfirm()
    }

    fun setListener(listener: StatusListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppBottomSheetDialog(requireContext(), R.style.PreferenceSummaryTextStyle).apply {
            // Expand the bottom sheet fully once the dialog is shown
            setOnShowListener { dialogInterface ->
                val bottomSheet = (dialogInterface as AppBottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                // If the sheet view is not found, the state change is skipped and the sheet keeps
                // its default state.
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComposeViewBinding3.inflate(inflater, container, false)

        binding.composeView.setAppContent {
            fenneFenSheet(
                fenneFenUiType = fenneFenUiType,
                onDismissClick = { dismiss() },
                onConfirmClick = {
                    listener?.onConfirm()
                    dismiss()
                }
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view alive.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        private const val ARG_SEAT_ALARM_UI_MODEL = "arg_seat_alarm_ui_model"
        fun newInstance(
            fenneFenUiModel: FenneFenUiType,
        ): SetFenneFenStatusSheetFragment {
            return SetFenneFenStatusSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SEAT_ALARM_UI_MODEL, fenneFenUiModel)
                }
            }
        }
    }
}
