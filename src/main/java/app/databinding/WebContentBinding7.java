/*
 * Binds a layout made of a FrameLayout container and a WebView found by R.id.web_view, and
 * declares no variables. setVariable returns true for any id. executeBindings only clears the
 * dirty flags and touches no view. What the binding provides is the two view references held in
 * WebViewContainerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class WebContentBinding7 extends WebViewContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.web_view to slot 1, which the constructor passes up as the WebView.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public WebContentBinding7(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 2 slots: 0 is the container and 1 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WebContentBinding7(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]
                , (WebView) bindings[1]);
        this.container.setTag(null);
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
            // A single bit is enough because the layout has no variables whose changes need
            // separate tracking.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass. With no bound expressions, nothing
        // is written to the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Starts at -1 so hasPendingBindings reports true until executeBindings clears it.
     */
    private long dirtyFlags = -1L;
}
