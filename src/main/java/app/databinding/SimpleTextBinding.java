/*
 * Abstract binding for the simple_text layout, holding a single TextView. Its inflate methods
 * build the layout and return the concrete subclass that inflateInternal resolves for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class SimpleTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textView;

    /**
     * Stores the single TextView after the base class is set up with the local field count.
     */
    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater. With attachToRoot true, root must be non-null,
        // and the new view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.simple_text, root, attachToRoot, component);
    }

}
