/*
 * Holds a section's recycler view and title text under a ConstraintLayout root, mapped from a
 * 3-slot array in which slots 1 and 2 are found by ID. It accepts a CelebrityEventList for
 * variable id 211 and stores it. It binds no view and observes nothing, so executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.CelebrityEventList;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

public class SectionListBinding2 extends ExpandableListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public SectionListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SectionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EnRecyclerView)bindings[2], (TextView)bindings[1]);
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 2, so hasPendingBindings stays true until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 211 is accepted; any other id returns false.
        if (211 == variableId) {
            this.setItems((CelebrityEventList)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItems(CelebrityEventList Items) {
        // Stores the list only, with no dirty bit and no rebind request, so no view is refreshed
        // from here.
        this.items = Items;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass, and afterwards
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionRecyclerView, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }
}
