/*
 * A search field and a horizontal row of selectable filter items, combined in one view that
 * reports typed text and chosen items through SearchAndFilterListener. Text changes pass through a
 * SearchDebouncer, which calls back into this view to toggle the clear icon, reset the item
 * selection, and forward the settled text. Item clicks reach ItemAdapter's callback, which updates
 * the shared FilterItem2 selection flags, repaints rows and reports the selected subset. The host
 * should assign items, then call setupRecyclerView and configure. configure opens or collapses the
 * input depending on whether items is empty at that moment.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding2
import app.extensions.dpToPx
import filter.FilterItem2
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.TextSpanUtils

/**
 * Implements the debouncer's callback interface so that it can pass itself to attach in configure.
 */
class SearchAndFilterView(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet),
    SearchDebouncer.DebouncedSearchListener {
    lateinit var recyclerView: RecyclerView
    lateinit var ivSearchOpen: AppCompatImageView
    lateinit var ivSearchClose: AppCompatImageView
    lateinit var ivClearEdt: AppCompatImageView
    lateinit var linLaySearch: LinearLayout
    lateinit var layoutSearchRoot: FrameLayout
    lateinit var linLayInput: LinearLayout
    lateinit var edtSearch: AppCompatEditText

    /**
     * Receives both outputs: debounced search text, and the list of selected items after each
     * click.
     */
    var searchAndFilterListener: SearchAndFilterListener? = null
    private var textWatcher: TextWatcher? = null

    /**
     * Lets openSearch skip its setup when the input is already open; closeSearch resets it to
     * false.
     */
    var inputOpen = false
    /**
     * These hold color and drawable resource IDs, not resolved colors. They are resolved with
     * ContextCompat when applied.
     */
    var normalTintColor = R.color.colorPrimary
    var selectedTintColor = R.color.colorAccent
    var selectedBackgroundDrawable = R.drawable.rounded_border_green_solid_shape

    /**
     * Read from the multi_select XML attribute in initViews. It defaults to true when the
     * attribute is absent.
     */
    var multiSelect = true

    /**
     * Passes the new list to the adapter before storing it. Before setupRecyclerView the adapter
     * is null, so the value is only stored and later handed to the new ItemAdapter.
     */
    var items: List<FilterItem2> = emptyList()
        set(value) {
            updateAdapterItems(value)
            field = value
        }

    /**
     * Property initializers and init blocks run in declaration order, so debouncer is still
     * unassigned here. initViews must not use it.
     */
    init {
        initViews(context, attributeSet)
    }

    private val debouncer = SearchDebouncer()

    /**
     * Parameter defaults overwrite the field defaults. For example, calling without
     * selectedTintColor sets it to colorPrimary, not the field's initial colorAccent. The prefix
     * is stored only as the EditText's tag.
     */
    fun configure(
        hintText: String,
        prefixText: String = "",
        normalTintColor: Int = R.color.colorPrimary,
        selectedTintColor: Int = R.color.colorPrimary,
        selectedBackgroundDrawable: Int = R.drawable.bg_border_purple_shape_transparent,
        layoutVisible: Boolean = true,
        iconRes: Int? = null,
        ics_close: Int? = null
    ) {
        edtSearch.tag = prefixText
        iconRes?.let { ivSearchOpen.setImageResource(it) }
        ics_close?.let { ivSearchClose.setImageResource(it) }
        this.normalTintColor = normalTintColor
        this.selectedTintColor = selectedTintColor
        this.selectedBackgroundDrawable = selectedBackgroundDrawable

        // Only hides the root. Passing true leaves the current visibility unchanged.
        if (!layoutVisible) layoutSearchRoot.visibility = View.GONE

        ivSearchOpen.setOnClickListener { openSearch(true) }
        ivSearchClose.setOnClickListener { closeSearch() }
        ivClearEdt.setOnClickListener { edtSearch.setText("") }
        edtSearch.hint = hintText
        edtSearch.setBackgroundResource(selectedBackgroundDrawable)

        debouncer.attach(edtSearch, 500, this)

        // With no filter items there is nothing to show in place of the input, so it starts open,
        // without focus.
        if (items.isEmpty()) openSearch()
        else closeSearch()
    }

    private fun initViews(context: Context, attributeSet: AttributeSet) {
        // Inflating with a null parent drops the layout's root params, so MATCH_PARENT params are
        // set by hand before adding.
        val view = LayoutInflater.from(context).inflate(R.layout.search_filter_view, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(view)

        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SearchAndFilterView)
        multiSelect = attributes.getBoolean(R.styleable.SearchAndFilterView_multi_select, true)
        // TypedArray must be recycled after reading; attributes is not used again.
        attributes.recycle()

        recyclerView = view.findViewById(R.id.recyclerView)

        ivSearchClose = view.findViewById(R.id.ivSearchClose)
        ivSearchOpen = view.findViewById(R.id.ivSearchOpen)
        ivClearEdt = view.findViewById(R.id.ivClearEdt)
        linLaySearch = view.findViewById(R.id.linLaySearch)
        linLayInput = view.findViewById(R.id.linLayInput)
        layoutSearchRoot = view.findViewById(R.id.layoutSearchRoot)
        edtSearch = view.findViewById(R.id.edtSearch)
    }

    /**
     * Mutates the shared FilterItem2 objects, so the adapter sees the change, then redraws every
     * row.
     */
    private fun clearSelection() {
        items.forEach { it.isSelected = false }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    // Clears the text without notifying the text watcher.
    private fun clearSearchText() {
        textWatcher?.let {
            edtSearch.removeTextChangedListener(it)
            edtSearch.setText("")
            edtSearch.addTextChangedListener(it)
        }
    }

    /**
     * Any new search resets the item selection, so text search and item filters are not combined.
     */
    override fun onSearchStarted() {
        clearSelection()
    }

    override fun onTextChanged2() {
        // INVISIBLE keeps the icon's space so the input does not shift. closeSearch uses GONE
        // instead.
        ivClearEdt.visibility = if (edtSearch.text.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun onSearchDebounced() {
        searchAndFilterListener?.onSearchTextChanged(edtSearch.text.toString())
    }

    // No animation is run; the end callback is invoked right away.
    private fun animateInput(
        fromX: Int, toX: Int, fromAlpha: Float, toAlpha: Float,
        view: View, onEnd: () -> Unit
    ) {
        onEnd()
    }

    /**
     * Unlike openSearch, this has no inputOpen guard and runs its steps on every call.
     */
    fun closeSearch() {
        val width = context.resources.displayMetrics.widthPixels
        ivClearEdt.visibility = View.GONE

        animateInput(width, 0, 1f, 0f, linLayInput) {
            edtSearch.visibility = View.GONE
            ivSearchOpen.setColorFilter(ContextCompat.getColor(context, normalTintColor), PorterDuff.Mode.SRC_IN)
            edtSearch.clearFocus()
            TextSpanUtils.helper.hideKeyboardFromView(edtSearch)
            inputOpen = false
        }
    }

    fun openSearch(focus: Boolean = false) {
        if (!inputOpen) {
            inputOpen = true
            ivClearEdt.visibility = if (edtSearch.text.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
            edtSearch.visibility = View.VISIBLE
            // The close button is shown only when there are items to switch back to.
            ivSearchClose.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            ivSearchOpen.setColorFilter(ContextCompat.getColor(context, selectedTintColor), PorterDuff.Mode.SRC_IN)

            // Focus and keyboard are requested only for user-initiated opens. The open icon passes
            // true; configure's automatic open does not.
            animateInput(0, context.resources.displayMetrics.widthPixels, 0f, 1f, linLayInput) {
                if (focus) {
                    edtSearch.requestFocus()
                    showSoftKeyboard(edtSearch)
                }
            }
        }
    }

    private fun showSoftKeyboard(view: View) {
        // A safe cast: if the service is not an InputMethodManager, nothing is shown.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    private fun updateAdapterItems(list: List<FilterItem2>) {
        (recyclerView.adapter as? ItemAdapter)?.updateItems(list)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun resetSearchView() {
        clearSelection()
        clearSearchText()
    }

    /**
     * The guard adds the decoration only once. RecyclerView sums the offsets of all decorations,
     * so a second call would otherwise double the spacing. The first item gets 13dp of left offset
     * and each later one 4dp, converted to pixels.
     */
    fun setupRecyclerView() {
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.left = (
                        if (parent.getChildAdapterPosition(view) == 0) 13 else 4
                    ).dpToPx(recyclerView.context).toInt()
                }
            })
        }

        // A new adapter is created on each call and captures the current items list.
        recyclerView.adapter = ItemAdapter(items) { item, position ->
            if (!multiSelect) {
                // Clears every item before toggling the clicked one, so at most one stays
                // selected. Other rows may have changed, so the whole list is redrawn.
                items.forEach { it.isSelected = false }
                item.isSelected = !item.isSelected
                recyclerView.adapter?.notifyDataSetChanged()
            } else {
                // In multi-select only the clicked item changes, so only its row is redrawn.
                item.isSelected = !item.isSelected
                recyclerView.adapter?.notifyItemChanged(position)
            }

            clearSearchText()

            // Reports the filtered subset, which may be empty when the last item is deselected.
            searchAndFilterListener?.onItemsSelected(
                items.filter { it.isSelected }
            )
        }
    }

    /**
     * Keeps its own reference to the list. updateItems swaps it but does not notify; the caller,
     * updateAdapterItems, does that.
     */
    class ItemAdapter(
        private var items: List<FilterItem2>,
        private val onItemClicked: (FilterItem2, Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        fun updateItems(list: List<FilterItem2>) {
            items = list
        }

        override fun getItemCount(): Int = items.size

        /**
         * The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemViewHolder).bind(items[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ImageOnlyBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemViewHolder(binding, onItemClicked)
        }
    }

    class ItemViewHolder(
        private val binding: ImageOnlyBinding2,
        private val onItemClicked: (FilterItem2, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterItem2, position: Int) {
            // The listener captures this bind's item and position. A rebind replaces it, so clicks
            // match the current data.
            binding.root.setOnClickListener { onItemClicked(item, position) }

            // Selection tint uses fixed theme colors, independent of the view's normalTintColor
            // and selectedTintColor.
            if (item.isSelected) {
                binding.imageView.setColorFilter(
                    ContextCompat.getColor(binding.imageView.context, R.color.colorAccent),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.imageView.setColorFilter(
                    ContextCompat.getColor(binding.imageView.context, R.color.colorOnSurface),
                    PorterDuff.Mode.SRC_IN
                )
            }

            binding.imageOnlyModel = item
            // Applies the data binding now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    interface SearchAndFilterListener {
        fun onItemsSelected(selected: List<FilterItem2>)
        fun onSearchTextChanged(text: String)
    }
}
