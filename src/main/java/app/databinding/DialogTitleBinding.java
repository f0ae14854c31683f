/*
 * Abstract binding for the item_dialog_title layout, holding one title TextView plus nullable
 * enabled and title variables whose setters a subclass implements. Both inflate overloads end in
 * ViewDataBinding.inflateInternal; the three-argument form just supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTitleBinding extends ViewDataBinding {


    public final TextView titleView;

    protected Boolean enabled;

    protected String title;

    protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setTitle(@Nullable String title);


    public static DialogTitleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTitleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the binding that inflateInternal creates for item_dialog_title to
        // extend this class; otherwise a ClassCastException is thrown.
        return (DialogTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_title,
                root, attachToRoot, component);
    }

}
