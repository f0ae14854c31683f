/*
 * Abstract data-binding holder for a layout with a title, an icon, a list, a subtitle and a
 * footer, plus one bindable nullable Boolean. The static inflate methods get the concrete subclass
 * from the library, which picks it by layout resource. The constructor only stores the views it is
 * handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BooleanItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;
    /**
     * Boxed and nullable, so a bound layout can tell an unset value apart from false; it is
     * written through setBooleanValue.
     */
    @Bindable
    protected Boolean booleanValue;

    protected BooleanItemBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 TextView titleView,
                                 ImageView iconView,
                                 RecyclerView listView,
                                 TextView subtitleView,
                                 TextView footerView) {
        // localFieldCount is the number of observable fields the base class tracks for change
        // callbacks.
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.iconView = iconView;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setBooleanValue(@Nullable Boolean booleanValue);

    @NonNull
    public static BooleanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BooleanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_filter_order and returns the binding the library
        // registers for that layout; the cast throws ClassCastException if that layout maps to a
        // different binding class.
        return ((BooleanItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_order, root, attachToRoot, bindingComponent));
    }
}
