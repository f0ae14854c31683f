/*
 * Binds a ConstraintLayout holding an ImageView and a TextView: mapBindings finds the root by tag
 * and the two children by id, and the constructor hands the children to the superclass in slot
 * order before scheduling a first pass. With no variables or observed fields, the only state is
 * one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class ImageTextBinding10 extends ImageTextBinding9  {

    /** Included layouts */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** The sparse int array  For View's With Ids */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRoot;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slots 1 and 2 go to the icon and the text, slot 0 to the root, which is why mapBindings
        // is asked for 3 entries.
        sViewsWithIds.put(R.id.icon, 1);

        sViewsWithIds.put(R.id.text, 2);
    }

    public ImageTextBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag left on the root once mapBindings has used it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        // Replaces any earlier bits with bit 0 before requesting a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
