/*
 * Concrete binding for a layout holding a single image under a constraint-layout root. mapBindings
 * fills a two-slot array, the image at slot 1 goes to SimpleImageBinding, and the root is tagged.
 * With no variables, its one dirty bit is set by invalidateAll and cleared by executeBindings,
 * which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ImageBannerBinding extends SimpleImageBinding {

    // region Resources

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // Only slot 1 is listed by id; slot 0 is read as the root layout in the constructor.
        viewsWithIds.put(R.id.tax_office_input_holder, 1);
    }
    // endregion

    // region Constructor
    public ImageBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two is the array length: one slot for the root and one for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    // endregion

    // region View Binder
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // endregion

    // region Constructor
    private ImageBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                );
        // setTag(null) removes the binding tag the layout gave the root view; setRootTag then
        // links the root to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion
}
