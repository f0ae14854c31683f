/*
 * Shows a bottom sheet of checkable chips built from the MultiOptionSelection passed in the "item"
 * argument, and reports the chosen list items to a QuickFilterBottomSheetListener. The companion
 * show puts the selection into arguments, and onViewCreated reads it back, copies its values into
 * items and builds one chip per value. Chip toggles rewrite items, so items is the record of what
 * is selected and the chips mirror it. The apply button sends the selection's type, the selection
 * itself and the selected items, then dismisses. The sheet content is sized to 70% of the display
 * height.
 */
package com.pelrilio.android.dornenex.features.flights.quickFilter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import app.favorite.DorneNexBottomSheetDialog
import app.favorite.HeightProvider
import com.google.android.material.chip.Chip
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import app.databinding.ChipBinding2
import app.databinding.FilterPanelBinding
import app.dialog.BaseSheetDialogFragment
import androidx.core.view.children

class MultiOptionBottomSheetFragment : BaseSheetDialogFragment() {
    
    private var _binding: FilterPanelBinding? = null
    private val binding get() = _binding!!
    private var listener: QuickFilterBottomSheetListener? = null
    /**
     * Set from arguments in onViewCreated. Its multiSelect flag decides between single and multi
     * selection, and its type is sent as the request code.
     */
    private var selectedItem: QuickOptionItem.Filter.MultiOptionSelection? = null
    /**
     * Working copy of the selection's values. Each chip toggle replaces this list with updated
     * copies instead of mutating entries.
     */
    private var items = listOf<QuickOptionItem.Filter.MultiOptionSelection.ListItem>()

    companion object {
        fun show(fragmentManager: FragmentManager, item: QuickOptionItem.Filter.MultiOptionSelection) {
            val sheet = MultiOptionBottomSheetFragment().apply {
                // The key "item" must match the one read in onViewCreated.
                arguments = Bundle().apply { putParcelable("item", item) }
            }
            sheet.show(fragmentManager, MultiOptionBottomSheetFragment::class.java.simpleName)
        }
    }

    // Clears all selections
    private fun clearChipSelections() {
        // Unchecking a checked chip fires its change listener, so onChipCheckedChanged also runs
        // for it. The map below then forces every item to unselected regardless.
        binding.chipGroup.children.forEach {
            if (it is Chip) it.isChecked = false
        }
        items = items.map { it.copy(selected = false) }
    }

    // Creates a chip for the given item
    @SuppressLint("ResourceType")
    private fun createChip(item: QuickOptionItem.Filter.MultiOptionSelection.ListItem): Chip {
        return ChipBinding2.inflate(layoutInflater).root.apply {
            text = item.title
            isCheckable = true
            isChecked = item.selected
            chipBackgroundColor = ContextCompat.getColorStateList(requireContext(), R.drawable.chip_option_bg)
            setTextColor(ContextCompat.getColorStateList(requireContext(), R.drawable.chip_option_text))
            chipStrokeColor = ContextCompat.getColorStateList(requireContext(), R.drawable.chip_option_stroke)
            setOnCheckedChangeListener { button, isChecked ->
                onChipCheckedChanged(button, isChecked)
            }
        }
    }


    private fun onChipCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // A null selection counts as multi-select.
        val isMultiSelect = selectedItem?.multiSelect ?: true

        if (!isMultiSelect) {
            // In single-select mode every chip, including the tapped one, is unchecked before the
            // tapped chip is set back to its new state below.
            binding.chipGroup.children.forEach { if (it is Chip) it.isChecked = false }
        }

        button.isChecked = isChecked

        items = items.map {
            // Items are matched by title against the chip text, so every item with that title
            // takes the new state. In single-select mode all other items become unselected:
            // tapping B when A is selected leaves only B selected.
            if (it.title == button.text) it.copy(selected = isChecked)
            else it.copy(selected = if (isMultiSelect) it.selected else false)
        }
    }
    private fun onClearClicked(view: View) {
        clearChipSelections()
    }

    private fun applySheetHeight() {
        val metrics = DorneNexApplication.instance.resources.displayMetrics
        ConstraintSet().apply {
            clone(binding.root)
            // Targets the view with id root inside the cloned ConstraintLayout. On a 2000 px tall
            // display the height becomes (2000 * 0.7).toInt() = 1400 px. The display metrics come
            // from the application instance, not from the fragment's context.
            constrainHeight(R.id.root, (metrics.heightPixels * 0.7).toInt())
            applyTo(binding.root)
        }
    }

    private fun populateChips() {
        // With no items the chip group is left as inflated. Otherwise its existing children are
        // replaced.
        if (items.isNotEmpty()) {
            binding.chipGroup.removeAllViews()
            items.forEach { binding.chipGroup.addView(createChip(it)) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If both the host context and the parent fragment implement the listener, the parent
        // fragment wins because it is assigned second.
        if (context is QuickFilterBottomSheetListener) {
            listener = context
        }
        if (parentFragment is QuickFilterBottomSheetListener) {
            listener = parentFragment as QuickFilterBottomSheetListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = DorneNexBottomSheetDialog(
        requireContext(), R.style.CustomBottomSheetDialog
    ).apply {
        heightProvider = DialogHeightProvider(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FilterPanelBinding.inflate(inflater, container, false)
        // Called right after inflation because it clones binding.root, which must be a
        // ConstraintLayout.
        applySheetHeight()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding getter throws, so binding must not be touched once the view
        // is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve item from arguments
        selectedItem = arguments?.getParcelable("item")
        // A missing argument gives an empty list, so no chips are created.
        items = selectedItem?.values.orEmpty()

        // Populate chips
        populateChips()

        // Display selected item details
        selectedItem?.let {
            binding.subtitleText.text = it.title
        }

        // Handle button clicks for custom actions
        binding.titleText.setOnClickListener { onClearClicked(it) }
        binding.btnApply.setEnBtnClick {
            // Without a selection nothing happens. With one, only the selected items are sent, and
            // the sheet dismisses even when no listener is attached.
            selectedItem?.let { item ->
                listener?.onOptionsSelected(item.type, item, items.filter { it.selected })
                dismiss()
            }
        }
    }

    private class DialogHeightProvider(private val dialog: DorneNexBottomSheetDialog):
        HeightProvider {
        override fun getHeight(): Int {
            return 0
        }

    }
}
