/*
 * Binds a row whose root LinearLayout holds two more LinearLayouts, two plain Views and an
 * ImageView, none driven by expressions. The constructor maps six slots and requests one rebind.
 * executeBindings then only clears the dirty flag, and setVariable reports every id as accepted
 * without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelrilio.android.dornenex.R;

public class ImageRowBinding extends LinearBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        // Slots 1 to 5 match the casts in the private constructor, and slot 0 is the root layout.
        // The array is therefore sized 6.
        sViewsWithIds.put(R.id.campaignLayout,1);
        sViewsWithIds.put(R.id.iconView,2);
        sViewsWithIds.put(R.id.reviewBodyText,3);
        sViewsWithIds.put(R.id.iconView2,4);
        sViewsWithIds.put(R.id.reviewImageView,5);
    }
    private long dirtyFlags;

    public ImageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, v, 6, sIncludes, sViewsWithIds));
    }
    private ImageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the mapping tag left on this view.
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this binding uses. hasPendingBindings reports it until
            // executeBindings sets the flags back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public boolean setVariable(int variableId, Object value) {
        // Returns true for any id, so every variable looks set to callers while nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
