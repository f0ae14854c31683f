/*
 * Binds a web screen layout: a LinearLayout root with an included toolbar binding, a toolbar
 * container, a progress FrameLayout and a WebView. The toolbar include is the one observed field.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to it as well.
 * executeBindings copies and clears the dirty bits under the lock. On a full invalidation it sets
 * the toolbar title from a string resource, then runs the include's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.R;

public class FlightWebBinding extends WebViewBinding12  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, toolbar include 1, toolbar container 2, progress bar 3 and web view
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout is included directly under the root (slot 0), and its binding lands
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_flight_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_flight_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.webFlow, 4);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public FlightWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlightWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 registers the toolbar include as observed field 0, which
        // onFieldChange handles. The arguments follow the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (ToolbarBinding5) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // Registers the include as a child binding, so its changes reach onFieldChange and its
        // rebinds follow this one.
        setContainedBinding(this.toolbarInclude);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is set separately when the toolbar binding reports
                // a change.
                dirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its own expressions are re-evaluated along with this
        // layout.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar counts as pending for this whole layout.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here; any id is accepted and the value is ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData inside the toolbar include is observed with the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar include, the only observed field.
                return onToolbarChanged((ToolbarBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding5 Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true, which schedules a rebind. Other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and resets them under the lock. A change that arrives
            // during the pass sets fresh bits and triggers another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // The title is written only when 0x2 is set, that is, after invalidateAll. A
            // toolbar-only change (0x1) leaves the title as it is.
            if ((dirtyFlags & 0x2L) != 0) {
                this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.flight_profile_masterpass));
            }
        // Runs the include's pending bindings on each pass, after its title has been set.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
