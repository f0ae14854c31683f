/*
 * Maps a loading-placeholder layout's root, image view and shimmer container into the parent
 * binding. It accepts an ImageViewerItemViewModel under variable id 97 but binds nothing from it.
 * setViewModel only stores the model, and executeBindings just clears the dirty flags, so the
 * shown views are never changed by this class after mapping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel;

public class ShimmerBinding extends ImageViewerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includes = null;
        // Slots 1 and 2 are found by view id; slot 0 is the root.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.imageView, 1);
        sparseIds.put(R.id.shimmer_view_container, 2);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ShimmerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sparseIds));
    }

    private ShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false; slot 2 is passed before slot
        // 1 to match the parent's parameter order.
        super(bindingComponent, view, 0
                , (ShimmerFrameLayout) bindings[2]
                , (ImageView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit and schedules a pass that only resets the flags.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Any id other than 97 returns false.
        if (97 == variableId) {
            setViewModel((ImageViewerItemViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageViewerItemViewModel ViewModel) {
        // Stores only, with no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the model, so the pass only clears the dirty state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
