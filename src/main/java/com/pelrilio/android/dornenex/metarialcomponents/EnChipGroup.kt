/*
 * Shows filter options as checkable chips that wrap into rows, with an optional leading chip that
 * checks or clears all of them. bindChips takes a module label and a list, stores the list and
 * rebuilds every chip view. The hotel label selects one path, where entries are replaced by copies
 * and the whole list goes to the listener; any other label selects a path where entries are
 * changed in place and only the selected values are sent. Each chip's check listener updates the
 * stored list according to selectionType, notifies the listener and then resyncs the select-all
 * chip. onLayout places chips from the start edge, wrapping rows and mirroring for RTL, while
 * onMeasure caps the height.
 */
package com.pelrilio.android.dornenex.metarialcomponents

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.content.ContextCompat
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.hotel.search.HotelFilterParameterType
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.pelrilio.android.dornenex.R
import app.filter.FilterSelectionListener as PaymentFlowType
import com.pelrilio.android.dornenex.features.common.flightfilters.FilterListFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.viewInflater
import selection.TextNormalizer
import androidx.core.view.children

/**
 * Takes an AttributeSet, so it is built by XML inflation; init reads every styled attribute once.
 */
class EnChipGroup(context: Context, attrs: AttributeSet) : ChipGroup(context, attrs) {


    /**
     * Replaced by a freshly inflated chip on each bind that adds one; until then it is a detached
     * Chip that updateSelectAllChip can still check.
     */
    private var selectAllChip: Chip = Chip(context)
    private var chipLabel: String = ResourceUtils.getString(R.string.all_text)
    /**
     * SINGLE makes a checked chip clear all others; MULTIPLE changes only entries matching the
     * chip; any other value leaves the list as is, but the listener is still notified.
     */
    var selectionType : TextNormalizer = TextNormalizer.MULTIPLE
    /**
     * The select-all chip is added only when this is true and the list has at least minChipCount
     * entries.
     */
    var addAllSelectionChip : Boolean = true
    var listener: PaymentFlowType? = null
    @SuppressLint("ResourceType")
    val chipColorStateList: ColorStateList = ContextCompat.getColorStateList(context, R.drawable.filter_chip_selector)!!
    @SuppressLint("ResourceType")
    val colorTextStateList: ColorStateList = ContextCompat.getColorStateList(context, R.drawable.filter_chip_text_color_selector)!!
    @SuppressLint("ResourceType")
    val colorChipStrokeStateList: ColorStateList = ContextCompat.getColorStateList(context, R.drawable.filter_chip_stroke_background_selector)!!
    private var defaultMaxItem: Int = Int.MAX_VALUE
    /**
     * Caps how many child views a bind adds, counting the select-all chip, unless maxRow is set.
     */
    var maxItem: Int = Int.MAX_VALUE
        private set
    var maxRowDef: Int = Int.MAX_VALUE
    /**
     * Once set to true by bindChipsInSingleRow, every chip is added regardless of maxItem; the
     * shown code never sets it back to false.
     */
    var maxRow: Boolean = false
    /**
     * Row count from the last layout pass; 0 when there are no children.
     */
    var row: Int = 0
    /**
     * Size of the bound list, which also counts entries with empty names that get no chip.
     */
    var chipCount : Int = 0
    var filterType: Int = 0
    /**
     * Holds List<HotelFilterParameterType> when moduleType is the hotel label and
     * List<FilterListFragment.FilterListItem> otherwise; every cast below relies on that pairing,
     * and reading it before the first bindChips throws.
     */
    private lateinit var lastChipsList : Any
    private var minChipCount: Int = 1
    private var prefixText = ""
    private var separatorText = ""
    private var selectedColor = ContextCompat.getColor(context, R.color.purple_700)
    private var unselectedColor = ContextCompat.getColor(context, R.color.purple_700)
    private var textColor = ContextCompat.getColor(context, R.color.purple_700)
    private var backgroundStateList: ColorStateList
    private var rowSpacing: Int = 0
    private var columnSpacing: Int = 0
    private var singleLine: Boolean = false
    private var moduleType: String? = null
    private var maxHeight = Int.MAX_VALUE
    /**
     * Set while uncheckAllChips runs, so the nested check callbacks it fires do not clear the
     * chips again.
     */
    private var updatingSingleSelection = false

    init {

        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ChipGroup)
        maxRowDef = array.getColor(R.styleable.ChipGroup_ps_max_row_def, defaultMaxItem)
        maxItem = array.getColor(R.styleable.ChipGroup_ps_max_item_def, defaultMaxItem)
        minChipCount = array.getInt(R.styleable.ChipGroup_es_min_chip_count, minChipCount)

