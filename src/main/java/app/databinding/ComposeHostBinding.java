/*
 * Abstract data-binding base whose layout holds a single ComposeView, kept in composeView so
 * callers can set Compose content on it. Unlike the other inflate methods in this package, inflate
 * passes a null component and takes the layout id from the app package's R class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    protected ComposeHostBinding(Object component, View root, int localFieldCount, ComposeView composeView) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

    /** Inflates the layout this binding belongs to (compose_host, whose Impl is ComposeContainerBinding2), as generated bindings do. */
    @NonNull
    public static ComposeHostBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.compose_host, root, attachToRoot, null);
    }
}
