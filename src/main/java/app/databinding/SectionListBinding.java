/*
 * Holds a titled section layout with a divider and a recycler list. The section item passed
 * through setVariable id 1 is only stored, and executeBindings clears the dirty flags without
 * writing to any view. Its work is the view lookup that mapBindings does in the constructor and
 * the pending-binding bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dalnolia.SectionItem;
import com.pelrilio.android.dornenex.R;

public class SectionListBinding extends ListSectionBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        SparseIntArray id = new SparseIntArray();
        sViewsWithIds = id;

        id.put(R.id.text_title, 1);
        id.put(R.id.divider, 2);
        id.put(R.id.recyclerview, 3);
    }

    public SectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root found by tag, and slots 1 to 3 are the title, divider and
        // list found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        // invalidateAll replaces this -1 with 2, so hasPendingBindings reports true until the
        // first executeBindings runs.
        this.mDirtyFlags = -1;

        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        this.mRoot = cl;
        cl.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mDirtyFlags) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setSectionItem((SectionItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSectionItem(SectionItem sectionItem) {
        // Raises no bit and requests no rebind, and executeBindings reads nothing, so the item
        // never reaches a view.
        this.sectionItem = sectionItem;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false once a pass has run.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
