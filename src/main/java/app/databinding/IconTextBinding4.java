/*
 * Holds an icon and a title text for the bus night journey banner row, and inflates that layout
 * through data binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;

    protected IconTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView iconView, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public static IconTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IconTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot straight through, so a non-null root supplies layout params
        // and, when attachToRoot is true, the view is added to that root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_bus_night_journey_banner,
            root, attachToRoot, bindingComponent);
    }

}
