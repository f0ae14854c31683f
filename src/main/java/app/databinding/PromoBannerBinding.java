/*
 * Concrete binding for a promo banner with a ConstraintLayout root, passing a title TextView and
 * two plain Views to AbstractInfoBinding. It accepts a BusInfoItem under id 211 and stores it. Its
 * executeBindings writes no views and only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bus.ui.BusInfoItem;

public class PromoBannerBinding extends AbstractInfoBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The arrow, title and gradient take slots 1-3 after the root in slot 0, which matches the
        // size of 4 passed to mapBindings.
        sparseIntArray.put(R.id.v_arrow, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.v_gradient_top, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public PromoBannerBinding(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 4, sIncludes, sViewsWithIds));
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
            // Replaces all bits with 0x2, so hasPendingBindings stays true until the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (211 == variableId) {
            setViewModel((BusInfoItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable BusInfoItem viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private PromoBannerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor order: title from slot 2, arrow from slot 1,
        // gradient from slot 3.
        super(component, view, 0, (TextView) bindings[2], (View) bindings[1], (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
