/*
 * Callback receiving a chosen item's index plus an optional tag.
 */
package app.dialog

interface ItemSelectionListener {
    fun onItemSelected(selectedItemIndex: Int, tag: String?)
}
