/*
 * Shows one search filter's choices as a checkbox list in a bottom sheet and sends the chosen
 * values back to the host screen. onCreate copies the arguments into fields. onCreateView builds
 * itemList from them, checks each choice against the saved selection, puts a placeholder row first
 * and wires the buttons. The adapter receives that same itemList, so taps on rows change the
 * objects that applyFilters later reads. applyFilters passes the filter type and selected values
 * to a listener, then dismisses and logs an analytics event; onAttach finds the listener among the
 * parent fragment types and onDetach clears it.
 */
package com.pelrilio.android.dornenex.features.common.flightfilters

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.CheckBoxBinding3 as CheckBoxBinding
import app.databinding.CheckboxPairBindingBase
import app.databinding.FilterListBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.ModuleType
import com.dornenex.common.util.SearchFilter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusActivity
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.hotel.filters.all.AllFilterHotelActivity
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * This dialog is used for displaying the choices of a single filter on search results
 *
 * @property type type of selected filter, matched against [SearchFilter] codes.
 * @property tag reported with the hotel filter events
 * @property itemList List of choices to display on list
 */
class FilterListFragment : BaseSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so views can only be touched after the view is created.
     */
    lateinit var binding: FilterListBinding
    lateinit var title: String
    lateinit var moduleType: String
    /**
     * Choices taken from the arguments, or an empty list when that key is missing; these lateinit
     * fields stay unassigned if the fragment has no arguments.
     */
    lateinit var allFilterParameters: List<FilterListItem>


    /**
     * Holds the PlaceholderItem at index 0 followed by the FilterListItem choices; the adapter
     * uses this same list instance.
     */
    lateinit var itemList: MutableList<Any>
    /**
     * Filled from the arguments in onCreate and compared with SearchFilter codes for row labels
     * and analytics.
     */
    var type = 0
        private set
    private var tag = ""
    private var listener: OnFilterFragmentInteractionListener? = null
    /**
     * Values that start checked; when it is null, every choice starts checked.
     */
    private var selectedItems: List<String>? = null
    /**
     * When true, the close icon applies the current selection instead of only dismissing.
     */
    private var filterWhenClose = true
    /**
     * When false, selecting every choice is reported as null rather than as the full list of
     * values.
     */
    private var filterWithAllItems = true

    /**
     * Argument keys read in onCreate; two of them are exposed through getters.
     */
    companion object {
        private const val moduleTypeKey = "module_type"
        private const val typeKey = "type"
        private const val titleKey = "title"
        private const val tagKey = "tag"
        private const val filterWhenCloseKey = "filterWhenClose"
        private const val filterWithAllItemsKey = "filterWithAllItems"
        private const val filterItemsKey = "filterItems"
        private const val selectedItemsKey = "selectedItems"

        fun getFilterWhenCloseKey() = filterWhenCloseKey
        fun getTypeKey() = typeKey
    }

    /**
     * One selectable choice: value is what gets reported, selected is toggled by the list rows,
     * defaultValue is what a tap on the title restores, and enabled controls whether the row is
     * usable.
     */
    class FilterListItem(
        val title: String?,
        val value: String,
        var selected: Boolean,
        var defaultValue: Boolean = true,
        var enabled: Boolean = true,
        var imageResource: Int? = null
    ) :
        Parcelable {

        /**
         * All six properties are compared, including the mutable selected flag, so toggling a
         * choice changes its equality and hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterListItem) return false

            if (title != other.title) return false
            if (value != other.value) return false
            if (selected != other.selected) return false
            if (defaultValue != other.defaultValue) return false
            if (enabled != other.enabled) return false
            if (imageResource != other.imageResource) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + value.hashCode()
            result = 31 * result + selected.hashCode()
            result = 31 * result + defaultValue.hashCode()
            result = 31 * result + enabled.hashCode()
            result = 31 * result + (imageResource?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FilterListItem(title=$title, value=$value, selected=$selected, defaultValue=$defaultValue, isEnabled=$enabled, filterImageResource=$imageResource)"
        }

        /**
         * Fields are written in a fixed order that createFromParcel reads back in the same order;
         * booleans travel as 1 or 0 ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(value)
            parcel.writeInt(if (selected) 1 else 0)
            parcel.writeInt(if (defaultValue) 1 else 0)
            parcel.writeInt(if (enabled) 1 else 0)
            // A present image resource is written as a 1 flag followed by its value
            val resource = imageResource
            if (resource == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(resource)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the fields in write order; value is asserted non-null, and the image resource is
         * read only when the preceding flag is nonzero.
         */
        companion object CREATOR : Parcelable.Creator<FilterListItem> {
            override fun createFromParcel(parcel: Parcel): FilterListItem {
                return FilterListItem(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FilterListItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Marker object that holds row 0 and is drawn with the second row layout.
     */
    class PlaceholderItem

    /**
     * Does nothing, not even dismiss, when no listener was found in onAttach.
     */
    fun applyFilters() {
        listener?.let { filterListener ->
            val selectedChoices = itemList
                .filterIsInstance<FilterListItem>().filter { it.selected }
            var values: List<String>? = selectedChoices.map { it.value }
            val titles = selectedChoices.map { it.title }

            // itemList also holds the placeholder item, so all choices selected means no filter
            if (!filterWithAllItems) {
                // Example: with a placeholder and three choices, itemList.size is 4, so three
                // selected values give 4 - 1 == 3 and the result becomes null.
                if (itemList.size - 1 == values?.size)
                    values = null
            }

            // The listener receives the result before the dialog is dismissed and before the event
            // is logged.
            filterListener.onFilterSuccess(type, values)

            dismiss()
            // Hotel screens log the tag with the first selected title, or an empty string when
            // nothing is selected.
            val isHotelModule = moduleType == ModuleType.Hotel.label
            if(isHotelModule)
                EventTracker.trackFilterApplied(tag, titles.firstOrNull() ?: "", true)
            else {
                // Other modules look up the SearchFilter by code and log nothing if none matches;
                // a title is logged only when exactly one value is selected, and null values count
                // as not one.
                val filter = SearchFilter.entries.firstOrNull { it.code == type }
                if(filter != null) {
                    if (values?.size == 1)
                        EventTracker.trackFilterSelected(filter, titles.firstOrNull() ?: "")
                    else
                        EventTracker.trackFilterSelected(filter, "")
                }
            }
        }
    }

    /**
     * The listener is set only when the parent fragment is one of the six listed host types; any
     * other parent leaves it null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        parentFragment?.let {
            when (it) {
                is OneWaySearchResultsFragment -> {
                    listener = it
                }
                is TwoWaySearchResultsFragment -> {
                    listener = it
                }
                is IxneNixSearchResultsFragment -> {
                    listener = it
                }
                is HotelSearchResultActivity -> {
                    listener = it
                }
                is AllFilterHotelActivity -> {
                    listener = it
                }
                is AllFilterBusActivity -> {
                    listener = it
                }

            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            // The module falls back to Flight when it is not given, and both booleans default to
            // true.
            moduleType = it.getString(moduleTypeKey, ModuleType.Flight.label)
            type = it.getInt(typeKey)
            tag = it.getString(tagKey) ?: ""
            title = it.getString(titleKey) ?: ""
            allFilterParameters = it.getParcelableArrayList(filterItemsKey) ?: emptyList()
            selectedItems = it.getStringArrayList(selectedItemsKey)
            filterWhenClose = it.getBoolean(filterWhenCloseKey, true)
            filterWithAllItems = it.getBoolean(filterWithAllItemsKey, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterListBinding.inflate(inflater, container, false)
        binding.subtitleText.text = title

        // A new list is made, so adding the placeholder leaves allFilterParameters unchanged.
        itemList = allFilterParameters.toMutableList()

        // Runs before the placeholder is added, so every element can be cast; for example,
        // selectedItems ["1"] checks only the choice whose value is "1".
        itemList
            .forEach { item ->
                (item as FilterListItem).selected = selectedItems?.contains(item.value) ?: true
            }

        // Row 0 is the placeholder, which is why the row click listener also refreshes position 0.
        itemList.add(0, PlaceholderItem())


        binding.actionButton.setOnClickListener {
            applyFilters()
        }
        // The close icon applies or discards the selection depending on filterWhenClose.
        binding.imageView.setOnClickListener {
            if (filterWhenClose) applyFilters()
            else dismiss()
        }
        // Tapping the title restores every choice to its defaultValue, redraws the whole list and
        // scrolls back to the top.
        binding.titleText.setOnClickListener {
            itemList.forEach {
                if (it is FilterListItem)
                    it.selected = it.defaultValue
            }
            binding.itemList.adapter?.notifyDataSetChanged()
            binding.itemList.smoothScrollToPosition(0)
        }
        binding.itemList.layoutManager = LinearLayoutManager(activity)
        // context!! requires the fragment to be attached when the view is created.
        binding.itemList.adapter = FilterAdapter(context = context!!, itemList)

        // Hotel screens log an event when the sheet opens, with an empty title and false.
        if(moduleType == ModuleType.Hotel.label)
            EventTracker.trackFilterApplied(
            tag, "", false)

        return binding.root
    }


    /**
     * Clearing the listener means an applyFilters call after detachment reports nothing.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    inner class FilterAdapter(
        private val context: Context,
        private val items: List<Any>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Row types: 0 for a FilterListItem and 1 for the PlaceholderItem, as chosen in
         * getItemViewType.
         */
        private var ITEM_VIEW_TYPE = 0

        private val FOOTER_VIEW_TYPE = 1

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            var viewHolder: RecyclerView.ViewHolder? = null
            if (viewType == ITEM_VIEW_TYPE) {
                val binding = CheckBoxBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                viewHolder = ItemViewHolder(
                    binding)
            } else if (viewType == FOOTER_VIEW_TYPE) {
                val binding =
                    CheckboxPairBindingBase.inflate(LayoutInflater.from(parent.context),
                        parent, false
                    )
                viewHolder = FooterViewHolder(
                    binding)
            }
            return viewHolder!!
        }


        /**
         * Any element that is neither type is given -1.
         */
        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is FilterListItem -> ITEM_VIEW_TYPE
                is PlaceholderItem -> FOOTER_VIEW_TYPE
                else -> {
                    -1
                }
            }
        }

        inner class ItemViewHolder(
            val binding: CheckBoxBinding
        ) :
            RecyclerView.ViewHolder(binding.root)

        inner class FooterViewHolder(
            val binding: CheckboxPairBindingBase) :
            RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            items.filter { it is FilterListItem && it.selected }.size

            val item = items[position]
            if (item is FilterListItem) {
                (holder as ItemViewHolder).binding.setText(
                if (moduleType == ModuleType.Flight.label && (type == SearchFilter.FLIGHT_BAGGAGE.code)
                    ) {
                        if (item.title!!.startsWith("0")) {
                            ResourceUtils.getString(R.string.baggage_without_baggage)
                        } else {
                            ResourceUtils.getStringFormatted(
                                R.string.title_kg_format,
                                item.title?.toInt() ?: 0
                            )
                        }
                    } else if (moduleType == ModuleType.Flight.label && type == SearchFilter.FLIGHT_TRANSFER.code) {
                        // For the flight transfer filter the label comes from the value: "0"
                        // direct, "1" one transfer, "2" two transfers, and any other value shows
                        // empty text.
                        if (item.value == "0") ResourceUtils.getString(R.string.filter_direct_flight)
                        else if (item.value == "1" ) ResourceUtils.getString(R.string.filter_1_transfer)
                        else if (item.value == "2") ResourceUtils.getString(R.string.filter_2_transfer)
                        else ""
                    }
                    else item.title
                )
                holder.binding.setFlag(
                    item.selected
                )

                // A disabled choice turns off its checkbox, row and text and is drawn at 0.6
                // alpha, but its click listeners are still set.
                holder.binding.checkBox.isEnabled = item.enabled
                holder.binding.layout.isEnabled = item.enabled
                holder.binding.textView.isEnabled = item.enabled
                holder.binding.layout.alpha =
                    if (item.enabled) 1.0f else 0.6f

                // The selected count covers all choices; for example, with one choice checked,
                // tapping that choice leaves it checked, while tapping an unchecked choice always
                // checks it.
                holder.binding.layout.setOnClickListener {
                    // The last selected choice cannot be deselected
                    val selectedChoiceCount = items.count { it is FilterListItem && it.selected }
                    if (selectedChoiceCount != 1 || !item.selected)
                        item.selected = !item.selected
                    notifyItemChanged(position)
                    // Position 0 is refreshed as well because that is where the placeholder row
                    // sits.
                    notifyItemChanged(0)
                }

                // Tapping the label text makes this choice the only checked one, then redraws
                // every row.
                holder.binding.textView.setOnClickListener {
                    items.forEach {
                        if (it is FilterListItem)
                            it.selected = false
                    }
                    item.selected = true
                    notifyDataSetChanged()

                }

            } else {
                (holder as FooterViewHolder).binding.container.setOnClickListener {

                }
            }
        }


    }
}
