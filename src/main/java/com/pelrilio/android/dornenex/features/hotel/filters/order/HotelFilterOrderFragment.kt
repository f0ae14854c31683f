/*
 * Shows a single-choice list of sort options from the navigation arguments and publishes the
 * chosen one as a fragment result on the activity's fragment manager. onCreate copies the argument
 * array into filterList, which the fragment and its OrderAdapter share and change in place.
 * Tapping a row clears every selected flag, sets that row's flag and calls applySelectedFilter.
 * applySelectedFilter wraps the first selected item in a SortDto, sends it under RESULT_KEY and
 * dismisses the sheet; with no selection it sends a null filter and leaves the sheet open. Reset
 * restores each item's default flag without sending anything.
 */
package com.pelrilio.android.dornenex.features.hotel.filters.order

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.RadioRowBinding2 as RadioRowBinding
import app.databinding.StatusListBinding
import app.dialog.BaseSheetDialogFragment
// The result screen and FilterHotelManager read this model tree's SortDto.
import com.dornenex.model.entity.common.SortDto
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.parcelize.Parcelize
import androidx.core.os.bundleOf

class HotelFilterOrderFragment :
    BaseSheetDialogFragment() {

    /**
     * Read lazily through fromBundle, which throws if sortList is absent or null.
     */
    val args: HotelFilterOrderFragmentArgs by navArgs()

    lateinit var binding: StatusListBinding

    lateinit var filterList: List<FilterItemOrder>
    /**
     * Starts true, the same default fromBundle uses when the argument is absent.
     */
    private var filterWhenClose = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toList builds a new list that holds the same FilterItemOrder instances, so selection
        // changes made here also change the argument array's elements.
        filterList = args.sortList.toList()
        filterWhenClose = args.filterWhenClose

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.screen_hotel_sort))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StatusListBinding.inflate(inflater, container, false)

        binding.recyclerList.layoutManager = LinearLayoutManager(context)

        binding.isActive = false
        binding.icon.setOnClickListener(::onCloseClick)
        // After any row tap at least one item is selected, so this callback sends the result and
        // dismisses the sheet right away.
        binding.recyclerList.adapter = OrderAdapter(requireContext(), this.filterList, isProgressShowing()) {
            applySelectedFilter()
        }
        binding.listContainer.setOnClickListener(::onSortHelpClick)
        binding.footer.setOnClickListener(::onResetClick)
        binding.title.setOnClickListener(::onApplyClick)

        // Logged with applied = false each time the view is created, before the user has chosen
        // anything.
        EventTracker.trackFilterApplied("order", "", false)

        return binding.root
    }

    /**
     * With no selected item applySelectedFilter does not dismiss, so the dismiss in each branch is
     * what closes the sheet in that case.
     */
    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (filterWhenClose) {
            applySelectedFilter()
            dismiss()
        } else {
            dismiss()
        }
    }

    private fun onSortHelpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        WebViewActivity.start(
            requireContext(),
            title = ResourceUtils.getString(R.string.sorting_criteria),
            url = "https://www.booking-portal.example/otel/siralama-kriterleri?isMobileApp=1",
            shouldReplace = false
        )
    }

    private fun onResetClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // If several items are marked as default they all become selected, and applySelectedFilter
        // then takes the first one.
        this.filterList.forEach { it.isSelected = it.isDefaultItem }
        // A full rebind is used because any row's state may have changed.
        binding.recyclerList.adapter?.notifyDataSetChanged()
    }

    private fun onApplyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        applySelectedFilter()
    }

    private fun applySelectedFilter() {
        // The first selected item wins; with [A unselected, B selected, C selected], B is sent.
        val selectedSort = this.filterList.firstOrNull { item -> item.isSelected }
        if (selectedSort != null) {
            sendFilterResult(
                0,
                SortDto(selectedSort.field, selectedSort.direction, selectedSort.isDefaultItem),
                false
            )

            EventTracker.trackFilterApplied(
                "order",
                "",
                true
            )
            dismiss()
        } else {
            // Sends a null filter and leaves the sheet open.
            sendFilterResult(
                0,
                null,
                false
            )
        }

        // Logged in both branches, whether or not a sort was sent.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.apply_order))
    }

    fun sendFilterResult(type: Int, sortDto: Any?, isFilterReset: Boolean = false) {
        val resultBundle = bundleOf()
        resultBundle.putInt("type", type)
        // The safe cast turns any value that is not a SortDto, including null, into a null filter
        // entry.
        resultBundle.putParcelable("filter", sortDto as? SortDto)
        resultBundle.putBoolean("isFilterReset", isFilterReset)

        // Posted on the activity's fragment manager, so a listener must be registered there under
        // RESULT_KEY to receive it.
        requireActivity().supportFragmentManager.setFragmentResult(RESULT_KEY, resultBundle)
    }

    /**
     * Parcelable so that an array of these can travel in the navigation Bundle; isSelected is the
     * only mutable field.
     */
    @Parcelize
    data class FilterItemOrder(
        var isSelected: Boolean,
        val content: String,
        val field: String,
        val direction: String,
        val isDefaultItem: Boolean,
        val description: String
    ) : Parcelable

    /**
     * Holds the fragment's own list, so any selection set here is what applySelectedFilter reads.
     */
    inner class OrderAdapter(
        private val context: Context,
        private val items: List<FilterItemOrder>,
        private val isSortMode: Boolean,
        private val onSelectionChanged: (() -> Unit)?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = this.items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This cast holds because onCreateViewHolder only ever returns OrderViewHolder.
            holder as OrderViewHolder
            holder.binding.text = this.items[position].content
            holder.binding.isChecked = this.items[position].isSelected

            val item = items[position]

            // When isSortMode is false, the content descriptions follow the row's selected state
            // and the fragment's whole binding is invalidated.
            if (!isSortMode) {
                if (item.isSelected) {
                    holder.binding.rowLayout.contentDescription = "cell_sort_none_none_selected"
                    holder.binding.radioButton.contentDescription = "filter_sort_none_none_selected_button"
                    holder.binding.labelText.contentDescription = "filter_sort_none_none_selected_label"
                } else {
                    holder.binding.rowLayout.contentDescription = "cell_sort_none_none_unselected"
                    holder.binding.radioButton.contentDescription = "filter_sort_none_none_unselected_button"
                    holder.binding.labelText.contentDescription = "filter_sort_none_none_unselected_label"
                }
                this@HotelFilterOrderFragment.binding.invalidateAll()
            }

            // The listener is set again on every bind and keeps the bound position. Example: with
            // row 1 selected, tapping row 3 clears row 1, refreshes it, then selects and refreshes
            // row 3, so one row stays selected.
            holder.binding.rowLayout.setOnClickListener { view ->
                items.forEachIndexed { index, it ->
                    if (it.isSelected) {
                        it.isSelected = false
                        notifyItemChanged(index)
                    }
                }

                this.items[position].isSelected = true
                notifyItemChanged(position)
                onSelectionChanged?.invoke() // 👈 call lambda
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val rowBinding = RadioRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderViewHolder(rowBinding)
        }

        inner class OrderViewHolder(
            val binding: RadioRowBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_SORT_DTO = "sortDto"
        private const val KEY_FILTER_ITEM_ORDER = "filterItemOrder"
        private const val KEY_FILTER_WHEN_CLOSE = "filterWhenClose"

        // Fragment result key under which the selected sort is delivered
        val RESULT_KEY = "RESULT_HOTEL_FILTER_ORDER"
    }
}
