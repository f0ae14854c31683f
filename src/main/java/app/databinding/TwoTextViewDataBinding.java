package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewDataBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    protected TwoTextViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }


    /**
     * Delegates to the two-argument form, using the component from DataBindingUtil.g().
     */
    public static TwoTextViewDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoTextViewDataBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // hierarchy. The cast throws if the result is not a TwoTextViewDataBinding.
        return (TwoTextViewDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_pay_price_key_value_root, null, false, component);
    }

}
