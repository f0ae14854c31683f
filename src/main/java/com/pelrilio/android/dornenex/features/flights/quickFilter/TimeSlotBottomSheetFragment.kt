/*
 * Shows four fixed time-slot rows for a TimeSegment passed under ARG_TIMES and lets the user pick
 * at most one of them. items holds the segment's values. Row clicks map to indexes 0 to 3 and
 * either select that slot or clear everything, and selectTimeSlot both updates items and restyles
 * the matching row. labelFive mirrors the chosen slot as an "HH:MM - HH:MM" range. When the view
 * is created the state is reset first, and the slot selected in the arguments is then reapplied.
 * Submit reports every item with its flag under FLIGHT_TIME_SEGMENT and dismisses the sheet.
 */
package com.pelrilio.android.dornenex.features.flights.quickFilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.favorite.DorneNexBottomSheetDialog
import app.favorite.HeightProvider
import com.dornenex.common.util.SearchFilter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ItemLayoutBinding
import app.dialog.BaseSheetDialogFragment

class TimeSlotBottomSheetFragment : BaseSheetDialogFragment() {

    private var _binding: ItemLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Must be supplied in onAttach by the host context or the parent fragment. If neither
     * implements the interface, the submit click throws because this lateinit was never set.
     */
    private lateinit var listener: QuickFilterBottomSheetListener
    /**
     * Index i belongs to the i-th row wired in setUpClickListeners. After any click at most one
     * entry is selected.
     */
    private var items = listOf<QuickOptionItem.Filter.MultiOptionSelection.ListItem>()

