/*
 * Fills a ConstraintLayout row with an image and a text taken from a CampaignDetails item.
 * setItem, or setVariable with id 211, stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings then copies and clears the flags under the
 * lock. If either bit is set, it reads the item's label, heading and expiry check once and pushes
 * them into the icon and label views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.detail.CampaignDetails;

public class ImageTextBinding11 extends ImageTextItemBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1 so every bit is set, and the first executeBindings pass runs even before any
     * item is given.
     */
    private long mDirtyFlags = -1L;

    public ImageTextBinding11(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 of bindings is the root ConstraintLayout, and slots 1 and 2 are the icon and label.
     * The setTag(null) calls clear the tags that mapBindings used to find these views.
     */
    private ImageTextBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (211 == variableId) {
            setItem((CampaignDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CampaignDetails item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock. A setItem call made while the views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        java.lang.String itemHeading = null;
        boolean itemHasValidExpiry = false;
        CampaignDetails item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the locals keep null and false, so the views receive null strings
            // and an unset expiry check rather than keeping old values.
            if (item != null) {
                // read item.label
                itemLabel = item.getLabel();
                // read item.heading
                itemHeading = item.getHeading();
                // read item.hasValidExpiry()
                itemHasValidExpiry = item.hasValidExpiry();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadRoundedImageNoFallback(this.icon, itemLabel);
            calendarutil.ViewUtils.setDimmed(this.icon, itemHasValidExpiry);
            TextViewBindingAdapter.setText(this.label, itemHeading);
        }
    }
}
