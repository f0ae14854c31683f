package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import t20.BaseFragmentGraph

/**
 * Base of the data-binding fragments: [BaseFragmentGraph] (inflates [layoutId], binds the view model and
 * the back listener) with the binding under its usual name and the view model obtained from the injected
 * factory when injection did not set it.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel>(@LayoutRes layoutId: Int) :
    BaseFragmentGraph<B, VM>(layoutId) {

    val binding: B
        get() = mBinding

    fun requireBinding(): B = mBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (runCatching { viewModel }.isFailure) {
            val factory = runCatching { viewModelFactory }.getOrNull() ?: defaultViewModelProviderFactory
            viewModel = ViewModelProvider(this, factory)[viewModelClass()]
        }
    }

    /** The VM type argument given to BaseFragment by the subclass. */
    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type: Class<*> = javaClass
        while (type.superclass != BaseFragment::class.java) type = type.superclass
        val arg = (type.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        return (if (arg is ParameterizedType) arg.rawType else arg) as Class<VM>
    }

    /** A titled message with one button that runs [callback]. */
    fun showTitledMessageDialog(title: String, message: String, callback: com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback) =
        showMessageDialog(title, message, callback)

    /** Screen setup once the view exists; screens override it. */
    open fun onSetup() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetup()
    }
}
