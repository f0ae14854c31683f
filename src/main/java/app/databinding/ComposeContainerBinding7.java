/*
 * Concrete binding for a LinearLayout root that hosts a ComposeView and binds no variables. The
 * public constructor maps the view tree into a two-slot array, hands the ComposeView in slot 1 to
 * ComposeHostBinding2, clears the root's tag and calls invalidateAll. Each later executeBindings
 * pass only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public class ComposeContainerBinding7 extends ComposeHostBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The compose view goes to slot 1 because slot 0 is the root, which is why mapBindings is
        // sized 2.
        sparseIntArray.put(R.id.compose_view, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * All bits are set at the start, so hasPendingBindings stays true until the first
     * executeBindings clears them.
     */
    private long dirtyFlags = -1;

    public ComposeContainerBinding7(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
            this.dirtyFlags = 0;
        }
    }

    private ComposeContainerBinding7(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ComposeView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
