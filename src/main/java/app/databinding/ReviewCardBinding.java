/*
 * Fills a card's two text views from an IconTextItem using a dirty-flag scheme. setItem sets bit
 * 1, invalidateAll sets bit 2, and executeBindings takes and clears the flags under the lock
 * before it reads the item and writes both texts. The user image is only captured by ID and is
 * never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.IconTextItem;

import com.google.android.material.card.MaterialCardView;

public class ReviewCardBinding extends ItemIconTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView materialCardView;
    private long dirtyFlags;

    public ReviewCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into 4 slots: tagged views by their tag index, and the
        // user image by the ID mapped to slot 3 in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ReviewCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        // -1 sets every bit, so hasPendingBindings is true from the start; invalidateAll then
        // narrows the flags to 2.
        this.dirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.materialCardView = materialCardView;
        materialCardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.userImage, 3);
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
            // The flags are assigned, not OR-ed, so a pending item bit is dropped. That is
            // harmless, because bit 2 alone still passes the mask 3 check in executeBindings.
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
        // 211 is the only variable ID handled here; any other ID returns false, which tells the
        // caller the variable was not taken.
        if (211 == i) {
            setItem((IconTextItem) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(IconTextItem item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind then schedules
        // executeBindings.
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
        IconTextItem item = this.mItem;
        // Mask 3 covers the item bit and the invalidateAll bit, so either one rewrites both texts.
        // A null item sets both views to null text.
        if ((j & 3) != 0) {
            if (item != null) {
                str = item.getSubtitle();
                str2 = item.getTitle();
            } else {
                str = null;
                str2 = null;
            }
            TextViewBindingAdapter.setText(this.titleText, str2);
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }
    }
}
