/*
 * Concrete data binding for a layout whose FrameLayout root holds a ComposeView. It maps the two
 * into a two-slot array and hands the ComposeView to ComposeBinding. There are no observable
 * fields, so executeBindings has nothing to evaluate and only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class ComposeFrameBinding extends ComposeBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ComposeView gets slot 1; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.compose_container, 1);
    }
    // views
    @NonNull
    private final FrameLayout composeContainer;
    private long dirtyFlags = -1;
    public ComposeFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComposeFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            );
        this.composeContainer = (FrameLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it, and setRootTag then ties this
        // binding to the root view.
        this.composeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Its only flag is 0x1, set here and cleared in executeBindings. Between the two,
                // hasPendingBindings reports true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
