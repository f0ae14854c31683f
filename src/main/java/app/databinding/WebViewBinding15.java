/*
 * Data-binding implementation for a layout whose root is a FrameLayout container holding a web
 * view; it binds no variables. setVariable accepts any id and executeBindings only clears the
 * dirty flags, so the class only hands the two views to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBinding15 extends WebViewBinding14 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    public WebViewBinding15(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root container and 1 is the web view found through the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            }
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private WebViewBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (WebView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the container's layout tag; setRootTag then links the root view to this binding.
        this.container.setTag(null);
        this.setRootTag(root);
        // invalidateAll sets flag 1 and requests the first binding pass.
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view_3, 1);
    }
}
