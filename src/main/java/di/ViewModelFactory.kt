package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The ViewModelProvider.Factory the base screens get injected (viewModelFactory): creates a ViewModel
 * bound in [ViewModelModule] (or a subclass of one) from its provider; a ViewModel without a binding is
 * created through its no-argument constructor.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: return ViewModelProvider.NewInstanceFactory().create(modelClass)
        return creator.get() as T
    }
}
