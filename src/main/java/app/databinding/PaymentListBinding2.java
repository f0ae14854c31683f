/*
 * Abstract data-binding base for a payment list whose header and footer are themselves binding
 * objects rather than plain views, placed beside a RecyclerView; it holds a
 * MasterpassPaymentViewModel for a generated subclass and offers static inflate methods that
 * return the inflated layout cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentListBinding2 extends ViewDataBinding {

    /**
     * Header and footer are bindings, so their own views are reached through their fields, not
     * directly from here.
     */
    public final SingleTextBinding5 mHeader;
    public final ImageTextBinding4 mFooter;
    public final androidx.recyclerview.widget.RecyclerView mRecycler;
    protected com.pelrilio.android.dornenex.features.payment.MasterpassPaymentViewModel mModel;

    protected PaymentListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , SingleTextBinding5 Header
        , ImageTextBinding4 Footer
        , androidx.recyclerview.widget.RecyclerView Recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeader = Header;
        this.mFooter = Footer;
        this.mRecycler = Recycler;
    }

    /**
     * Forwards with the default binding component, so callers need not pass one.
     */
    public static PaymentListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PaymentListBinding2) ViewDataBinding.inflateInternal(inflater, 2131558737, root, attachToRoot, bindingComponent);
    }

    public abstract void setModel(com.pelrilio.android.dornenex.features.payment.MasterpassPaymentViewModel Model);

}
