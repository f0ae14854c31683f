/*
 * Abstract binding whose fields are mostly nested bindings for included layouts, plus one text
 * view. Its single variable is a payment presenter, which the implementing setter stores in
 * paymentMethod. The inflate overloads take no parent, so the view is created detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrilio.android.dornenex.features.payment.MasterpassPaymentPresenter;

public abstract class PaymentMethodBinding4 extends androidx.databinding.ViewDataBinding  {

    /**
     * Four of the five fields are bindings rather than views, so their views are reached through
     * them.
     */
    public final SingleTextBinding5 primaryButton;
    public final AbstractPaymentFormBinding iconView;
    public final PaymentOptionBinding2 rangeSlider;
    public final PaymentMethodBindingBase secondaryButton;
    public final TextView labelView;
    protected MasterpassPaymentPresenter paymentMethod;

    protected PaymentMethodBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , SingleTextBinding5 primaryButton
        , AbstractPaymentFormBinding iconView
        , PaymentOptionBinding2 rangeSlider
        , PaymentMethodBindingBase secondaryButton
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.rangeSlider = rangeSlider;
        this.secondaryButton = secondaryButton;
        this.labelView = labelView;
    }

    public abstract void setPaymentMethod(MasterpassPaymentPresenter PaymentMethod);

    public static PaymentMethodBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentMethodBinding4 inflate(LayoutInflater inflater, Object component) {
        return (PaymentMethodBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558730, null, false, component);
    }
}
