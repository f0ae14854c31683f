/*
 * Shows a scrollable form in a Material bottom sheet that opens fully expanded and cannot be
 * dragged. onCreateDialog builds the sheet with a side-margin style and, when it is shown, looks
 * up the design_bottom_sheet view to set its behavior. onStart turns dragging off again through
 * the dialog's own behavior. View setup turns on the title and icon, and the icon dismisses the
 * sheet.
 */
package com.pelrilio.android.dornenex.features.user.profile

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ScrollableFormBinding
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R

class ProfileBottomSheetFragment : BaseSheetDialogFragment() {
    private lateinit var binding: ScrollableFormBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppBottomSheetDialog(requireContext(), R.style.fullFitSideMarginsDialog)
                .apply {
                    // Configuration waits until the dialog is shown, when its sheet view is in
                    // place.
                    setOnShowListener { dialogInterface->
                        configureBottomSheet(dialogInterface)
                    }
                }

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // The cast holds because this listener is only registered on the AppBottomSheetDialog
        // built in onCreateDialog.
        val bottomSheetDialog = dialogInterface as AppBottomSheetDialog

        val sheet = bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)

        // If the sheet view is not found, nothing here is applied. onStart still disables
        // dragging.
        sheet?.let { currentSheet ->
            BottomSheetBehavior.from(currentSheet)
                .apply {
                    isDraggable = false
                    // Expanded skips the collapsed peek height, so the whole form shows at once.
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScrollableFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Repeated on every start, so dragging stays off even if the show listener found no sheet
        // view.
        val dialog = dialog

        (dialog as? AppBottomSheetDialog)?.apply {
            behavior.isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableBindingFlags()
        setupCloseButton()
    }

    private fun enableBindingFlags() {
        // Data-binding variables that make the layout show its title and icon.
        binding.setShowTitle(true)
        binding.setShowIcon(true)
    }

    private fun setupCloseButton() {
        binding.iconView.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(): ProfileBottomSheetFragment = ProfileBottomSheetFragment()
    }
}
