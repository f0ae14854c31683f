/*
 * Shows a page title with a search icon that expands into a search field, and reports typed text
 * after a pause. The view inflates its layout into itself and looks up its children in the
 * constructor. setup must then be called to wire the click handlers, hint and background and to
 * attach a SearchDebouncer with a 500 ms delay; before that, no text events reach searchListener.
 * expandSearch and collapseSearch switch between the title state and the input state, tracked in
 * inputOpen, while the debouncer calls back into this view as its DebouncedSearchListener.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.TextSpanUtils

class SearchWithTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), SearchDebouncer.DebouncedSearchListener
{
    lateinit var searchPageTitleText: TextView
    lateinit var ivSearchClose: AppCompatImageView
    lateinit var ivClearEdt: AppCompatImageView
    lateinit var ivSearchOpen: AppCompatImageView
    lateinit var linLaySearch: LinearLayout
    lateinit var layoutSearchRoot: FrameLayout
    lateinit var edtSearch: AppCompatEditText
    lateinit var linLayInput: LinearLayout
    lateinit var pageTitleTextView: TextView
    lateinit var searchPageSearchIcon: AppCompatImageView
    var inputOpen: Boolean = false
    var normalTintColor: Int = R.color.colorAirportTextRegion
    var selectedTintColor: Int = R.color.colorDark
    var selectedBackgroundDrawable: Int = R.drawable.ic_search_img

    private val debouncer = SearchDebouncer()
    var searchListener: SearchTextListener? = null

    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet) {
        // Inside apply, layoutParams belong to the inflated view, while addView resolves to this
        // view, so the inflated layout becomes a full-size child.
        val view = LayoutInflater.from(context).inflate(R.layout.merge_search_with_title4, null).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            addView(this)
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchAndFilterView)
        searchPageTitleText = view.findViewById(R.id.searchPageTitleText)
        ivSearchClose = view.findViewById(R.id.ivSearchClose)
        ivSearchOpen = view.findViewById(R.id.ivSearchOpen)
        ivClearEdt = view.findViewById(R.id.ivClearEdt)
        linLaySearch = view.findViewById(R.id.linLaySearch)
        linLayInput = view.findViewById(R.id.linLayInput)
        layoutSearchRoot = view.findViewById(R.id.layoutSearchRoot)
        edtSearch = view.findViewById(R.id.edtSearch)
        // Uses the same id as searchPageTitleText, so setPageTitle writes to the view that expand
        // and collapse hide and show.
        pageTitleTextView = view.findViewById(R.id.searchPageTitleText)
        searchPageSearchIcon = view.findViewById(R.id.searchPageSearchIcon)
        typedArray.recycle()
    }

    private fun showKeyboard(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(v, InputMethodManager.SHOW_FORCED)
    }

    // Called by the debouncer on every text change without delay, so the clear button disappears
    // as soon as the field is empty.
    override fun onTextChanged2() {
        ivClearEdt.visibility = if (edtSearch.text.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    // Runs on the main thread once the field has been quiet for the debounce delay, and forwards
    // the current text.
    override fun onSearchDebounced() {
        searchListener?.onSearchTextChanged(edtSearch.text.toString())
    }

    override fun onSearchStarted() {
    }

    fun collapseSearch() {
        // Setting empty text also goes through the debouncer, so searchListener receives an empty
        // string about 500 ms after collapsing.
        edtSearch.setText("")
        searchPageSearchIcon.visibility = View.VISIBLE
        searchPageTitleText.visibility = View.VISIBLE
        linLaySearch.visibility = View.GONE
        ivSearchOpen.setColorFilter(ContextCompat.getColor(context,normalTintColor), PorterDuff.Mode.SRC_IN)
        edtSearch.clearFocus()
        TextSpanUtils.hideKeyboardFromView(edtSearch)
        inputOpen = false
    }



    // Ends collapsed, with empty text and the normal tint, whatever the starting state; expanding
    // with false neither requests focus nor shows the keyboard.
    fun reset() {
        expandSearch(false)
        collapseSearch()
    }

    fun expandSearch(focus : Boolean) {
        // Does nothing when already open, so repeated taps do not request focus or show the
        // keyboard again.
        if (inputOpen.not()) {
            inputOpen = true
            ivSearchOpen.setColorFilter(ContextCompat.getColor(context,selectedTintColor), PorterDuff.Mode.SRC_IN)
            searchPageSearchIcon.visibility = View.GONE
            searchPageTitleText.visibility = View.GONE
            linLaySearch.visibility = View.VISIBLE
            if (focus) {
                edtSearch.requestFocus()
                showKeyboard(edtSearch)
            }
        }
    }

    fun setup(hintText: String, prefixText: String ="", normalTint: Int = R.color.colorAirportTextRegion,
              selectedTint: Int = R.color.colorDark, selectedBackground: Int = R.drawable.ic_search_img,
              showSearchRoot: Boolean = true) {


        // prefixText is only kept as the field's tag here.
        edtSearch.tag = prefixText
        normalTintColor = normalTint
        selectedTintColor = selectedTint
        selectedBackgroundDrawable = selectedBackground
        // Only hides the root; passing true leaves its current visibility unchanged.
        if (showSearchRoot.not()) {
            layoutSearchRoot.visibility = View.GONE
        }

        ivSearchOpen.setOnClickListener {
            this.expandSearch(true)
        }

        ivSearchClose.setOnClickListener {
            this.collapseSearch()
        }

        ivClearEdt.setOnClickListener {
            this.edtSearch.setText("")
        }

        searchPageSearchIcon.setOnClickListener {
            this.expandSearch(true)
        }

        edtSearch.hint = hintText
        edtSearch.setBackgroundResource(selectedBackgroundDrawable)

        debouncer.attach(edtSearch, 500, this)
    }
    fun setPageTitle(title: String){
        pageTitleTextView.text = title
    }

    interface SearchTextListener {
        fun onSearchTextChanged(text: String)
    }

}
