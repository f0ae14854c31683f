/*
 * Binds a row holding a radio button and a select icon, both found by id, with no variables and no
 * expressions. Its flag cycle is minimal: invalidateAll sets bit 0x1, hasPendingBindings reports
 * it, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioItemBinding2 extends ItemRadioBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are found by id. Slot 0 is the root, which gives the 3-slot bindings
        // array.
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.select_icon, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public RadioItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon first and the radio button second, the reverse of their
        // slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RadioButton) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so a caller cannot tell an unknown
        // variable from a handled one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work, because no view depends on a variable.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
