/*
 * Hands the form views of a product item to the FormBinding3 base and binds no values itself. The
 * constructor gathers 17 tagged views, with slot 0 being the root, and passes slots 1 to 16 to the
 * base in its parameter order. It then clears every tag and records itself on the root. The dirty
 * flag only tracks whether the one scheduled rebind has run.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_havaist_product, joined to its base FormBinding3: the base's views are found by their tags binding_1..16
 * in the base constructor's order.
 */
public class ItemHavaistProductBindingImpl extends app.databinding.FormBinding3 {

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first rebind clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemHavaistProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is given, so slots are filled only from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, null));
    }

    private ItemHavaistProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order has to follow the base constructor's parameter order; swapping two entries of
        // the same type, such as the two radio buttons or the two edit texts, would still compile
        // but bind the wrong view.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        // Records this binding on the root after the tags above are cleared, so the root maps back
        // to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit, since the binding has no variables of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so no variable can be set by id.
        return false;
    }

    /**
     * Stores the model in the base's field without touching mDirtyFlags or requesting a rebind;
     * executeBindings reads nothing, so no view changes in this class.
     */
    @Override
    public void setPaymentModel(checkout.ProductsNewDisplay PaymentModel) {
        this.paymentModel = PaymentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: no view receives a value here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
