/*
 * Binds a detail screen with back controls, a scrolling area, fragment containers and a list, none
 * of which carry bound values. The public constructor has mapBindings collect eleven views, the
 * root in slot 0 and slots 1 to 10 by id, and the private constructor hands them to
 * FragmentListBinding. The only state is mDirtyFlags, which invalidateAll raises and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DetailScrollBinding2 extends FragmentListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_from, 1);
        sparseIntArray.put(R.id.back_button, 2);
        sparseIntArray.put(R.id.scroll_content, 3);
        sparseIntArray.put(R.id.fragment_container_return, 4);
        sparseIntArray.put(R.id.layout_container_view2, 5);
        sparseIntArray.put(R.id.back_passenger_list, 6);
        sparseIntArray.put(R.id.hotel_reservation_content, 7);
        sparseIntArray.put(R.id.divider_7, 8);
        sparseIntArray.put(2131365849, 9);
        sparseIntArray.put(2131365845, 10);
    }

    public DetailScrollBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding stale; with no variables, a single bit is
            // enough.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing a value, since executeBindings
        // reads none.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private DetailScrollBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (FrameLayout) bindings[5], (FrameLayout) bindings[4], (LinearLayout) bindings[1], (ConstraintLayout) bindings[7], (RecyclerView) bindings[6], (NestedScrollView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (View) bindings[8]);
        // Replaced almost at once by invalidateAll below, which sets the flag to 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        // Clearing the root's tag removes the marker mapBindings used to find it, and setRootTag
        // then records this binding on the view so it can be looked up from that view later.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
