/*
 * Binds a CampaignDetails item to a header icon. The image is loaded from the item's label, and
 * the icon is dimmed when the item lacks a valid expiry. The constructor hands the icon view and
 * the two included bindings up to IconBinding2, then calls invalidateAll, so the first pass runs
 * with bit 0x2 set. setItem sets bit 0x1, and executeBindings refreshes the icon when either bit
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import app.binding.utils.ViewBindings;
import app.detail.CampaignDetails;
import calendarutil.ViewUtils;

public class CardHeaderBinding2 extends IconBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both IDs point at included layouts: slot 3 is bound with IconBinding and slot 4 with
        // ButtonRowBinding2.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    private final LinearLayout rootLayout;

    private final ConstraintLayout contentLayout;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public CardHeaderBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root, 1 the content layout, 2 the icon image, and 3
        // and 4 the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardHeaderBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each included binding is created only when its slot holds a view; otherwise null is
        // passed up in its place.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , bindings[4] != null ? ButtonRowBinding2.bind((View) bindings[4]) : null, bindings[3] != null ? IconBinding.bind((View) bindings[3]) : null);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 139 is the only id accepted. A value of another type sent under that id
        // fails the CampaignDetails cast.
        if (139 == variableId) {
            setItem((CampaignDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CampaignDetails Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.detail.CampaignDetails item = mItem;
        java.lang.String itemLabel = null;
        boolean itemHasValidExpiry = false;

        // Mask 0x3 covers both the item bit and the full-invalidation bit, so the icon is
        // refreshed on either.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the label null and the expiry flag false, and both are still
            // applied below.
            if (item != null) {
                // read item.label
                itemLabel = item.getLabel();
                // read item.hasValidExpiry
                itemHasValidExpiry = item.hasValidExpiry();
            }

            ViewBindings.loadImage(this.icon, itemLabel);
            // Dimming needs a non-null item whose expiry is not valid. A null item gives false
            // (not dimmed). An item whose hasValidExpiry returns false gives true (dimmed).
            ViewUtils.setDimmed(this.icon, item != null && !itemHasValidExpiry);
        }
    }
}
