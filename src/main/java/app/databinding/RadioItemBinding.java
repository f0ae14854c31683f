/*
 * Abstract data-binding base for R.layout.radio_item, exposing an icon, a label, a radio button
 * and a divider plus one nullable selectedItem variable whose setter a subclass implements. Both
 * inflate overloads go through ViewDataBinding.inflateInternal and cast the result, so the layout
 * must be bound by a subclass of this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.radio.RadioOption;
import com.pelrilio.android.dornenex.R;

public abstract class RadioItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final RadioButton radioButton;

    protected RadioOption selectedItem;

    /**
     * Views are passed as icon, label, radio button, divider; a subclass must keep this order.
     */
    protected RadioItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView labelView
            , android.widget.RadioButton radioButton
            , android.view.View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.radioButton = radioButton;
        this.dividerView = dividerView;
    }

    /**
     * The subclass stores the option and decides how it reaches the views; null is accepted.
     */
    public abstract void setSelectedItem(@Nullable
    RadioOption SelectedItem);

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent is passed straight through, so with true the new view is added to parent
        // during inflation.
        return (RadioItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.radio_item, parent, attachToParent, bindingComponent);
    }
}
