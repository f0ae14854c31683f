/*
 * Stores the view model factory that BaseListFragment passes to ViewModelProviders when its view
 * is created.
 */
package app.dialog;

import androidx.lifecycle.ViewModelProvider;

public final class FactoryInjector {

    public static void setFactory(BaseFragment2 fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
