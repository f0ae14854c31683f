/*
 * Shows a bottom-sheet list of bus companies with checkboxes and reports the picked company slugs
 * to the parent as a BUS_COMPANIES filter. onCreate reads the companies and any earlier picks from
 * the arguments. onCreateView builds itemList with a SelectAllItem at index 0, followed by one
 * CompanyFilterItem per company, and CompanyFilterAdapter flips the selected flags in that same
 * list. applySelectedFilters reads the flags back, reports them and dismisses, using the listener
 * that onAttach takes from the parent fragment.
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxItemBinding
import app.databinding.CheckboxRowLayoutBinding
import app.databinding.ItemListBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.entity.bus.search.CompanyX

class CompanyFilterFragment : BaseSheetDialogFragment() {
    /**
     * Null before onAttach and after onDetach; while it is null, applySelectedFilters neither
     * reports nor dismisses.
     */
    private var listener: OnFilterFragmentInteractionListener? = null

    /**
     * Null means there is no earlier pick, so every company starts selected; an empty list starts
     * with no company selected.
     */
    private var selectedItems: List<String>? = null

    /**
     * Holds the fragment's own itemList, so the selection changes made here are exactly what
     * applySelectedFilters later reads.
     */
    inner class CompanyFilterAdapter(
        private val context: Context,
        private val itemList: List<Any>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var companyViewType = 0
        private val footerViewType = 1


        inner class CompanyViewHolder(
            val binding: CheckBoxItemBinding
        ) : RecyclerView.ViewHolder(binding.root)

        inner class FooterViewHolder(
            val binding: CheckboxRowLayoutBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = itemList.size

        override fun getItemViewType(position: Int): Int {
            // Row type follows the item's class: companies get the checkbox layout and the
            // SelectAllItem row gets the row layout.
            return when (itemList[position]) {
                is CompanyFilterItem -> companyViewType
                is SelectAllItem -> footerViewType
                else -> -1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder? = null

            if (viewType == companyViewType) {
                val binding = CheckBoxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                viewHolder = CompanyViewHolder(binding)
            } else if (viewType == footerViewType) {
                val binding = CheckboxRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                viewHolder = FooterViewHolder(binding)
            }

            return viewHolder!!
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val selectedItemCount = itemList.filter {
                (it is CompanyFilterItem) && it.selected
            }.size
            val item = itemList[position]

            if (item is CompanyFilterItem) {
                (holder as CompanyViewHolder)

                holder.binding.setText(item.content)
                holder.binding.setChecked(item.selected)

                // Example: with A and B selected, tapping B clears it; tapping A after that leaves
                // it on, since it is then the only one selected.
                holder.binding.container.setOnClickListener {
                    val selectedItems = itemList.filter {
                        (it is CompanyFilterItem) && it.selected
                    }

                    // the last selected company cannot be deselected
                    item.also {
                        if (!(selectedItems.size == 1 && item.selected))
                            it.selected = !it.selected
                    }

                    // Row 0, the SelectAllItem row, is rebound along with the tapped row.
                    notifyItemChanged(0)
                    notifyItemChanged(position)
                }
                holder.binding.label.setOnClickListener {
                    // keep only the tapped company selected
                    itemList.filterIsInstance<CompanyFilterItem>().forEach {
                        it.selected = false
                    }

                    item.selected = true

                    // Any company row may have changed, so the whole list is rebound.
                    notifyDataSetChanged()
                }
            } else {
                (holder as FooterViewHolder)
                holder.binding.rowContainer.setOnClickListener { }
            }
        }
    }

    lateinit var binding: ItemListBinding

    lateinit var items: List<CompanyX>
    lateinit var itemList: MutableList<Any>

    /**
     * Row model whose selected flag is flipped in place; equals and hashCode include that flag, so
     * their results change when a company is toggled.
     */
    class CompanyFilterItem(
        val content: String,
        val slug: String,
        var selected: Boolean
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CompanyFilterItem) return false

            if (content != other.content) return false
            if (slug != other.slug) return false
            if (selected != other.selected) return false

            return true
        }

        override fun hashCode(): Int {
            var result = content.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + selected.hashCode()
            return result
        }

        override fun toString(): String {
            return "CompanyFilterItem(content=$content, slug=$slug, selected=$selected)"
        }
    }

    class SelectAllItem

    /**
     * Example: with three companies and slugs a and c selected, itemList holds four entries, 4 - 1
     * = 3 differs from 2, so [a, c] is sent; with all three selected, null is sent.
     */
    fun applySelectedFilters() {
        if (null != listener) {
            // every company selected (list minus the header row) means no company filter
            val filters = itemList.filterIsInstance<CompanyFilterItem>().filter {
                it.selected
            }.map {
                it.slug
            }.let {
                if (itemList.size - 1 == it.size)
                    null
                else
                    it
            }

            listener?.let {
                it.onFilterSuccess(SearchFilter.BUS_COMPANIES.code, filters, false)
            }

            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent that is neither type makes attaching fail with a RuntimeException.
        when (val parent = parentFragment) {
            is OnFilterFragmentInteractionListener -> {
                listener = parent
            }
            is AllFilterBusActivity -> {
                listener = parent
            }
            else -> {
                throw RuntimeException("$parent must implement OnFragmentInteractionListener")
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "items" argument fails here, and onCreateView relies on items being set.
            items = it.getParcelableArrayList("items")!!
            selectedItems = it.getStringArrayList("selectedItems")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemListBinding.inflate(inflater, container, false)

        // Example: companies A, B and C with slugs a, b and c, plus selectedItems [b], give
        // [SelectAllItem, A off, B on, C off].
        itemList = items.map {
            CompanyFilterItem(
                it.name,
                it.slug,
                false
            )
        }.toMutableList()
        itemList.add(0, SelectAllItem())

        selectedItems?.let { selectedEntries ->
            itemList.forEach {
                if (it is CompanyFilterItem) {
                    selectedEntries.forEach { entry ->
                        if (entry == it.slug) it.selected = true
                    }
                }
            }
        } ?: run {
            // With no earlier picks, the list is rebuilt with every company selected and is again
            // headed by SelectAllItem.
            itemList = items.map {
                CompanyFilterItem(
                    it.name,
                    it.slug,
                    true
                )
            }.toMutableList()
            itemList.add(0, SelectAllItem())
        }

        binding.button.setOnClickListener {
            applySelectedFilters()
        }

        binding.image.setOnClickListener {
            applySelectedFilters()
        }

        // Tapping the title selects every company, rebinds the list and scrolls to the top row.
        binding.title.setOnClickListener {
            itemList.forEach {
                if (it is CompanyFilterItem) it.selected = true
            }

            binding.list.adapter?.notifyDataSetChanged()
            binding.list.smoothScrollToPosition(0)
        }

        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.adapter = CompanyFilterAdapter(context!!, itemList)

        return binding.root
    }

    /**
     * Dropping the listener here keeps a later button tap from reporting to a parent the fragment
     * has left.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object

}
