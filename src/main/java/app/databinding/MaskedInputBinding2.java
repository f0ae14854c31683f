/*
 * Concrete binding for a layout with more than one top-level view, so it receives an array of
 * roots. It carries no variables, so each rebind only clears the pending flag. The constructor
 * passes three views from the bindings array to the superclass and keeps a title TextView and a
 * LinearLayout for itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.pinball83.maskededittext.MaskedEditText;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class MaskedInputBinding2 extends MaskedInputBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout container;
    private long dirtyFlags = -1;
    private final TextView titleView;

    static {
        viewIdMap.put(R.id.separator, 2);
        viewIdMap.put(R.id.txtCountry, 3);
        viewIdMap.put(R.id.img_down, 4);
    }

    public MaskedInputBinding2(DataBindingComponent bindingComponent, View[] roots) {
        // The array has 5 slots. viewIdMap places the three views found by id into slots 2 to 4,
        // and slots 0 and 1 hold the title and the container.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views, so the pass only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private MaskedInputBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (MaskedEditText) bindings[4], (ImageView) bindings[2], (VectorDrawableTextView) bindings[3]);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        // The whole roots array is tagged, so each top-level view maps back to this binding.
        setRootTag(roots);
        invalidateAll();
    }
}
