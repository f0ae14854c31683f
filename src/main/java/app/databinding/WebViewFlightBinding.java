/*
 * Binds a web screen layout: a LinearLayout root with an included toolbar binding, a toolbar
 * container, a progress FrameLayout and two web views. The toolbar include is the single observed
 * field. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to it as well.
 * executeBindings takes and clears the dirty bits under the lock. On a full invalidation it sets
 * the toolbar title from a string resource, and it then runs the include's pending bindings.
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

public class WebViewFlightBinding extends MasterPassBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, toolbar include 1, toolbar container 2, progress bar 3 and the two
        // web views 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included directly under the root (slot 0), and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_flight_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_flight_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.masterPassWebView, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public WebViewFlightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewFlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar include observed field 0. The casts follow
        // the parent's parameter order, so slot 5 comes first and slot 2 last.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[5]
            , (ToolbarBinding5) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (cardtek.masterpass.attributes.MasterPassWebView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Registers the include as a child binding so its change events reach onFieldChange.
        setContainedBinding(this.toolbarInclude);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; bit 0x1 comes only from toolbar change events.
                dirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so its expressions are re-evaluated on the next pass.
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
        // Pending work inside the toolbar include makes this binding report pending too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist; any id returns true and the value is ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar include's LiveData observation follows the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include; no other local fields exist.
                return onToolbarChanged((ToolbarBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding5 Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which schedules a rebind. Other field ids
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
            // The bits are copied and reset together under the lock, so a change that lands
            // mid-pass sets new bits for a later rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Only a full refresh (0x2) rewrites the title. A toolbar change alone sets 0x1, and
            // that bit is not tested here.
            if ((dirtyFlags & 0x2L) != 0) {
                this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.flight_profile_masterpass));
            }
        // The include's bindings run on each pass, after the title has been handed to it.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
