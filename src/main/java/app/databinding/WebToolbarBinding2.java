/*
 * Binding with no variables for a layout of a WebView and a toolbar under a ConstraintLayout root,
 * passed to WebContentBinding11 in its constructor order. The constructor and invalidateAll only
 * set a pending flag. executeBindings clears that flag without touching any view, so
 * hasPendingBindings is true only between a rebind request and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class WebToolbarBinding2 extends WebContentBinding11 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 and 2 are found by view id, and slot 0 is the tagged root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.loadingLayout, 1);
        viewIdMap.put(R.id.appToolbar, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public WebToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private WebToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the WebView and slot 1 as the Toolbar. Only the root's tag is
        // cleared below, since the other two were found by id rather than by tag.
        super(bindingComponent, root, 0
            , (WebView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as set; no variable is stored or bound.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
