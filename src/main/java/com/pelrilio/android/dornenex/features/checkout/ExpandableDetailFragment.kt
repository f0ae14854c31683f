/*
 * Shows the details of an `Expandable` in a Material bottom sheet that cannot be dragged. Callers
 * build it with `newInstance` or `newInstanceWithTitle`, which store the expandable and an
 * optional title in the fragment arguments. `onCreate` reads them back into fields, `onCreateView`
 * inflates the binding, and `onViewCreated` feeds both into it. The header uses the explicit title
 * first, then the expandable's own title, then an empty string.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import checkout.ExpandableDescription
import com.dornenex.model.response.Expandable
import com.pelrilio.android.dornenex.R
import app.databinding.CheckoutBinding2
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog

class ExpandableDetailFragment : BaseSheetDialogFragment() {

    /**
     * Assigned in `onCreateView`; reading it earlier throws.
     */
    private lateinit var binding: CheckoutBinding2

    /**
     * Both fields stay null until `onCreate`; `title` stays null when the sheet was built by
     * `newInstance`.
     */
    private var expandable: Expandable? = null
    private var title: String? = null

    companion object {

        fun newInstance(expandable: Expandable): ExpandableDetailFragment {
            ExpandableDetailFragment()
            val f = ExpandableDetailFragment()

            val args = Bundle()
            // Passed through the arguments Bundle so the value survives the fragment being
            // recreated by the framework.
            args.putParcelable("expandable", expandable)
            f.arguments = args

            return f
        }

        fun newInstanceWithTitle(
            expandable: Expandable,
            title: String
        ): ExpandableDetailFragment {
            ExpandableDetailFragment()
            val f = ExpandableDetailFragment()

            val args = Bundle()
            args.putParcelable("expandable", expandable)
            args.putString("title", title)
            f.arguments = args

            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments both fields stay null, and the sheet binds no description.
        arguments?.let {
            expandable = it.getParcelable("expandable")
            title = it.getString("title")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns a Material `BottomSheetDialog` in the app theme; `onStart` depends on this type
        // to reach its behavior.
        return DorneNexBottomSheetDialog(requireContext(), R.style.DorneNex_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CheckoutBinding2.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val bottomSheetDialog = dialog
        if (bottomSheetDialog is DorneNexBottomSheetDialog) {
            // Turns off dragging, so the sheet cannot be dragged closed.
            bottomSheetDialog.behavior.isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment itself is handed to the layout through this binding variable.
        binding.checkoutViewModel = this
        // Stays null when no expandable was passed.
        binding.paymentViewModel = expandable?.let { ExpandableDescription(it) }
        // Example: a title "Fees" wins over the expandable's title; with neither, the header is
        // empty.
        binding.subtitleText.text = title ?: expandable?.title?.toString().orEmpty()
    }
}
