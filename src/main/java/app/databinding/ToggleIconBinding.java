/*
 * Binds a bus ticket row and switches countText's background between two drawables according to
 * the item's isProcessed value. setTicket stores the item in the parent's field, sets bit 1,
 * notifies id 139 and requests a rebind; invalidateAll sets bit 2. executeBindings handles both
 * bits with mask 3, so either one re-evaluates the item and resets the drawable. No observables
 * are registered, so a change inside the item is not shown until setTicket or invalidateAll is
 * called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class ToggleIconBinding extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.tvDepartureAirportLabel, 3);
        sViewsWithIds.put(R.id.right_icon_3, 4);
        sViewsWithIds.put(R.id.tvLandingAirportLabel, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.footer_view, 7);
        sViewsWithIds.put(R.id.suffix_text, 8);
        sViewsWithIds.put(R.id.bottom_divider_2, 9);
        sViewsWithIds.put(R.id.action_view, 10);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ToggleIconBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots. Index 0 is the root and index 1 is countText; the other nine views come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ToggleIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (VectorDrawableTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[7]
                , (View) bindings[9]
        );
        // Marks every bit dirty until invalidateAll replaces the value with 2.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because mask 3 also covers bit 1, so a full pass redoes the
            // item update.
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 139 is accepted; any other id returns false. A value that is not a BusTicketCell
        // fails the cast with a ClassCastException.
        if (139 == variableId) {
            setTicket((app.booking.BusTicketCell) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTicket(app.booking.BusTicketCell item) {
        super.ticket = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Drawable icon = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        app.booking.BusTicketCell item = super.ticket;
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0L) {
            boolean expanded = false;
            if (item != null) {
                // A null item leaves expanded false, so the light blue background is chosen.
                expanded = item.isProcessed();
            }

            if (itemDirty != 0L) {

                dirtyFlags |= !expanded ? 4L : 8L;
            }

            // The drawable is resolved from countText's own context, so it uses that view's theme.
            if (expanded) {
                icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.countText.getContext(), R.drawable.bg_sky_gray_rounded_corners);
            } else {
                icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.countText.getContext(), R.drawable.bg_blue_light_radius);
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The drawable chosen above is applied whenever bit 1 or 2 was set; icon is non-null
            // only when this mask matched.
            adapters.DrawableBindingAdapter.setDrawable(this.countText, icon);
        }

    }
}
