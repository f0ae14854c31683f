/*
 * Binds R.layout.list_item_airline, keeping a label and an icon as view references. It also holds
 * two strings, firstText and secondText, which a subclass applies through the abstract setters.
 * Instances come from inflate, using either the default binding component or a given one.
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

public abstract class TwoLineItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final ImageView icon;

    /**
     * Both values are null until their matching setter runs.
     */
    protected String secondText;
    protected String firstText;

    protected TwoLineItemBinding(Object bindingComponent, View root, int localFieldCount
        ,TextView firstLabel
        ,ImageView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLabel = firstLabel;
        this.icon = icon;
    }
    public abstract void setSecondText(@Nullable String SecondText);

    public abstract void setFirstText(@Nullable String FirstText);

    @NonNull
    public static TwoLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; the cast holds only if the layout's
        // binding class extends this type.
        return (TwoLineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_airline, root, attachToRoot, bindingComponent);
    }
}
