/*
 * Binds a LinearLayout that includes a toolbar layout and holds a loading indicator and a WebView.
 * The included toolbar binding is observed as local field 0 and kept in step: invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all passed on to it. On a
 * full invalidation, executeBindings sets the toolbar title from the faq string resource. It then
 * always flushes the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.R;

public class WebPageBinding2 extends WebViewBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes layout_flight_toolbar, whose binding fills slot 1; the other
        // two views are found by id in slots 2 and 3.
        sIncludes.setIncludes(0, new String[] {"layout_flight_toolbar"}, new int[] {1}, new int[] {R.layout.layout_flight_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_indicator, 2);
        sViewsWithIds.put(R.id.pdf_viewer, 3);
    }
    private long mDirtyFlags = -1L;

    public WebPageBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that onFieldChange reports as id 0
        // for the toolbar.
        super(bindingComponent, root, 1
            , (ToolbarBinding5) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Registers the toolbar as a child binding, so a rebind requested by the toolbar is handed
        // to this binding.
        setContainedBinding(this.toolbar);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so its views rebind in the same pass through
        // executeBindingsOn.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object iBase, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding5) iBase, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding5 Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids leave the flags alone and return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewAndroidRootResourcesGetStringDroidappCommonbaseUI = null;
        // The title is read only on bit 0x2. For example, flags of 0x1 from a toolbar change skip
        // this block, while 0x3 sets the title.
        if ((dirtyFlags & 0x2L) != 0) {

                toolbarViewAndroidRootResourcesGetStringDroidappCommonbaseUI = getRoot().getResources().getString(R.string.faq);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbar.setTitle(toolbarViewAndroidRootResourcesGetStringDroidappCommonbaseUI);
        }
        // Runs outside the dirty checks, so the toolbar's own pending changes are applied on every
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
