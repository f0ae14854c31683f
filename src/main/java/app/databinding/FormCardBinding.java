/*
 * Binds a payment model's image onto an info icon inside a card that holds many form views found
 * by id. Three variables are accepted: the payment model, which schedules a rebind, and a callback
 * and a count, which are only stored. Bit 4 of mDirtyFlags marks the payment model and bit 8 a
 * full refresh. executeBindings clears the flags and reloads the icon when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import checkout.FlightPassengersViewModel;
import checkout.ProductsNewDisplay;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public class FormCardBinding extends FormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 16 come from this id map; slot 0 is the card root and slot 1 the info icon,
        // and neither is in the map.
        sViewsWithIds.put(2131364627, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(2131364687, 4);
        sViewsWithIds.put(R.id.jumpToEnd, 5);
        sViewsWithIds.put(R.id.txtFromTitleLayout, 6);
        sViewsWithIds.put(R.id.txtFromTitle, 7);
        sViewsWithIds.put(2131365843, 8);
        sViewsWithIds.put(2131365842, 9);
        sViewsWithIds.put(R.id.homeFragment, 10);
        sViewsWithIds.put(2131364686, 11);
        sViewsWithIds.put(R.id.homeTitle, 12);
        sViewsWithIds.put(R.id.tvMoreInfo, 13);
        sViewsWithIds.put(R.id.form_layout, 14);
        sViewsWithIds.put(R.id.tvPriceInfo, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
    }

    private final CardView cardRoot;

    private long mDirtyFlags = -1L;

    public FormCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FormCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[10],
                (View) bindings[12], (ImageView) bindings[1],
                (ConstraintLayout) bindings[5], (LinearLayout) bindings[14], (TextView) bindings[2],
                (RadioButton) bindings[11], (RadioButton) bindings[4],
                (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[16],
                (TextView) bindings[15], (FixedTextInputEditText) bindings[7],
                (TextInputLayout) bindings[6],
                (FixedTextInputEditText) bindings[9],
                (TextInputLayout) bindings[8]
        );
        // infoIcon is an inherited field set by the parent constructor from bindings[1]; its tag
        // is cleared only after that call.
        this.infoIcon.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Sets bit 8 so the first pass loads the icon even if no model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 164 stores the count, 158 the callback and 211 the payment model; any other id
        // returns false. Each cast throws if a value of another type arrives under a known id.
        if (164 == variableId) {
            setCount((Integer) variable);

        } else if (158 == variableId) {
            setCallback((FlightPassengersViewModel) variable);

        } else if (211 == variableId) {
            setPaymentModel((ProductsNewDisplay) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentModel(ProductsNewDisplay PaymentModel) {
        // Bit 4 alone is enough for executeBindings to reload the icon, since its mask is 0xc.
        this.paymentModel = PaymentModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setCallback(FlightPassengersViewModel Callback) {
        // Only assigns the field; no flag bit, property notice or rebind request follows.
        this.fieldModel = Callback;
    }

    public void setCount(Integer Count) {
        // Like setCallback, this stores the value with no flag or rebind.
        this.selectedIndex = Count;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ProductsNewDisplay paymentModel = this.paymentModel;
        // Mask 0xc covers bit 4 (model set) and bit 8 (full refresh); e.g. flags 4 gives 4 & 0xc =
        // 4, so the icon reloads.
        final long paymentModelDirtyFlags = dirtyFlags & 0xcL;
        // The url is read only when a pass is due for the model; a null model yields a null url,
        // which is still passed to the loader.
        final String paymentModelImageUrl = paymentModelDirtyFlags != 0 && paymentModel != null
                ? paymentModel.getImageUrl() : null;

        if (paymentModelDirtyFlags != 0) {
            ViewBindings.loadRoundedImageNoFallback(this.infoIcon, paymentModelImageUrl);
        }
    }
}
