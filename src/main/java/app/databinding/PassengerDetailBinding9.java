/*
 * Data-binding implementation for a passenger detail layout holding a title text view, a list and
 * a button found by id. Its one variable is a PassengerDetailActivity, taken under variable id 4
 * and stored through setActivity. setActivity neither marks dirty nor requests a rebind, and
 * executeBindings only clears the flags, so storing the activity changes no view in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

public class PassengerDetailBinding9 extends PassengerDetailBinding8 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public PassengerDetailBinding9(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 come from the id table and are
        // passed to the superclass as text view, list and button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            }
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 keeps hasPendingBindings true until executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (4 == variableId) {
            this.setActivity((PassengerDetailActivity) variable);
            handled = true;
        } else {
            // Unknown ids return false and leave the activity unchanged.
            handled = false;
        }

        return handled;
    }

    public void setActivity(PassengerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private PassengerDetailBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        // The -1 is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_hes_code, 1);
        viewsWithIds.put(2131364723, 2);
        viewsWithIds.put(R.id.back, 3);
    }
}
