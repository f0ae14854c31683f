/*
 * Shows a key and a value from a ProgressSummaryItem in two text views under a ConstraintLayout
 * root. A ReviewProgressView is also captured by ID but is never written here. setProgressSummary
 * stores the item, sets dirty bit 1 and requests a rebind, and invalidateAll resets the flags to
 * bit 2. executeBindings takes and clears the flags under the lock, then writes both texts when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.ProgressSummaryItem;

import com.pelrilio.android.dornenex.ui.views.ReviewProgressView;

public class ReviewProgressBinding2 extends ReviewProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    private long dirtyFlags;

    public ReviewProgressBinding2(DataBindingComponent bindingComponent, View view) {
        // 4 slots: 0 is the root, 1 and 2 are tagged text views, and 3 is the progress view found
        // by the ID registered in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ReviewProgressBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange always
        // reports no change.
        super(bindingComponent, view, 0, (ReviewProgressView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        // -1 marks every bit as dirty until invalidateAll narrows the flags to 2.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.constraintLayout = constraintLayout;
        // Clears the binding tags that mapBindings read, now that these views are held in fields.
        constraintLayout.setTag(null);
        this.keyTextView.setTag(null);
        this.valueTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.touredBarView, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed. A pending item bit is replaced, but bit 2 alone
            // still passes the mask 3 check in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable ID 211 is handled; it goes to setProgressSummary, and any other ID returns
        // false.
        if (211 == i) {
            setProgressSummary((ProgressSummaryItem) obj);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the item first, so the executeBindings that requestRebind schedules reads the new
     * value.
     */
    public void setProgressSummary(ProgressSummaryItem progressSummaryItem) {
        this.mProgressSummary = progressSummaryItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProgressSummaryItem progressSummaryItem = this.mProgressSummary;
        // For example, after only setProgressSummary the flags are 1, and 1 & 3 is non-zero, so
        // both texts are rewritten: getKey to keyTextView and getValue to valueTextView. A null
        // item sets both to null text.
        if ((j & 3) != 0) {
            if (progressSummaryItem != null) {
                str = progressSummaryItem.getKey();
                str2 = progressSummaryItem.getValue();
            } else {
                str = null;
                str2 = null;
            }
            TextViewBindingAdapter.setText(this.keyTextView, str);
            TextViewBindingAdapter.setText(this.valueTextView, str2);
        }
    }
}
