/*
 * Abstract data-binding holder for a layout whose one exposed child is a ComposeView. The two
 * static inflate overloads build it through the data-binding runtime, and a concrete subclass
 * supplies the binding logic. Callers normally use the three-argument form, which forwards with
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding2 extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    protected ComposeViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComposeViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast succeeds only when the runtime's binding for this layout is this type or a
        // subclass of it; otherwise it throws ClassCastException.
        return (ComposeViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_back_info_dialog, parent, attachToParent, component);
    }
}
