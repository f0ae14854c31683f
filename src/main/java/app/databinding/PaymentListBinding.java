/*
 * Abstract data binding for R.layout.payment_list with two nested bindings, a title and a payment
 * method, above a RecyclerView. It holds a PaymentMethodViewModel variable whose setter,
 * setPaymentState, is left to the concrete subclass. The inflate overloads create instances
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.PaymentMethodViewModel;

public abstract class PaymentListBinding extends ViewDataBinding{

    /**
     * Variable of the type setPaymentState takes; it is null until assigned.
     */
    protected PaymentMethodViewModel viewModel;
    // views
    @NonNull
    public final SingleTextBinding5 titleBinding;
    /**
     * Like titleBinding above, this is the binding of an included layout rather than a plain view.
     */
    @NonNull
    public final PaymentMethodBindingBase paymentMethod;
    @NonNull
    public final RecyclerView recyclerView;
    protected PaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SingleTextBinding5 titleBinding, PaymentMethodBindingBase paymentMethod
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.paymentMethod = paymentMethod;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static PaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_list, root, attachToRoot, component);
    }
    /**
     * Abstract: how the value is stored and when views are rebound is decided by the subclass.
     */
    public abstract void setPaymentState(@Nullable PaymentMethodViewModel PaymentState);
}
