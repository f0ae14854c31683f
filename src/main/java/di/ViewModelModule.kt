package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * The view-model factory of the base activities, fragments and sheets, and the map of ViewModels it
 * creates (entries: `@Binds @IntoMap @ViewModelKey(X::class) abstract fun x(vm: X): ViewModel`).
 */
@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Multibinds
    abstract fun viewModels(): Map<Class<out ViewModel>, ViewModel>
}
