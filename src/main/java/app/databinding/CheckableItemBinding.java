/*
 * Base binding for the checkable_item layout. It holds the check box, the container and the label,
 * plus the title and selected values that subclasses store through the abstract setters. The
 * static inflate methods obtain a concrete binding through ViewDataBinding.inflateInternal. The
 * shorter overload supplies DataBindingUtil's default component to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;

    public final RelativeLayout container;

    public final TextView labelText;

    protected String title;

    /**
     * A boxed Boolean, so null is a possible value besides true and false.
     */
    protected Boolean selected;

    protected CheckableItemBinding(Object _bindingComponent,
            View _root, int _localFieldCount, AppCompatCheckBox checkBox,
            RelativeLayout container, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.labelText = labelText;
    }

    public abstract void setTitle(String title);

    public abstract void setSelected(Boolean selected);

    /**
     * Inflates the layout using the default binding component.
     */
    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic in its return type, so the binding it creates for
        // R.layout.checkable_item is returned as CheckableItemBinding. It fails at runtime if that
        // layout maps to another binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkable_item, root, attachToRoot, component);
    }
}
