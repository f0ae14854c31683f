/*
 * Binds a layout whose only mapped child is a RecyclerView inside a root ConstraintLayout.
 * setItem, which setVariable calls for id 211, stores a HotelReviewsSection in the item field.
 * executeBindings writes no views, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.HotelReviewsSection;

import com.pelrilio.android.dornenex.R;

public class RecyclerContainerBinding extends RecyclerListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1 and the root takes slot 0, giving the two slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;
    public RecyclerContainerBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerContainerBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _bindings) {
        // Zero local fields, so onFieldChange never has anything to handle.
        super(_bindingComponent, _root, 0
            , (RecyclerView) _bindings[1]
            );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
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
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 211 is the only variable this binding accepts; other ids return false.
        if (211 == variableId) {
            setItem((HotelReviewsSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HotelReviewsSection Item) {
        // Stores the reference without changing mDirtyFlags or requesting a rebind.
        this.item = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on item here, so the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
