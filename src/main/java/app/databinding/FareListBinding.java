/*
 * Data binding for a LinearLayout root holding two TextViews, an ImageView, a RecyclerView and a
 * Button, with no layout variables. mapBindings fills a six-slot array: slot 0 is the root, found
 * through its binding tag, and slots 1 to 5 come from the id map in the static block. The private
 * constructor reorders those slots into the parameter order ButtonListBinding3 expects.
 * invalidateAll, executeBindings and hasPendingBindings track only a single dirty bit, since no
 * view is bound to an expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FareListBinding extends ButtonListBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public FareListBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, FareListBinding.sIncludes, FareListBinding.sViewsWithIds));
    }

    private FareListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot order differs from argument order: the Button from slot 5 goes first and the
        // TextView from slot 1 goes last, so any change to the id map needs a matching change to
        // this cast list.
        super(bindingComponent, view, 0, (Button) bindings[5], (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_title, 1);
        FareListBinding.sViewsWithIds.put(R.id.tv_clear, 2);
        FareListBinding.sViewsWithIds.put(R.id.image_logo, 3);
        FareListBinding.sViewsWithIds.put(R.id.recycler_outbound, 4);
        FareListBinding.sViewsWithIds.put(R.id.button_2, 5);
    }
}
