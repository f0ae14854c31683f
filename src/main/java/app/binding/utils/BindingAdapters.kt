package app.binding.utils

import com.pelrilio.android.dornenex.metarialcomponents.EnFilterBtn

/** The filter button's label and selection count (the results screen's bottom filter bar). */
object BindingAdapters {

    @JvmStatic
    fun setFilterText(button: EnFilterBtn, label: String?) = ViewBindings.setFilterText(button, label)

    /** A count above zero shows it on the button; null or zero hides the count. */
    @JvmStatic
    fun setFilterCount(button: EnFilterBtn, count: Int?) {
        val shown = count != null && count > 0
        button.setCountVisible(shown)
        if (shown) button.setFilterCount(count.toString())
    }
}