    companion object {
        // Bundle key shared by show and both argument reads.
        private const val ARG_TIME_OPTIONS = "ARG_TIMES"
        fun show(fragmentManager: FragmentManager, item: QuickOptionItem.Filter.MultiOptionSelection.TimeSegment) =
            TimeSlotBottomSheetFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_TIME_OPTIONS, item) }
            }.show(fragmentManager, TimeSlotBottomSheetFragment::class.java.simpleName)
    }

    private fun clearSearchText() {
        // Emptied whenever the selection is cleared, so the range text never outlives its slot.
        binding.labelFive.setText("")
    }

    // Clears all selections
    private fun clearSelection() {
        // Only selected entries are copied. All four rows are then restyled to the idle drawable,
        // the primary text colour and the default icon, whether or not a row was selected.
        items = items.map { if (it.selected) it.copy(selected = false) else it }
        binding.apply {
            rowTwo.background = ResourceUtils.getDrawable(R.drawable.input_rect)
            rowOne.background = ResourceUtils.getDrawable(R.drawable.input_rect)
            rowThree.background = ResourceUtils.getDrawable(R.drawable.input_rect)
            headerLayout.background = ResourceUtils.getDrawable(R.drawable.input_rect)
            
            labelThree.setTextColor(ResourceUtils.getColorSafe(R.color.colorPrimary))
            labelTwo.setTextColor(ResourceUtils.getColorSafe(R.color.colorPrimary))
            labelFour.setTextColor(ResourceUtils.getColorSafe(R.color.colorPrimary))
            labelOne.setTextColor(ResourceUtils.getColorSafe(R.color.colorPrimary))
            
            iconThree.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_airplane_end))
            iconTwo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_airplane_start))
            iconFour.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_airplane_mid))
            iconOne.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_airplane_late))
        }
    }

    // Handles click on the first row
    private fun onFirstRowClicked(view: View) {
        // Selects slot 0 only if it exists and is unselected. Tapping an already selected slot, or
        // tapping when there are no items, clears the selection and the range text, so a second
        // tap toggles the slot off.
        if (items.getOrNull(0)?.selected == false) selectTimeSlot(0)
        else {
            clearSelection()
            clearSearchText()
        }
    }

    // Handles click on the second row
    private fun onSecondRowClicked(view: View) {
        // Same toggle as the first row, for index 1.
        if (items.getOrNull(1)?.selected == false) selectTimeSlot(1)
        else {
            clearSelection()
            clearSearchText()
        }
    }

    // Handles click on the third row
    private fun onThirdRowClicked(view: View) {
        // Same toggle, for index 2.
        if (items.getOrNull(2)?.selected == false) selectTimeSlot(2)
        else {
            clearSelection()
            clearSearchText()
        }
    }

    // Handles click on the fourth row
    private fun onFourthRowClicked(view: View) {
        // Same toggle, for index 3.
        if (items.getOrNull(3)?.selected == false) selectTimeSlot(3)
        else {
            clearSelection()
            clearSearchText()
        }
    }

    private fun setUpClickListeners() {
        binding.apply {
            // The views map to indexes in this order: rowTwo to 0, rowOne to 1, rowThree to 2 and
            // headerLayout to 3. selectTimeSlot highlights the same views for the same indexes.
            rowTwo.setOnClickListener { view: View -> onFirstRowClicked(view) }
            rowOne.setOnClickListener { view: View -> onSecondRowClicked(view) }
            rowThree.setOnClickListener { view: View -> onThirdRowClicked(view) }
            headerLayout.setOnClickListener { view: View -> onFourthRowClicked(view) }
        }
    }

    // Restores selected time slot from saved arguments
    private fun restoreSelectedTimeSlot() {
        // Reads the arguments rather than items because onViewCreated has already cleared every
        // flag in items. Only the first selected value is restored, and nothing happens when none
        // is selected.
        arguments?.getParcelable<QuickOptionItem.Filter.MultiOptionSelection.TimeSegment>(
            ARG_TIME_OPTIONS
        )?.also { timeSegment ->
            timeSegment.values.indexOfFirst { it.selected }.takeIf { it != -1 }?.let { restoredIndex ->
                selectTimeSlot(restoredIndex)
            }
        }
    }

    // Updates UI and item selection for a clicked time slot
    private fun selectTimeSlot(targetIndex: Int) {
        // Resetting first keeps the selection single, because the previous row's flag and styling
        // are cleared before the new ones are applied.
        clearSelection()
        items = items.mapIndexed { index, item ->
            if (index == targetIndex) item.copy(selected = true) else item
        }
        // Expects value to be two four-digit times joined by a hyphen, for example "0600-1200"
        // becomes "06:00 - 12:00". A value without a hyphen, or with a part shorter than four
        // characters, throws. targetIndex must also be within items.
        val parts = items[targetIndex].value.split("-")
        val begin = parts[0].let { begin -> "${begin.substring(0, 2)}:${begin.substring(2, 4)}" }
        val end = parts[1].let { finish -> "${finish.substring(0, 2)}:${finish.substring(2, 4)}" }
        binding.labelFive.setText("$begin - $end")
        // An index above 3 sets the flag and the range text but highlights no row.
        when (targetIndex) {
            0 -> {
                binding.rowTwo.background = ResourceUtils.getDrawable(R.drawable.box_active)
                binding.labelThree.setTextColor(ResourceUtils.getColorSafe(R.color.nav_indicator_bg_dark))
                binding.iconThree.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_airplane_end_active))
            }
            1 -> {
                binding.rowOne.background = ResourceUtils.getDrawable(R.drawable.box_active)
                binding.labelTwo.setTextColor(ResourceUtils.getColorSafe(R.color.nav_indicator_bg_dark))
                binding.iconTwo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_airplane_start_active))
            }
            2 -> {
                binding.rowThree.background = ResourceUtils.getDrawable(R.drawable.box_active)
                binding.labelFour.setTextColor(ResourceUtils.getColorSafe(R.color.nav_indicator_bg_dark))
                binding.iconFour.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_airplane_mid_active))
            }
            3 -> {
                binding.headerLayout.background = ResourceUtils.getDrawable(R.drawable.box_active)
                binding.labelOne.setTextColor(ResourceUtils.getColorSafe(R.color.nav_indicator_bg_dark))
                binding.iconOne.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_airplane_end_active))
            }
        }
    }

    // Assigns listener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is QuickFilterBottomSheetListener) {
            listener = context
        }
        if (parentFragment is QuickFilterBottomSheetListener) {
            listener = parentFragment as QuickFilterBottomSheetListener
        }
    }

    // Sets up bottom sheet dialog and height provider
    override fun onCreateDialog(savedInstanceState: Bundle?) = DorneNexBottomSheetDialog(
        requireContext(),
        R.style.CustomBottomSheetDialog
    ).apply {
        heightProvider = DialogHeightProvider(this@apply)
    }

    // Inflates view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ItemLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Cleans binding
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Initializes time slots from arguments
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val timeSegment = arguments?.getParcelable<QuickOptionItem.Filter.MultiOptionSelection.TimeSegment>(
            ARG_TIME_OPTIONS
        )
        // A missing argument leaves items empty, and every row tap then only clears.
        items = timeSegment?.values.orEmpty()
        // Order matters: the reset must run before restoreSelectedTimeSlot, or clearSelection
        // would wipe the restored highlight.
        clearSelection()
        clearSearchText()
        setUpClickListeners()
        restoreSelectedTimeSlot()
        binding.submitButton.setEnBtnClick {
            // Unlike the multi-option sheet, every item is sent whether selected or not, and no
            // source selection is passed, so receivers must read the selected flags.
            listener.onOptionsSelected(
                SearchFilter.FLIGHT_TIME_SEGMENT,
                null,
                items
            )
            dismiss()
        }
    }

    private class DialogHeightProvider(private val dialog: DorneNexBottomSheetDialog):
        HeightProvider {
        override fun getHeight(): Int {
            return 0
        }

    }
}
