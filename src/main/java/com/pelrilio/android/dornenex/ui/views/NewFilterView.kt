/*
 * Shows FilterItem2 entries in a RecyclerView as tinted icons, lets the user select one or many,
 * and reports the selected entries to a listener. The view and FilterAdapter share the same
 * FilterItem2 objects, so selection lives in each item's isSelected flag rather than in the
 * adapter. setupRecycler must run before clicks do anything, because it creates the adapter and
 * its click callback; assigning items before that only stores the list. A click goes from
 * FilterViewHolder through the adapter's callback into this view, which updates the flags, redraws
 * rows and calls OnFilterChangeListener.
 */
package com.pelrilio.android.dornenex.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.R
import app.extensions.dpToPx
import app.databinding.ImageOnlyBinding2 as ItemFilterBinding
import td.FilterItem2

class NewFilterView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    var searchAndFilterListener: OnFilterChangeListener? = null
    lateinit var recyclerView: RecyclerView

    /**
     * Read from the multi_select attribute in initView; when false, at most one item is selected
     * at a time.
     */
    var multiSelect = true
    var selectedTintColor = R.color.green
    var normalTintColor = R.color.greyLight
    var selectedBackgroundDrawable = R.drawable.circle
    /**
     * The setter pushes the new list into an existing adapter and redraws every row; before
     * setupRecycler there is no adapter, so only the field is stored and setupRecycler picks it
     * up.
     */
    var items: List<FilterItem2> = emptyList()
        set(value) {
            updateAdapterItems(value)
            field = value
        }

    init {
        initView(context, attributeSet)
    }

    /**
     * Resets every item's flag and redraws all rows, but does not call the listener.
     */
    private fun clearSelection() {
        for (filterItem2 in items) {
            filterItem2.isSelected = false
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun initView(context: Context, attributeSet: AttributeSet) {
        // Inflated with no parent, so layout params are set by hand before it is added as this
        // view's child.
        val contentView = LayoutInflater.from(this.context).inflate(R.layout.filter_view, null as ViewGroup?)
        contentView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(contentView);
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SearchAndFilterView)
        // Multi-select is the default when the attribute is absent.
        multiSelect = typedArray.getBoolean(R.styleable.SearchAndFilterView_multi_select, true)
        typedArray.recycle()
        this.recyclerView = contentView.findViewById<View>(R.id.recyclerView) as RecyclerView;
    }

    private fun updateAdapterItems(list: List<FilterItem2>) {
        val filterAdapter = recyclerView.adapter as? FilterAdapter
        // With no FilterAdapter set, both calls do nothing.
        filterAdapter?.setItems2(list)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupRecycler() {
        // The guard keeps repeated setupRecycler calls from stacking decorations, which would add
        // the offsets again on each call.
        if (this.recyclerView.itemDecorationCount == 0) {
            this.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Position 0 gets 13 dp of left space and every other position 4 dp, so
                    // positions 0, 1, 2 get 13, 4 and 4 dp.
                    outRect.left = (if (parent.getChildAdapterPosition(view) == 0) {
                        13.dpToPx(recyclerView.context)
                    } else {
                        4.dpToPx(recyclerView.context)
                    }).toInt()
                }
            })
        }
        // Each call builds a new adapter around the current items list.
        recyclerView.adapter = FilterAdapter(items) { filterItem2, position ->
            val wasSelected = filterItem2.isSelected
            if (!multiSelect) {
                // Clear all selections before selecting the new item
                items.forEach { it.isSelected = false }
                // Uses the state from before the clear, so clicking the selected item leaves
                // nothing selected, while clicking another item selects only that one.
                filterItem2.isSelected = !wasSelected
                // Any row may have changed, so all rows are redrawn.
                recyclerView.adapter?.notifyDataSetChanged()
            } else {
                filterItem2.isSelected = !filterItem2.isSelected // Toggle the selection
                recyclerView.adapter?.notifyItemChanged(position) // Refresh only this card
            }
            // Runs after every click in either mode, passing selected items in list order, or an
            // empty list when none are selected.
            searchAndFilterListener?.onSelectionChanged(items.filter { it.isSelected })
        }
    }

    fun notifySelectionChanged() {
        // Listeners receive the items that are currently selected, in item order.
        val onFilterChangeListener = searchAndFilterListener
        val selectedItems = ArrayList<FilterItem2>()
        for (item in items) {
            if (item.isSelected) {
                selectedItems.add(item)
            }
        }
        // Unlike the click path, no rows are redrawn here.
        onFilterChangeListener?.onSelectionChanged(selectedItems)
    }

    class FilterAdapter(
        private var items: List<FilterItem2>,
        private val onItemClicked: (FilterItem2, position: Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder is cast unchecked; onCreateViewHolder only ever builds FilterViewHolder.
            val model = items[position]
            (holder as FilterViewHolder).bind(model, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterViewHolder(binding, onItemClicked)
        }

        fun setItems2(filterItem2s: List<FilterItem2>) {
            // Only swaps the reference; the caller, as in updateAdapterItems, must notify the
            // change.
            this.items = filterItem2s
        }
    }

    class FilterViewHolder(
        private val binding: ItemFilterBinding,
        private val onItemClicked: (FilterItem2, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onRowClicked(holder: FilterViewHolder, model: FilterItem2, i: Int, v: View) {
            holder.onItemClicked(model, i)
        }

        fun bind(model: FilterItem2, position: Int) {
            // The listener is replaced on each bind and captures the position as it was at bind
            // time.
            binding.root.setOnClickListener {
                onRowClicked(this, model, position, it)
            }
            // SRC_IN keeps the icon's shape from its alpha but fills it with green when selected
            // or light grey otherwise.
            if (model.isSelected) {
                binding.imageView.setColorFilter(ContextCompat.getColor(binding.imageView.context, R.color.green),
                    PorterDuff.Mode.SRC_IN)
            } else {
                binding.imageView.setColorFilter(ContextCompat.getColor(binding.imageView.context, R.color.greyLight),
                    PorterDuff.Mode.SRC_IN)
            }
            binding.model = model
            // Applies the model binding now instead of on the next frame, so a recycled row does
            // not briefly show its previous model.
            binding.executePendingBindings()
        }
    }

    interface OnFilterChangeListener {
        fun onSelectionChanged(selectedItems: List<FilterItem2>)
    }
}
