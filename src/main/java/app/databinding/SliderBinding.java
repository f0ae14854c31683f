/*
 * Wraps a layout whose root ConstraintLayout holds one Slider, which is passed to the superclass.
 * No variables are bound. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * only clears the flags, so a pass makes hasPendingBindings return false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.pelrilio.android.dornenex.R;

public class SliderBinding extends SliderBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    static {
        // The slider has no expressions and is found by id at index 1; the root is index 0, which
        // gives the array size 2.
        viewsIdMap.put(R.id.slider_range, 1);
    }
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    public SliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsIdMap));
    }
    private SliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Slider) bindings[1]
        );
        // The root's binding tag is cleared, and setRootTag ties this binding to the view so it
        // can be retrieved from it later.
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
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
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
}
