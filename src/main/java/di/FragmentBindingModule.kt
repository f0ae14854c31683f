package di

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * An injector for each fragment and bottom sheet that injects itself in onAttach (AndroidSupportInjection.inject).
 * Lists the ones in the build; written by build-tools/gen_bindings.py (re-run it as screens join the build).
 */
@Module
abstract class FragmentBindingModule {
}
