/*
 * Binds a layout made of a root LinearLayout and one EnBtn, and accepts a CampaignDetails under
 * variable id 139. Construction maps both views, and invalidateAll marks the binding dirty and
 * asks for a rebind. executeBindings then only clears the flags, because no expression here reads
 * the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.detail.CampaignDetails;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class ButtonLayoutBinding3 extends ButtonBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // The button's id maps to slot 1 of the bindings array and the root takes slot 0, which is
        // why mapBindings below sizes the array as 2.
        sViewsWithIds.put(R.id.button, 1);
    }

    public ButtonLayoutBinding3(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, v, 2, sIncludes, sViewsWithIds));
    }

    private ButtonLayoutBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to EnBtn for the superclass. The count of 0 means this binding registers
        // no observed fields.
        super(bindingComponent, root, 0, (EnBtn) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 139 is accepted, and the value must be a CampaignDetails or the cast throws
        // ClassCastException. Any other id returns false.
        if (139 == variableId) {
            setButtonModel((CampaignDetails) value);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setButtonModel(CampaignDetails vm) {
        this.viewModel = vm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
