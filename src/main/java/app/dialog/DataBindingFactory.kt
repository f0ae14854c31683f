/*
 * Abstract hook that binds a data-binding view to a toolbar type and back listener, returning a
 * Task.
 */
package app.dialog

import androidx.databinding.ViewDataBinding
import app.favorite.ToolbarType
import app.toolbar.OnBackListener

abstract class DataBindingFactory {
    abstract fun <TType : ViewDataBinding> bind(
        binding: TType,
        type: ToolbarType,
        backListener: OnBackListener
    ): Task
}