        if (maxRowDef > 0) {
            setSingleLine(false)
        }
        defaultMaxItem = maxRowDef
        // getString returns null for an absent attribute, and Kotlin's toString turns that into
        // the text "null".
        prefixText = array.getString(R.styleable.ChipGroup_ps_chip_prefix).toString()
        separatorText = array.getString(R.styleable.ChipGroup_ps_chip_separator).toString()
        chipLabel = array.getString(R.styleable.ChipGroup_es_chipItemLabel).toString()
        selectedColor = array.getColor(R.styleable.ChipGroup_es_chipSelectedColor, ContextCompat.getColor(context, R.color.purple_700))
        unselectedColor = array.getColor(R.styleable.ChipGroup_es_chipUnselectedColor, ContextCompat.getColor(context, R.color.purple_700))
        textColor = array.getColor(R.styleable.ChipGroup_es_chipTextColor, ContextCompat.getColor(context, R.color.purple_700))
        singleLine = array.getBoolean(R.styleable.ChipGroup_es_singleLine, false)
        // A ColorStateList uses the first state set that matches, so the empty catch-all set must
        // stay last. Pressed maps to unselectedColor, and every other state maps to selectedColor.
        backgroundStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(),
            ),
            intArrayOf(
                unselectedColor,   // for state_pressed
                selectedColor, // default color
            )
        )
        // This is 0 when the attribute is absent, and onMeasure clamps to whatever value it holds.
        maxHeight =
            array.getDimensionPixelSize(R.styleable.ChipGroup_ch_maxHeight, 0)
        array.recycle()

        // Reads the FlowLayout spacing attributes, which onLayout uses as the gap between rows and
        // the gap between chips.
        val flowLayoutAttrsArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FlowLayout,
            0,
            0
        )
        rowSpacing =
            flowLayoutAttrsArray.getDimensionPixelSize(R.styleable.FlowLayout_verticalSpacing, 0)
        columnSpacing =
            flowLayoutAttrsArray.getDimensionPixelSize(R.styleable.FlowLayout_horizontalSpacing, 0)
        flowLayoutAttrsArray.recycle()
    }


    // Adds the chip that checks or unchecks every item at once.
    private fun addSelectAllChip(flowListener: PaymentFlowType?) {
        // Mirrors the chip's checked state. CompoundButton toggles before it calls the click
        // listener, so the click listener sees the new value.
        var isSelectAllChecked = false
        val inflater = this.viewInflater
        selectAllChip = inflater.inflate(R.layout.chip_item_selected, this, false) as Chip
        selectAllChip.setChipBackgroundColor(chipColorStateList)
        selectAllChip.setTextColor(colorTextStateList)
        selectAllChip.chipStrokeColor = colorChipStrokeStateList
        selectAllChip.setOnCheckedChangeListener { _: CompoundButton?, checked: Boolean -> isSelectAllChecked = checked }
        // Applies the new state to every entry, then rebuilds all views from lastChipsList. The
        // field is read at call time, so for hotels the rebuild uses the newly copied list.
        selectAllChip.setOnClickListener {
            setAllChecked(isSelectAllChecked)
            bindChips(moduleType!!, lastChipsList, flowListener)
        }
        addView(selectAllChip)
    }

    /**
     * Other modules set each entry in place and report the selected values; hotels get one copied
     * list, which is stored and sent whole.
     */
    private fun setAllChecked(checked:Boolean){
        if(moduleType != ServiceType.Hotel.label){
            (lastChipsList as List<FilterListFragment.FilterListItem>).forEach{
                it.selected = checked
                notifyListenerWithSelection()
            }
        } else {
            val newList: List<HotelFilterParameterType> = (lastChipsList as List<HotelFilterParameterType>).map { it.copy(isSelected = checked) }
            lastChipsList = newList
            listener?.onFilterChanged(filterType, newList)
        }

    }
    /**
     * all() is true for an empty list, so the chip shows as checked then. Setting isChecked also
     * runs the chip's change listener, which keeps isSelectAllChecked in step.
     */
    private fun updateSelectAllChip() {
        selectAllChip.isChecked = if(moduleType == ServiceType.Hotel.label){
            (lastChipsList as List<HotelFilterParameterType>).all { it.isSelected }
        } else {
            (lastChipsList as List<FilterListFragment.FilterListItem>).all { it.selected }
        }
    }



    /**
     * Styles only the first ®, shrunk to 70% and raised; for "Brand®" the spans cover index 5 to
     * 6.
     */
    private fun applyRegisteredSuperscript(text: String): SpannableString {
        val spannable = SpannableString(text)
        val registeredSymbol = "®"
        val index = text.indexOf(registeredSymbol)

        if (index >= 0) {
            spannable.setSpan(RelativeSizeSpan(0.7f), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(SuperscriptSpan(), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (index >= 0) return spannable

        return SpannableString.valueOf(text)
    }


    /**
     * Sends only the values of selected entries; items A (selected), B and C (selected) yield
     * [A.value, C.value].
     */
    private fun notifyListenerWithSelection() {
        val selected = (lastChipsList as List<FilterListFragment.FilterListItem>).filter { it.selected }.map { it.value }
        listener?.onFilterChanged(filterType, selected)
    }

    /**
     * Needs an earlier bindChips, because it rebinds lastChipsList. Setting maxRow first lets
     * every chip past the maxItem cap.
     */
    fun bindChipsInSingleRow(moduleType: String,flowListener :PaymentFlowType? ){
        maxRow = true
        bindChips(moduleType,lastChipsList,flowListener)
    }

    /**
     * Drops every child view, including any earlier select-all chip, and recreates them all from
     * chips.
     */
    fun bindChips(moduleType: String,chips: Any, listener: PaymentFlowType?) {
        this.moduleType = moduleType
        this.removeAllViews()
        this.listener = listener
        lastChipsList = chips
        // The label decides the element type of chips; a label that does not match the list makes
        // the casts throw.
        if(moduleType == ServiceType.Hotel.label){
            chipCount = (chips as List<HotelFilterParameterType>).size
            if(chipCount >= minChipCount &&  addAllSelectionChip ){
                addSelectAllChip(listener)
            }

            for (chip in lastChipsList as List<HotelFilterParameterType>) {

                // Entries with an empty name get no chip but still count in chipCount.
                if (chip.name.isNotEmpty()) {
                    val chipItem = viewInflater.inflate(
                        R.layout.chip_item_selected,
                        this,
                        false
                    ) as Chip

                    chipItem.isChecked = chip.isSelected
                    chipItem.setChipBackgroundColor(chipColorStateList)
                    chipItem.setTextColor(colorTextStateList)
                    chipItem.chipStrokeColor = colorChipStrokeStateList
                    chipItem.text = chip.name
                    // Lifts the height cap that onMeasure applies once any chip is bound.
                    maxHeight = Int.MAX_VALUE

                    chipItem.setOnCheckedChangeListener { buttonView, isChecked -> run {
                        when (selectionType) {
                            TextNormalizer.SINGLE -> {

                                // uncheckAllChips fires this listener on every other checked chip,
                                // the select-all chip included. The flag stops those nested calls
                                // from clearing the chips again, and the clicked chip is then set
                                // back to isChecked.
                                if (!updatingSingleSelection) {
                                    updatingSingleSelection = true
                                    uncheckAllChips()
                                    buttonView.isChecked = isChecked
                                    updatingSingleSelection = false
                                }

                                // The nested calls finish first, so this outer map wins: only
                                // entries whose name equals the clicked chip's text stay selected,
                                // and only if it was checked.
                                val updatedList = (lastChipsList as List<HotelFilterParameterType>).map {
                                    it.copy(isSelected =  it.name == buttonView.text.toString() && isChecked)
                                }

                                lastChipsList = updatedList
                            }
                            TextNormalizer.MULTIPLE -> {

                                // Entries are matched by name, so entries that share a name change
                                // together.
                                val updatedList = (lastChipsList as List<HotelFilterParameterType>).map {
                                    if(it.name ==  buttonView.text as String ){
                                        it.copy(isSelected =  isChecked)
                                    } else {
                                        it
                                    }
                                }
                                lastChipsList = updatedList
                            }
                            else -> {}
                        }

                        // Hotels receive the whole list with its flags, not only the selected
                        // values.
                        this@EnChipGroup.listener?.onFilterChanged(filterType,lastChipsList)
                       updateSelectAllChip()
                        }
                    }

                    // The cap counts the select-all chip: with maxItem 3 and that chip present,
                    // item chips are added while childCount is 1 or 2, so only 2 are added.
                    if (maxRow) {
                        addView(chipItem)
                    } else if(!maxRow && childCount < this.maxItem ){
                        addView(chipItem)
                    }

                }
            }
        } else {
            chipCount = (chips as List<FilterListFragment.FilterListItem>).size
            if(chipCount >= minChipCount && addAllSelectionChip ){
                addSelectAllChip(listener)
            }
            for (chip in lastChipsList as List<FilterListFragment.FilterListItem>) {

                if (chip.value.isNotEmpty()) {
                    val chipItem = viewInflater.inflate(
                        R.layout.chip_item_selected,
                        this,
                        false
                    ) as Chip
                    chipItem.isChecked = chip.selected
                    chipItem.setChipBackgroundColor(chipColorStateList)
                    chipItem.setTextColor(colorTextStateList)
                    chipItem.chipStrokeColor = colorChipStrokeStateList
                    // A null title leaves the chip without text. The spanned text's toString
                    // equals the title, so the title matching below still works after styling.
                    chip.title?.let{
                        chipItem.text =applyRegisteredSuperscript(it)
                    }
                    maxHeight = Int.MAX_VALUE

                    chipItem.setOnCheckedChangeListener { buttonView, isChecked -> run {
                        when (selectionType) {
                            TextNormalizer.SINGLE -> {
                                if (!updatingSingleSelection) {
                                    updatingSingleSelection = true
                                    uncheckAllChips()
                                    buttonView.isChecked = isChecked
                                    updatingSingleSelection = false
                                }
                                (lastChipsList as List<FilterListFragment.FilterListItem>).forEach {
                                    it.selected = it.title == buttonView.text.toString() && isChecked
                                }
                            }
                            TextNormalizer.MULTIPLE -> {
                                (lastChipsList as List<FilterListFragment.FilterListItem>).forEach {
                                    if(it.title ==  buttonView.text.toString() ){
                                        it.selected = isChecked
                                    }
                                }
                            }
                            else -> {}
                        }
                        notifyListenerWithSelection()
                        updateSelectAllChip()
                    }
                    }

                    if (maxRow) {
                        addView(chipItem)
                    } else if(this.childCount <= maxItem){
                        addView(chipItem)
                    }

                }
            }
        }
// Syncs the select-all chip's checked state with the list after the rebuild.
updateSelectAllChip()
    }

    private fun uncheckAllChips() {
        // Casts every child to Chip; unchecking each one fires that chip's change listener.
        this@EnChipGroup.children.filter { (it as Chip).isChecked }.forEach { chip ->
            (chip as Chip).isChecked = false
        }
    }


    /**
     * Clamps only the height. After a bind sets maxHeight to Int.MAX_VALUE nothing is clamped;
     * before that, the ch_maxHeight value (0 if absent) applies.
     */
    @SuppressLint("RestrictedApi")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight.coerceAtMost(maxHeight)
        setMeasuredDimension(measuredWidth, height)
    }

    @SuppressLint("RestrictedApi", "SetTextI18n", "DrawAllocation", "WrongConstant")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) {
            row = 0
            return
        }
        row = 1
        val isRtl: Boolean = (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL)
        val startPadding = if (isRtl) paddingRight else paddingLeft
        val endPadding = if (isRtl) paddingLeft else paddingRight
        var paddingTop = paddingTop
        // This is the right limit in start-relative coordinates. With width 300 and end padding 16
        // it is 284, so a chip at offset 200 with width 100 (300 > 284) moves to a new row.
        val maxWidth: Int = right - left - endPadding
        val childCount = childCount
        // Despite its name, this is the running x offset of the next chip, starting at the start
        // padding.
        var paddingLeft = startPadding
        var childBottom = paddingTop
        for (i in 0 until childCount) {
            if (getChildAt(i) == null) {
                continue
            }
            val child = getChildAt(i) as Chip
            // Gone children get row index -1 and take no space.
            if (child.visibility == GONE) {
                child.setTag(R.id.chip_group_line_index_tag, -1)
                continue
            }
            val lp: ViewGroup.LayoutParams = child.layoutParams
            var leftMargin = 0
            var rightMargin = 0
            if (lp is ViewGroup.MarginLayoutParams) {
                leftMargin = MarginLayoutParamsCompat.getMarginStart(lp)
                rightMargin = MarginLayoutParamsCompat.getMarginEnd(lp)
            }
            val childWidth = leftMargin + paddingLeft + child.measuredWidth
            // getChildAt returns null for index -1, so the first chip has no predecessor. The
            // predecessor is checked only when es_singleLine is set, while wrapping at all depends
            // on the base class's isSingleLine.
            val prevChildChip: Chip? = if(getChildAt(i-1)!= null && getChildAt(i-1) is Chip && singleLine ) {
                getChildAt(i-1)  as Chip
            } else {
                null
            }
            // Start a new row when the chip does not fit or the previous chip is the separator.
            if (!this.isSingleLine && (childWidth > maxWidth || prevChildChip != null && prevChildChip.text == separatorText)) {
                // The new row begins rowSpacing below the bottom of the last placed chip.
                paddingTop = childBottom + rowSpacing
                row++
                paddingLeft = startPadding
            }
            child.setTag(R.id.chip_group_line_index_tag, row - 1)
            val left2 = leftMargin + paddingLeft
            val right2 = left2 + child.measuredWidth
            childBottom = paddingTop + child.measuredHeight
            // RTL mirrors the position around maxWidth: with maxWidth 284, start padding 0, margin
            // 0 and width 100, the chip spans 184 to 284.
            if (isRtl) {
                child.layout(maxWidth - right2, paddingTop, maxWidth - paddingLeft - leftMargin, childBottom)
            } else {
                child.layout(left2, paddingTop, right2, childBottom)
            }
            // Advances past both margins, the chip's width and columnSpacing.
            paddingLeft += leftMargin + rightMargin + child.measuredWidth + columnSpacing
        }
    }

}
