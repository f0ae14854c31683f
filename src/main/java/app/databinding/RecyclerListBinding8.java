/*
 * Holds the views of a list screen: a recycler list, a content image, a loading container and two
 * text views. It declares no variables and writes nothing to the views during a pass. The
 * constructor finds the root by its tag and every other view by id, passes them to the
 * ContentListBinding base, and calls invalidateAll. After that, executeBindings only clears the
 * flags. The screen's own code drives the exposed views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding8 extends ContentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 1 to 5 in the static block, so each of those views is found by
     * id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout11;
    /**
     * Bit 1, the full refresh, is the only bit ever set. The constructor replaces -1 with it.
     */
    private long mDirtyFlags = -1L;

    public RecyclerListBinding8(DataBindingComponent bindingComponent, View root) {
        // The six slots are the root LinearLayout at 0 plus the five views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots in the order 4, 5, 1, 3 and 2. This matches content_view,
        // list, progressBar, error_text and reload_btn in the static block.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout11 = (LinearLayout) bindings[0];
        // Only the root was tagged, so it is the only view whose tag needs clearing.
        this.rootLayout11.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, a pass has nothing to apply, so it only resets the flags and ends
            // pending bindings.
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.progressBar, 1);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.reload_btn, 2);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.error_text, 3);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.content_view, 4);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.list, 5);
    }
}
