/*
 * Abstract data binding base for a pair of text views, with static inflate helpers. The
 * one-argument inflate uses DataBindingUtil's default component. The deprecated form inflates with
 * no parent and no attachment and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    protected TwoTextBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView firstText,
            TextView secondText) {
        super(
                bindingComponent,
                root,
                localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static TwoTextBindingBase inflate(
            LayoutInflater inflater) {
        return inflate(
                inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoTextBindingBase inflate(
            LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent, the root's layout_* attributes are not applied, since there is no
        // parent to generate layout params from.
        return (TwoTextBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_common_pay_price_key_value_sub,
                null,
                false,
                bindingComponent);
    }
}
