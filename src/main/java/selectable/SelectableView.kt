package selectable

/**
 * A view that can be selected and reports selection changes to its listeners.
 */
interface SelectableView {

    interface SelectionListener {
        fun onSelectionChanged(view: SelectableView)
    }

    /** Implemented by View.getId for views. */
    fun getId(): Int

    fun isSelected(): Boolean

    fun setSelected(selected: Boolean)

    fun addSelectionListener(listener: SelectionListener)

    fun removeSelectionListener(listener: SelectionListener)
}
