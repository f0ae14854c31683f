/*
 * Abstract binding for layout_price_key_value_bold that exposes two TextViews and no variables;
 * callers obtain it through inflate, which uses the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This MethodBinding is deprecated. Instead use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and not attached, so the caller must add getRoot() to a view
        // hierarchy.
        return (TwoLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_price_key_value_bold, null, false, component);
    }
}
