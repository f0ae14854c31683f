/*
 * Writes a BaseFragment's view model and a view model factory into its fields through static
 * setters, so injection code can fill the fragment without using constructors.
 */
package app.dialog;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public final class BindingInjector<TType extends ViewDataBinding, VModel extends BaseViewModel> {

    public static <TType extends ViewDataBinding, VModel extends BaseViewModel> void setViewModel(BaseFragment<TType, VModel> fragment, VModel viewModel) {
        fragment.viewModel = viewModel;
    }

    /**
     * The factory is stored in the fragment's onBackCallback field.
     */
    public static <TType extends ViewDataBinding, VModel extends BaseViewModel> void setListener(BaseFragment<TType, VModel> fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.onBackCallback = viewModelFactory;
    }
}
