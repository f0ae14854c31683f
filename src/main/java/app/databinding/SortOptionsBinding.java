/*
 * Holds the views of a sort options layout without binding any data: there are no variables and no
 * observed fields, so a pass only clears the dirty flag. The constructor's invalidateAll call sets
 * bit 0x1 and requests a rebind. hasPendingBindings reports true until that pass runs, and
 * executeBindings then resets the flag to zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class SortOptionsBinding extends OptionGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.radioButton, 4);
        sViewsWithIds.put(R.id.radioButton2, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is the only one used, and only invalidateAll sets it.
     */
    private long mDirtyFlags = -1L;
    public SortOptionsBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Seven slots, with the six listed ids at slots 1 to 6 and the root layout at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SortOptionsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.constraintlayout.widget.Guideline) bindings[1],
                (android.widget.RadioButton) bindings[6],
                (android.widget.RadioButton) bindings[5],
                (android.widget.RadioGroup) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after the view has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only when at least one field is bound to new data.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing for any id and returns true.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll means a call made during the pass sets the
        // bit again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
