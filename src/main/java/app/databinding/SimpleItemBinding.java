/*
 * Declares an icon and a label for a list item laid out by item_campaign_rule, with no variables.
 * A concrete subclass maps the views, and the inflate methods create it through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView labelText;

    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconImage
            , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconImage = iconImage;
        this.labelText = labelText;
    }


    /**
     * Uses the default DataBindingComponent and delegates to the overload below.
     */
    public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_campaign_rule, root, attachToRoot, component);
    }


}
