/*
 * Assigns the view model factory field of a BaseSheetDialogFragment directly, for use by injection
 * code.
 */
package app.dialog;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelInjector {

    public static void setViewModelFactory(BaseSheetDialogFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
