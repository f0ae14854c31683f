/*
 * Concrete binding for a layout with a ConstraintLayout root and three ID-found children, a
 * MaterialButton and two text views, which it hands to AbstractButtonBinding. It binds no data:
 * setVariable accepts any id and stores nothing, onFieldChange observes nothing, and
 * executeBindings only clears the dirty word. The single flag, 0x1, therefore just records that
 * invalidateAll ran.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.R;

public class ConstraintButtonBinding extends AbstractButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_text, label and icon fill slots 1, 2 and 3; the constructor passes them to the base in
     * reverse order, 3, 2, 1, matching its MaterialButton and two AppCompatTextView parameter
     * types.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ConstraintButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root plus the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConstraintButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and value, so callers never see a rejected variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
