/*
 * Ties the Masterpass web page's views to its included toolbar binding, so that invalidation,
 * pending checks and binding passes also reach the toolbar. mapBindings fills seven slots from the
 * include table and the id table, and the private constructor casts them into the base class. Each
 * lifecycle method handles this binding's own dirty flag and then delegates to the toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.mirovia.turkiye.view.MPWebView;
import com.pelrilio.android.dornenex.R;

/**
 * Binding for layout master_pass_web (MasterpassFinalizePaymentWebViewFragment): the included toolbar in slot 1, the views
 * by id in slots 2 to 6; no variables.
 */
public class MasterPassWebBindingImpl extends MasterPassWebBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Declares that the root, slot 0, includes layout_masterpass_toolbar and that its binding
        // goes into slot 1. This is why the constructor casts bindings[1] to
        // MasterPassToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_masterpass_toolbar"}, new int[]{1}, new int[]{R.layout.layout_masterpass_toolbar});
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.masterPassWebView, 4);
        sViewsWithIds.put(R.id.mpWebView, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    public MasterPassWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MasterPassWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[6], (MasterPassToolbarBinding) bindings[1], (FrameLayout) bindings[3],
                (MasterPassWebView) bindings[4], (MPWebView) bindings[5], (View) bindings[2]);
        // Registers the toolbar binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(toolbarBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flag is
        // clear.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run only inside this pass, after this binding's own flag has been
        // cleared.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
