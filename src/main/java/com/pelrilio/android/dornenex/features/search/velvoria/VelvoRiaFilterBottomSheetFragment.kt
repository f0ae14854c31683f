/*
 * Shows a bottom sheet that hosts a Compose filter sheet, seeded from a parcelled
 * FilterComposeState, and hands the applied state back through a callback. newInstance puts the
 * initial state in the fragment arguments and sets onApply. onCreateView reads that state back,
 * inflates a container binding and renders the sheet into its compose view. Applying runs the
 * callback first and then dismisses the sheet.
 */
package com.pelrilio.android.dornenex.features.search.velvoria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ComposeContainerBinding
import app.dialog.BaseSheetDialogFragment
import app.dialog.setAppContent
import app.filter.compose.renderSheet
import com.pelrilio.android.dornenex.features.filter.model.FilterComposeState

class VelvoRiaFilterBottomSheetFragment : BaseSheetDialogFragment() {

    /**
     * This is kept only in memory, not in the arguments Bundle, so it stays a no-op unless
     * newInstance or a caller assigns it.
     */
    var onApply: (FilterComposeState) -> Unit = {}
    private lateinit var binding: ComposeContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the arguments or the stored state are absent, this returns null and no view is
        // created.
        val initial = arguments?.getParcelable<FilterComposeState>(ARG_INITIAL) ?: return null
        binding = ComposeContainerBinding.inflate(inflater, container, false)
        binding.composeView.setAppContent {
            renderSheet(
                onDismiss = {},
                onApply = { state ->
                    onApply(state)
                    dismiss()
                },
                initialState = initial
            )
        }
        return binding.root
    }

    companion object {
        private const val ARG_INITIAL = "initial_state"

        fun newInstance(
            initialState: FilterComposeState,
            onApply: (FilterComposeState) -> Unit
        ): BaseSheetDialogFragment {
            return VelvoRiaFilterBottomSheetFragment().apply {
                this.onApply = onApply
                arguments = Bundle().apply {
                    putParcelable(ARG_INITIAL, initialState)
                }
            }
        }
    }
}
