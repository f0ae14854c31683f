/*
 * Binds a layout made of a FrameLayout root and one ComposeView, with no variables and no observed
 * fields. Construction maps the two views, passes the ComposeView to the parent and marks the
 * binding dirty. executeBindings only clears the flags, so a rebind never sets anything on the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeBinding3 extends AbstractComposeBinding
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Holds the single id-only view, the ComposeView, which goes to index 1 of the bindings array
     * that the private constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    private final FrameLayout mRootLayout;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.fragment_favorites_view1, 1);
    }
    
    public ComposeBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, ComposeBinding3.includedLayouts, ComposeBinding3.sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. Its sole effect is to keep hasPendingBindings true until
            // the next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id and stores nothing, so any variable set on this binding is
        // accepted and ignored.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    private ComposeBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (ComposeView)bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mRootLayout = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
