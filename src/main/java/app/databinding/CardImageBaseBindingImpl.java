/*
 * Binds a layout whose root is a MaterialCardView and whose one other view with an id becomes
 * bindingView1. It declares no layout variables, so a binding pass only clears the dirty flag. The
 * constructor maps the views, tags the root and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardImageBaseBindingImpl extends CardImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id's view lands at index 1 of the bindings array, which the private constructor
        // casts to ImageView for bindingView1.
        sViewsWithIds.put(R.id.tv_price_helper, 1);
    }

    private final MaterialCardView rootView;
    private long mDirtyFlags = -1;

    public CardImageBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: the root at index 0 and the id view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardImageBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                             @NonNull Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1]);
        this.rootView = (MaterialCardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and reported as set without being stored.
        boolean variableSet = true;
        return variableSet;
    }
}
