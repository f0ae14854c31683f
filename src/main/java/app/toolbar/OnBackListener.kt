/*
 * Callback that ToolbarPresenter wires to the toolbar's left button and its parent.
 */
package app.toolbar

import android.view.View

interface OnBackListener {
    fun onBack(view: View)
}
