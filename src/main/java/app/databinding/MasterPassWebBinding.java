/*
 * Data-binding implementation for a screen with an included toolbar binding and several web views;
 * its only bound value is the toolbar title. The included toolbar is local field 0: onFieldChange
 * routes its changes to onToolbarChange, which sets bit 0 for field id 0. hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings each also forward to the toolbar binding.
 * executeBindings sets the title from a string resource only when bit 1 is set, then runs the
 * toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.mirovia.turkiye.view.MPWebView;

public class MasterPassWebBinding extends WebViewsBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // bit 0: included toolbar changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public MasterPassWebBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 is the included toolbar given by the includes table, and 2
        // to 6 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private boolean onToolbarChange(ToolbarBinding5 toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            // Other field ids report no change, so no rebind is scheduled for them.
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Even when this binding's own flags are clear, pending work can still come from the
        // toolbar binding alone.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId != 0 ? false : this.onToolbarChange((ToolbarBinding5) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirty & 2L) != 0L) {
            // Bit 0 alone (a toolbar change) skips this, so the title is set after invalidateAll,
            // not on every toolbar change.
            this.header.setTitle(this.getRoot().getResources().getString(R.string.three_3d_confirm));
        }

        ViewDataBinding.executeBindingsOn(this.header);
    }

    private MasterPassWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WebView) bindings[6], (ToolbarBinding5) bindings[1], (FrameLayout) bindings[3], (MasterPassWebView) bindings[4], (MPWebView) bindings[5], (View) bindings[2]);
        this.dirtyFlags = -1L;
        // Registers the included toolbar as a child binding of this one.
        this.setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_flight_toolbar"}, new int[]{1}, new int[]{R.layout.layout_flight_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_divider, 2);
        viewsWithIds.put(R.id.frame_layout, 3);
        viewsWithIds.put(R.id.escape, 4);
        viewsWithIds.put(R.id.cradle, 5);
        viewsWithIds.put(R.id.item_icon, 6);
    }
}
