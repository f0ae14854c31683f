/*
 * Shows a header, a back button and a scrolling list, and binds one string variable, title, into
 * the message text view. setTitle stores the string, sets bit 0x1 and requests a rebind.
 * invalidateAll sets 0x2, and executeBindings writes the title whenever either bit is present in
 * the mask it snapshots and clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScrollRecyclerItemBinding extends SearchResultsBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Slot 1, the message text, is not listed; it is the one view bound in executeBindings and
        // has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.topview, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.scroll_view_2, 5);
        sViewsWithIds.put(R.id.list_view, 6);
    }

    public ScrollRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the highest slot (6) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScrollRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        // this.root is the parent's field for slot 0, the same view as the root parameter.
        this.root.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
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
                // 0x2 is the invalidate-all bit, one above the title bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 200 is the id of title; any other id returns false.
        if (200 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit; listeners hear about property 200 before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock so a setTitle during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // title
        String title = this.title;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, title);
        }
    }
}
