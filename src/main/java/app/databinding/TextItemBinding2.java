/*
 * Abstract data-binding base for list_item_search_banner with no view fields, only a bound title
 * string. The subclass sets the title through the abstract setTitle and applies it when binding.
 * The three-argument inflate supplies the default component and passes on to the four-argument
 * form, which inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {
    /**
     * Null until setTitle stores a value.
     */
    @Nullable
    protected String title;

    protected TextItemBinding2(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static TextItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; the binding created for
        // the layout is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_banner, parent, attachToParent, component);
    }
}
