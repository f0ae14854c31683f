/*
 * Binds a layout made only of a FrameLayout root in slot 0 that holds a WebView in slot 1. It has
 * no variables, included layouts or observed fields, so each pass just clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class WebViewBinding9 extends WebContentBinding4 {

    private static final ViewDataBinding.IncludedLayouts noIncludes = null;
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    private final FrameLayout webContainer;
    private long dirtyFlags = -1L;

    static {
        viewIdIndices.put(R.id.web_view, 1);
    }

    public WebViewBinding9(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array and has no includes to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, noIncludes, viewIdIndices));
    }

    private WebViewBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has a slot to report.
        super(bindingComponent, root, 0
                , (WebView) bindings[1]);

        this.webContainer = (FrameLayout) bindings[0];
        this.webContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks the binding as pending until the next pass clears it.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
