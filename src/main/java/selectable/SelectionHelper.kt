package selectable

import android.view.View

/**
 * Click handling and listener list of a [SelectableView]: a click selects the view, and
 * [notifySelectionChanged] tells every listener.
 */
class SelectionHelper(private val view: SelectableView) : View.OnClickListener {

    private val listeners = mutableListOf<SelectableView.SelectionListener>()

    fun addListener(listener: SelectableView.SelectionListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: SelectableView.SelectionListener) {
        listeners.remove(listener)
    }

    override fun onClick(v: View?) {
        view.setSelected(true)
    }

    /** Selects on click, then runs the given listener unless it is this helper. */
    fun wrapClickListener(listener: View.OnClickListener?): View.OnClickListener =
        View.OnClickListener { v ->
            onClick(v)
            if (listener != null && listener !== this) listener.onClick(v)
        }

    fun notifySelectionChanged() {
        listeners.toList().forEach { it.onSelectionChanged(view) }
    }
}
