/*
 * Shows a bottom sheet of checkable bus stops, headed by a select-all row, and reports the choice
 * to the parent fragment. Arguments read in onCreate give the filter type, title, stop names and
 * any earlier selection. onCreateView turns them into itemList, which the inner BusStopsAdapter
 * shares by reference and changes in place as stops are tapped. applyFilter reads the same list,
 * sends the chosen names to the listener set in onAttach and closes the sheet. A null selection
 * stands for all stops, both coming in and going out.
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.databinding.ButtonListBinding
import app.databinding.CheckboxRowLayoutBinding
import app.databinding.CheckableItemBinding
import app.dialog.BaseSheetDialogFragment
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment

class BusStopsFilterFragment : BaseSheetDialogFragment() {

    private var type: Int = 0
    lateinit var title: String
    lateinit var items: List<String>
    lateinit var itemList: MutableList<Any>
    private var selectedItems: List<String>? = null
    lateinit var binding: ButtonListBinding
    private var listener: OnFilterFragmentInteractionListener? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title and items arguments are required by the non-null assertions, while
        // selectedItems may be absent. With no arguments at all the lateinit fields stay unset,
        // and onCreateView fails at its first use of title.
        arguments?.let {
            type = it.getInt("type")
            title = it.getString("title")!!
            items = it.getStringArrayList("items")!!
            selectedItems = it.getStringArrayList("selectedItems")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonListBinding.inflate(inflater, container, false)
        binding.subtitleText.text = title
        itemList = items.map { BusStopsFilterItem(it) }.toMutableList()
        // Index 0 always holds the SelectAllItem; the adapter's header view type and its
        // notifyItemChanged(0) depend on that position.
        itemList.add(0, SelectAllItem())
        // A stored selection marks the matching stops; with none, the list is rebuilt with every
        // stop selected, which matches applyFilter's use of null for all.
        if (selectedItems != null) {
            itemList.forEach {
                if (it is BusStopsFilterItem) {
                    selectedItems?.forEach { content ->
                        if (content == it.content) {
                            it.selected = true
                        }
                    }
                }
            }
        } else {
            itemList = items.map { BusStopsFilterItem(it, true) }.toMutableList()
            itemList.add(0, SelectAllItem())
        }
        // Both logoImage and confirmButton apply the filter, and titleText selects all stops.
        binding.logoImage.setOnClickListener(::onApplyClick)
        binding.titleText.setOnClickListener(::onSelectAllClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.itemRecycler.layoutManager = LinearLayoutManager(activity)
        // The adapter gets this same itemList instance, so its toggles are what applyFilter later
        // reads.
        val itemAdapter = BusStopsAdapter(context!!, itemList)
        binding.itemRecycler.adapter = itemAdapter
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment can act as listener; with no parent, or a parent of any other
        // type, attaching throws.
        when {
            parentFragment != null && parentFragment is OnFilterFragmentInteractionListener ->
                listener = parentFragment as OnFilterFragmentInteractionListener
            parentFragment != null && parentFragment is AllFilterBusActivity ->
                listener = parentFragment as AllFilterBusActivity
            else -> throw RuntimeException("$parentFragment must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun onApplyClick(view: View) {
        applyFilter()
    }

    private fun onSelectAllClick(view: View) {
        // Marks every stop, skipping the SelectAllItem, then redraws the whole list.
        itemList.forEach {
            when (it) {
                is BusStopsFilterItem -> it.selected = true
            }
        }
        binding.itemRecycler.adapter?.notifyDataSetChanged()
    }

    private fun onConfirmClick(view: View) {
        applyFilter()
    }

    private fun applyFilter() {
        // With no listener attached, nothing is sent and the sheet stays open.
        listener?.let {
            // Gives null when every stop is selected and the selected names otherwise: with five
            // stops and three ticked the listener gets those three, with all five it gets null.
            // The count is compared with items.size, so duplicate names are counted separately.
            val selectedOptions: List<String>? =
                if (itemList.filterIsInstance<BusStopsFilterItem>().filter { item -> item.selected }
                        .map { item -> item.content }.size != items.size) {
                    itemList.filterIsInstance<BusStopsFilterItem>().filter { item -> item.selected }
                        .map { item -> item.content }
                } else null
            it.onFilterSelected(type, selectedOptions)
            dismiss()
        }
    }

    inner class BusStopsAdapter(
        private val context: Context,
        private val itemList: List<Any>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Stops use view type 0 and the select-all row type 1; any other item maps to -1, which
         * onCreateViewHolder rejects by throwing.
         */
        private var stopViewType = 0
        private val headerViewType = 1

        override fun getItemViewType(position: Int): Int =
            when (itemList[position]) {
                is BusStopsFilterItem -> stopViewType
                is SelectAllItem -> headerViewType
                else -> -1
            }

        override fun getItemCount(): Int = itemList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            when (viewType) {
                stopViewType -> {
                    val binding = CheckableItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return BusStopItemViewHolder(binding)
                }
                headerViewType -> {
                    val binding = CheckboxRowLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return BusStopFooterViewHolder(binding)
                }
                else -> throw NullPointerException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val selectedItems = itemList.filter { it is BusStopsFilterItem && it.selected }
            val selectedItemsCount = selectedItems.size
            val item = itemList[position]
            when (item) {
                is BusStopsFilterItem -> {
                    val stopViewHolder = holder as BusStopItemViewHolder
                    stopViewHolder.binding.title = item.content
                    stopViewHolder.binding.selected = item.selected
                    // Tapping the row toggles the stop, while tapping its label selects that stop
                    // alone.
                    stopViewHolder.binding.container.setOnClickListener { onStopClick(item, position, it) }
                    stopViewHolder.binding.labelText.setOnClickListener { onSelectExclusive(item, it) }
                }

                else -> {
                    val headerViewHolder = holder as BusStopFooterViewHolder
                    // The select-all row's own click does nothing; selecting all goes through
                    // titleText in the fragment.
                    headerViewHolder.binding.rowContainer.setOnClickListener {
                        onNoOpClick(it)
                    }
                }
            }
        }

        private fun onStopClick(item: Any, position: Int, view: View) {
            // With one stop selected, tapping that stop leaves the condition false, so it stays
            // selected; tapping an unselected stop always selects it.
            val selectedItems = itemList.filter { it is BusStopsFilterItem && it.selected }
            // The last selected stop cannot be deselected
            if (selectedItems.count() != 1 || !(item as BusStopsFilterItem).selected) {
                val stopItem = item as BusStopsFilterItem
                stopItem.selected = !stopItem.selected
            }
            // Position 0 is refreshed too, so the select-all row is redrawn after each toggle.
            notifyItemChanged(position)
            notifyItemChanged(0)
        }

        private fun onSelectExclusive(item: Any, view: View) {
            itemList.forEach {
                when (it) {
                    is BusStopsFilterItem -> it.selected = false
                }
            }
            (item as BusStopsFilterItem).selected = true
            // Every row's flag may have changed, so the whole list is redrawn.
            notifyDataSetChanged()
        }

        private fun onNoOpClick(view: View) {

        }

        inner class BusStopItemViewHolder(val binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root)
        inner class BusStopFooterViewHolder(val binding: CheckboxRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * selected is changed in place by the adapter and the fragment, and as a data class property
     * it also takes part in equals and hashCode.
     */
    data class BusStopsFilterItem(val content: String, var selected: Boolean = false)
    class SelectAllItem

}
