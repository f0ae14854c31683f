/*
 * Concrete binding for a layout with a CoordinatorLayout root and four views found by id. None of
 * these views receives bound data. Construction maps the views into a five-slot array, passes them
 * to the superclass and schedules a single rebind. executeBindings only clears the dirty flag, so
 * pending work exists only between construction and the first pass that runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorContentBinding extends ListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which the
        // constructor casts to CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout_9, 1);
        sViewsWithIds.put(R.id.title_view_4, 2);
        sViewsWithIds.put(R.id.second_image_view, 3);
        sViewsWithIds.put(R.id.first_image_view, 4);
    }

    public CoordinatorContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CoordinatorContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CoordinatorLayout) bindings[0],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2]);
        // The value -1 marks every bit dirty until invalidateAll replaces it with 1, the only flag
        // this binding uses.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so
            // the check never overlaps with the flag being set or cleared.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing; executeBindings reads no
        // variables either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
