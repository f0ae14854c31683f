/*
 * Binds a swipe-to-reveal row that shows a formatted code from a HesCodeDisplay item. The root
 * frame and title are found by tag, the remaining views by id, and the latter go to the
 * SwipeItemBinding5 base. setItem stores the item, sets dirty bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under a lock, asks the item for its formatted code,
 * and writes it to the title whenever bit 1 or the full-refresh bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.passenger.details.HesCodeDisplay;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwipeRevealBinding2 extends SwipeItemBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five view ids without binding tags are mapped to slots 2 to 6 in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private final TextView titleView;
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh. The constructor's invalidateAll
     * replaces -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public SwipeRevealBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 holds the root frame, 1 holds the title, and 2 to 6 hold the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SwipeRevealBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots in the order 4, 5, 3, 6 and 2, with each cast to the type
        // that base constructor expects.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (SwipeRevealLayout) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleView = (TextView) bindings[1];
        // Only the root and the title carried binding tags, so only their tags are cleared.
        this.titleView.setTag(null);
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
                // A value of 2 matches mask 3, so the first pass writes the title even before any
                // item is set.
                mDirtyFlags = 2L;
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
        // Only the item variable is accepted; any other id returns false.
        if (139 == variableId) {
            setItem((HesCodeDisplay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HesCodeDisplay Item) {
        this.viewModel = Item;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the scheduled pass sees
            // the new item.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Declared before the flags are read so that it keeps its null default when the item is
        // missing or no relevant bit is set.
        String viewModelFormattedHesCode = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock makes a setItem that arrives during this pass schedule a
            // fresh pass.
            mDirtyFlags = 0L;
        }
        HesCodeDisplay viewModel = this.viewModel;

        if ((dirtyFlags & 3L) != 0) {
                // A null item leaves the string null, so the title is cleared rather than keeping
                // the previous item's code.
                if (viewModel != null) {
                    // read viewModel.formattedHesCode()
                    viewModelFormattedHesCode = viewModel.getFormattedHesCode();
                }
        }
        // For example, after setItem(x) the flags are 1, 1 & 3 = 1, and x's formatted code is
        // written to the title.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelFormattedHesCode);
        }
    }

    static {
        // The static block fills the id-to-slot map once per class load, before any constructor
        // calls mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.removeBtn, 2);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.swipe_reveal_container, 3);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.editBtn, 4);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.info_container, 5);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.itemContainer, 6);
    }
}
