/*
 * Binds a toolbar layout by showing its root and wrapping the binding in a ToolbarPresenter, which
 * sets nothing up until its run is invoked.
 */
package app.toolbar

import androidx.databinding.ViewDataBinding
import com.pelrilio.android.dornenex.util.show2 as show
import app.dialog.DataBindingFactory
import app.dialog.Task
import app.favorite.ToolbarType

class ToolbarBindingFactory : DataBindingFactory() {
    override fun <TType : ViewDataBinding> bind(binding : TType, type : ToolbarType, listener: OnBackListener) : Task {
        binding.root.show()
        return ToolbarPresenter.create(binding, type, listener)
    }
}
