/*
 * Binds a layout whose data-bound views are a root constraint layout, a card and a text view, and
 * which declares no bound variables. Construction maps the three views, clears their binding tags
 * and marks everything dirty. Binding then only clears the dirty flags, because nothing is read or
 * written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

public class CardSummaryBinding2 extends CardTextBinding5  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 and 2 are views found by resource id, not by binding tag; the root is slot 0, so
     * mapBindings needs three slots.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();    static {
        VIEW_IDS.put(R.id.containerView, 1);
        VIEW_IDS.put(R.id.ssl, 2);
    }

    private final ConstraintLayout root;

    /**
     * Starting at all bits set makes hasPendingBindings report true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CardSummaryBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEW_IDS));
    }

    private CardSummaryBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 must be the card and slot 2 the text view, matching the order of the id map
        // above; the zero is the count of observed local fields.
        super(component, root, 0, (MaterialCardView) bindings[1], (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this class ever sets; its sole effect is to keep
        // hasPendingBindings true until the next executeBindings.
        synchronized (this) { mDirtyFlags = 0x1L;}
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }


    @Override
    protected void executeBindings() {

        // No views change here, so executeBindings only resets the pending state.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
