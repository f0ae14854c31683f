/*
 * Binds a layout whose root FrameLayout wraps a ComposeView and has no data variables. The
 * constructor maps the inflated views into a two-slot array and hands the ComposeView up to the
 * base class. It then marks the binding dirty so a first rebind is scheduled. executeBindings only
 * clears that flag, because nothing is pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrilio.android.dornenex.R;

public class ComposeHostBinding6 extends ComposeViewBinding6 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ComposeView is found by id and stored in slot 1; slot 0 holds the root, which gives
        // the two slots requested in the constructor.
        sViewsWithIds.put(R.id.compose_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ComposeHostBinding6(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComposeHostBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The switch has no cases, so variableSet stays true and every variable id is reported as
        // accepted.
        switch (variableId) {
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object iBase, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
