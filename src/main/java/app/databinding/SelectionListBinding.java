/*
 * Concrete binding for a list layout with a clear text, an image, an inner linear layout, a
 * RecyclerView and another text. mapBindings fills six slots, five of which go to
 * StatusListBinding, and the root is tagged. One variable, a nullable Boolean under id 100, is
 * accepted by setVariable and stored by setActive. The dirty mask is set to 2 by invalidateAll and
 * cleared by executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SelectionListBinding extends StatusListBinding {

    //region Variables
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits set at creation, so a pending bind is reported until the first pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    //endregion

    //region Constructor
    static {
        viewsWithIds.put(R.id.tv_clear, 1);
        viewsWithIds.put(R.id.row_one, 2);
        viewsWithIds.put(2131364720, 3);
        viewsWithIds.put(R.id.body_layout, 4);
        viewsWithIds.put(R.id.north, 5);
    }

    public SelectionListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private SelectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    //endregion

    //region BindingView override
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
            // Bit 2 stands for a full rebind; invalidateAll is the only method here that writes a
            // nonzero mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not a Boolean throws ClassCastException, while null passes through; any
        // other id returns false.
        if (100 == variableId) {
            setActive((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActive(@Nullable Boolean active) {
        this.active = active;

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the mask is cleared; no expression reads the active value here.
            this.dirtyFlags = 0;
        }
    }

    //endregion
}
