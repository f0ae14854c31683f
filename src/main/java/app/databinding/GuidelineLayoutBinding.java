/*
 * Binds a layout built from a root constraint layout with guidelines, a header, a content area,
 * dividers, a footer and an expanded view, and it has no data variables. The constructor maps the
 * view tree into ten slots and passes them in the parent's parameter order, which differs from
 * slot order; for example, slot 5 goes second. invalidateAll sets a single dirty bit and
 * executeBindings only clears it, so no value is ever written to the views.
 */
package app.databinding;

import com.pelrilio.android.dornenex.R;

public class GuidelineLayoutBinding extends GuidedCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 9 come from this id table. Slot 0 is the root constraint layout.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar_main_gdl_startEdge, 1);
        viewsWithIds.put(R.id.start_guide_line, 2);
        viewsWithIds.put(R.id.content_layout, 3);
        viewsWithIds.put(R.id.header_view, 4);
        viewsWithIds.put(R.id.end_guide_line, 5);
        viewsWithIds.put(R.id.footer_view, 6);
        viewsWithIds.put(R.id.divider, 7);
        viewsWithIds.put(R.id.expanded_view, 8);
        viewsWithIds.put(R.id.bottom_divider, 9);
    }

    /**
     * Every bit is set until the first executeBindings, so a fresh binding reports pending work.
     */
    private long dirtyFlags = -1L;
    /** Passes the binding component to the parent, sets the root view, and sets all variable and view id info. */
    public GuidelineLayoutBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private GuidelineLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // this.contentLayout is the parent's field holding slot 0. The bare root on the next line is the
        // constructor's view argument.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as the last construction step,
        // after every view field is in place.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step. hasPendingBindings then reports false
            // until invalidateAll sets bit 1 again.
            this.dirtyFlags = 0;
        }
    }
}
