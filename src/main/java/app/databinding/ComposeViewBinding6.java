/*
 * Abstract data binding base that exposes a single ComposeView, with static inflate helpers. The
 * three-argument inflate fills in DataBindingUtil's default component. The deprecated
 * four-argument form passes that component to ViewDataBinding.inflateInternal with
 * R.layout.item_passenger_info and casts the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeViewBinding6 extends androidx.databinding.ViewDataBinding {

    public final ComposeView composeView;

    protected ComposeViewBinding6(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ComposeView composeView) {
        super(
                bindingComponent,
                root,
                localFieldCount);

        this.composeView = composeView;
    }

    public static ComposeViewBinding6 inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(
                inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComposeViewBinding6 inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return (ComposeViewBinding6) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_passenger_info,
                root,
                attachToRoot,
                bindingComponent);
    }
}
