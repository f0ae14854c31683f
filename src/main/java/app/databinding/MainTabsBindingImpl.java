/*
 * Holds a ConstraintLayout screen with an image button, a brand image, a center view, tabs and a
 * non-swipeable pager, each located once by id. No variables or expressions are bound.
 * invalidateAll sets the single dirty bit and executeBindings only clears it, so
 * hasPendingBindings reports whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.util.NonSwipeableViewPager;

public class MainTabsBindingImpl extends MainTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 5 are all found by id. The constructor passes them to the base in the order
        // 2, 4, 1, 3, 5, not in index order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnIcon4, 1);
        sViewsWithIds.put(R.id.brand, 2);
        sViewsWithIds.put(R.id.center, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout root;

    // runtime
    private long dirtyFlags = -1;
    /**
     * Instantiates a new Main tabs binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public MainTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (TabLayout) bindings[4]
                , (AppCompatImageButton) bindings[1]
                , (View) bindings[3]
                , (NonSwipeableViewPager) bindings[5]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Only the root's mapping tag is cleared; the id-only children keep their tags.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it stays set until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the bit, since no view receives a value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
