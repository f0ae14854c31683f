/*
 * Abstract data-binding holder for a list item with one frame root and two bindable values, a
 * string and an integer. Each value has its own abstract setter for the concrete subclass to
 * implement. inflate obtains that subclass from the library for list_select_bus_seat_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ValueItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootContainer;
    @Bindable
    protected String stringValue;
    /**
     * Boxed Integer, so null can be bound as distinct from zero.
     */
    @Bindable
    protected Integer integerValue;

    protected ValueItemBinding(Object bindingComponent, View root, int localFieldCount,
                               FrameLayout rootContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
    }

    public abstract void setStringValue(@Nullable String stringValue);

    public abstract void setIntegerValue(@Nullable Integer integerValue);

    @NonNull
    public static ValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws if the layout maps to another binding class.
        return ((ValueItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_select_bus_seat_item, root, attachToRoot, bindingComponent));
    }
}
