/*
 * Shows a bottom sheet that lets the user pick one sort order from a list of `FilterItemOrder`
 * rows and reports the choice to whichever parent implements
 * `OnFilterFragmentInteractionListener`. `newInstance` packs the request type, current `SortDto`,
 * row list and flags into arguments, and `onCreate` unpacks them. `onCreateView` then marks the
 * row matching the current sort and wires the buttons. The fragment and its adapter share one
 * mutable list, so a selection changed on either side shows up on the other. Results leave through
 * `submitSelection` (chosen order or null) or `applySelection` (reset to defaults).
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BooleanItemBinding
import app.databinding.RadioRowBinding2
import app.dialog.BaseSheetDialogFragment
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.SortDto
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.features.common.flightfilters.FilterListFragment
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import kotlinx.parcelize.Parcelize

class FilterOrderFragment : BaseSheetDialogFragment() {

    companion object {

        private const val TYPE_KEY = "type"
        private const val SORT_DTO_KEY = "sortDto"
        private const val FILTER_ITEM_ORDER_KEY = "filterItemOrder"

        private const val IS_FILTER_RESET_KEY = "isFilterReset"

        /**
         * Builds the sheet through arguments so the values survive recreation; `useBackNavigation`
         * is stored under `FilterListFragment`'s key and read back with a default of true.
         */
        fun newInstance(type: Int, sortDto: SortDto?, filterItemOrder: ArrayList<FilterItemOrder>, useBackNavigation: Boolean = true, filterResetFlag: Boolean = false) = FilterOrderFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE_KEY, type)
                putBoolean(FilterListFragment.getFilterWhenCloseKey(), useBackNavigation)
                putParcelable(SORT_DTO_KEY, sortDto)
                putParcelableArrayList(FILTER_ITEM_ORDER_KEY, filterItemOrder)
                putBoolean(IS_FILTER_RESET_KEY, filterResetFlag)
            }
        }

        /**
         * These accessors expose the private argument keys to code outside the companion.
         */
        fun getTypeKey(): String {

            return TYPE_KEY
        }

        fun getSortDtoKey(): String {

            return SORT_DTO_KEY
        }

        fun getFilterItemOrderKey(): String {

            return FILTER_ITEM_ORDER_KEY
        }

        fun getSIS_FILTER_IS_RESET_KEY(): String {

            return IS_FILTER_RESET_KEY
        }

    }

    /**
     * One sort option; `isSelected` is the only mutable field and is changed in place by both the
     * fragment and the adapter, while `field` and `direction` identify the option and become a
     * `SortDto` on submit.
     */
    @Parcelize
    data class FilterItemOrder(

            var isSelected: Boolean,
            val content: String,
            val field: String,
            val direction: String,
            val isDefaultItem:Boolean
    ) : Parcelable



    lateinit var binding: BooleanItemBinding
    private var callback: OnFilterFragmentInteractionListener? = null

    private var requestCode = 0
    /**
     * Assigned only in `onCreate` from arguments, so the sheet must be created with arguments or
     * any later access throws; the same list object is handed to the adapter.
     */
    lateinit var filterList: List<FilterItemOrder>
    private var sortDto: SortDto? = null
    private var useBackNavigation = true
    private var isFilterReset=false

    override fun onAttach(context: Context) {

        super.onAttach(context)

        // Takes the listener from the parent fragment; if the parent doesn't implement the
        // interface, `callback` stays null and every later report silently does nothing.
        if (parentFragment != null) {
            if (parentFragment is OneWaySearchResultsFragment) {

                callback = parentFragment as OneWaySearchResultsFragment
            } else if (parentFragment is TwoWaySearchResultsFragment) {

                callback = parentFragment as TwoWaySearchResultsFragment
            } else if (parentFragment is IxneNixSearchResultsFragment) {

                callback = parentFragment as IxneNixSearchResultsFragment
            } else if (parentFragment is HotelSearchResultActivity) {

                callback = parentFragment as HotelSearchResultActivity
            } else if (parentFragment is AllFilterBusActivity) {

                callback = parentFragment as AllFilterBusActivity
            } else
                callback = parentFragment as? OnFilterFragmentInteractionListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        arguments?.run {

            requestCode = getInt(FilterListFragment.getTypeKey())
            sortDto = getParcelable(SORT_DTO_KEY)
            isFilterReset=getBoolean(IS_FILTER_RESET_KEY, false);
            filterList = getParcelableArrayList(FILTER_ITEM_ORDER_KEY) ?: emptyList()
            useBackNavigation = getBoolean(FilterListFragment.getFilterWhenCloseKey(), true)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = BooleanItemBinding.inflate(inflater, container, false)

        binding.listView.layoutManager = LinearLayoutManager(activity)
        binding.setBooleanValue(false)

        // With a current sort, a row is selected only when both its `field` and `direction` match.
        // For example, sortDto ("price", "asc") checks only the price/asc row and unchecks all
        // others. If nothing matches, no row is checked; without a sortDto, the passed-in flags
        // are kept.
        sortDto?.run {
            filterList.forEach {

                val isDirectionSelected = it.direction == direction
                val isFieldSelected = it.field == field

                it.isSelected = isDirectionSelected && isFieldSelected
            }
        }

        // The icon closes, the footer resets to defaults, and the title confirms the current
        // choice.
        binding.iconView.setOnClickListener(::onCloseClick)

        binding.listView.adapter = FilterOrderAdapter(
            requireContext(),
            filterList,
            ::submitSelection,
            isProgressShowing()
        )
        binding.footerView.setOnClickListener(::onApplyClick)
        binding.titleView.setOnClickListener(::onConfirmClick)

        // Runs after the adapter is attached so the reset's `notifyDataSetChanged` reaches the
        // list; the reset is reported to the listener before the view is even returned.
        if(isFilterReset){
            applySelection()
        }
        return binding.root
    }

    private fun onCloseClick(view: View) {

        // With back navigation, closing behaves like confirming, which dismisses only if some row
        // is selected; otherwise the sheet closes without reporting anything.
        if (useBackNavigation) submitSelection() else dismiss()
    }

    private fun onApplyClick(view: View) {

        applySelection()
    }

    private fun onConfirmClick(view: View) {

        submitSelection()
    }

    // Restores every item to its default selection and reports the reset.
    private fun applySelection() {

        filterList.forEach {

            it.isSelected=it.isDefaultItem
        }
        callback?.onFilterSuccess(requestCode, null,true)
        binding.listView.adapter?.notifyDataSetChanged()
    }



    /**
     * Sends the first selected row as a `SortDto` and dismisses. When no row is selected it
     * reports null and leaves the sheet open, because `dismiss()` returns Unit and so the elvis
     * branch runs only when `firstOrNull` finds nothing.
     */
    fun submitSelection() {

        filterList.firstOrNull {

            it.isSelected
        }?.run {

            callback?.onFilterSuccess(requestCode, SortDto(field, direction, isDefaultItem))
            dismiss()
        } ?: run {

            callback?.onFilterSuccess(requestCode, null)
        }
    }

    override fun onDetach() {

        super.onDetach()
        // Dropping the listener on detach makes any report after detachment a no-op.
        callback = null
    }

    /**
     * Renders the rows as radio items and enforces single selection; `onItemSelected` is the
     * fragment's `submitSelection`, so a tap also submits.
     */
    inner class FilterOrderAdapter(

            private val context: Context,
            private val items: List<FilterItemOrder>,
            private val onItemSelected: (() -> Unit)?,
            private val skipDescriptions: Boolean,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            return FilterOrderViewHolder(RadioRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {

            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            (holder as FilterOrderViewHolder).binding.apply {

                text = items[position].content
                isChecked = items[position].isSelected

            }
            items[position].apply {

                // Content descriptions combine field, direction and state, e.g. field "price",
                // direction "asc", selected gives "cell_sort_price_asc_selected" on the row; they
                // are left untouched when `skipDescriptions` is true.
                if (!skipDescriptions) {
                    if (isSelected) {
                        holder.binding.rowLayout.contentDescription = "cell_sort_" + field + "_" + direction + "_selected"
                        holder.binding.radioButton.contentDescription = "filter_sort_" + field + "_" + direction + "_selected_button"
                        holder.binding.labelText.contentDescription = "filter_sort_" + field + "_" + direction + "_selected_label"
                    } else {
                        holder.binding.rowLayout.contentDescription = "cell_sort_" + field + "_" + direction + "_unselected"
                        holder.binding.radioButton.contentDescription = "filter_sort_" + field + "_" + direction + "_unselected_button"
                        holder.binding.labelText.contentDescription = "filter_sort_" + field + "_" + direction + "_unselected_label"
                    }
                    binding.invalidateAll()
                }
            }
            // The listener captures the bind-time position, which stays valid here because the
            // list is never reordered or resized.
            holder.binding.rowLayout.setOnClickListener { onItemClick(position, it) }
        }

        /**
         * Clears every currently selected row before checking the tapped one, so exactly one row
         * ends selected even if several were set beforehand. Only the rows that changed are
         * redrawn.
         */
        private fun onItemClick(position: Int, view: View) {


            items.forEachIndexed { itemPosition, item ->

                if (item.isSelected) {

                    item.isSelected = false
                    notifyItemChanged(itemPosition)
                }
            }

            items[position].isSelected = true
            notifyItemChanged(position)

            // Invoked after the list update, so `submitSelection` finds the tapped row as the
            // first selected one.
            onItemSelected?.invoke()
        }

        inner class FilterOrderViewHolder(val binding: RadioRowBinding2) : RecyclerView.ViewHolder(binding.root)
    }
}
