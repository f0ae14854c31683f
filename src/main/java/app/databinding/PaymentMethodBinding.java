/*
 * Binds a payment option row with five id-mapped views and a root layout, with no observed fields
 * and no values written to views. setVariable routes id 1 to a PaymentFragment4 and id 211 to a
 * CardPaymentViewModel2. Both setters only store the reference: they set no dirty bit, send no
 * notification and request no rebind. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, and its only use is to answer hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class PaymentMethodBinding extends PaymentOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363726, 1);
        sViewsWithIds.put(2131365981, 2);
        sViewsWithIds.put(2131365980, 3);
        sViewsWithIds.put(2131362240, 4);
        sViewsWithIds.put(2131362282, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of local observable slots, so onFieldChange ignores every report.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Marks every bit dirty until invalidateAll replaces the value with 4.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is never tested, because executeBindings applies nothing; it only makes
            // hasPendingBindings return true until the next pass.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails its cast with a
        // ClassCastException.
        if (1 == variableId) {
            setPaymentMethodViewModel((com.pelrilio.android.dornenex.features.payment.PaymentFragment4) variable);
        } else if (211 == variableId) {
            setPaymentOptionViewModel((com.pelrilio.android.dornenex.features.payment.CardPaymentViewModel2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPaymentMethodViewModel(com.pelrilio.android.dornenex.features.payment.PaymentFragment4 PaymentMethodViewModel) {
        // Stores the value only; because no rebind is requested, the views are not updated.
        this.mPaymentMethodViewModel = PaymentMethodViewModel;
    }

    @Override
    public void setPaymentOptionViewModel(com.pelrilio.android.dornenex.features.payment.CardPaymentViewModel2 PaymentOptionViewModel) {
        super.mPaymentOptionViewModel = PaymentOptionViewModel;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Clearing the flags is all a pass does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }

    }
}
