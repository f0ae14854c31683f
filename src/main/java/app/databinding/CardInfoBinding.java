/*
 * Binds a hotel info card. Whenever the model variable is set or everything is invalidated,
 * executeBindings reads the summary, address and rating flag from the HotelDetailInfoWrapper and
 * pushes them into the title, subtitle and icon views. setModel and invalidateAll each set a bit
 * in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * those bits in one locked step, so a change that arrives during a pass schedules another pass
 * instead of being lost. No observable fields are watched, so only explicit setter calls refresh
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import app.binding.utils.ViewBindings;
import app.booking.HotelDetailInfoWrapper;

public class CardInfoBinding extends CardHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the array filled by mapBindings; slot 0 holds the root
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.mapIcon, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.ratingBar, 7);
        sViewsWithIds.put(R.id.stars, 8);
        sViewsWithIds.put(R.id.ratingText, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView titleText;
    // 0x1: model changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    public CardInfoBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the inflated tree once and returns 10 slots, which the private
        // constructor hands to the superclass and to its own fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CardInfoBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.ImageButton) bindings[9],
                (android.widget.ImageView) bindings[1],
                (android.view.View) bindings[6],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5]
        );

        // initialize components
        icon.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (android.widget.TextView) bindings[2];
        titleText.setTag(null);
        subtitleView.setTag(null);
        // Attaches this binding to root so it can be found again from the view.
        setRootTag(root);

        // Schedules the first full pass, so the views show the model (or null values) before any
        // setter is called.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so it sees bits set from other threads.
        synchronized (this) {
            // Only when at least one field is bound to new data.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit rather than ORing it in;
                // executeBindings tests mask 0x3, so this bit alone triggers every view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; a
        // value of the wrong class fails with ClassCastException.
        if (211 == variableId) {
            setModel((HotelDetailInfoWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
    public void setModel(HotelDetailInfoWrapper Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the model variable
        // changed.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags in one step; a setter running during the rest of the pass sets
        // fresh bits and asks for a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelDetailInfoWrapper model = this.mModel;
        boolean modelHasRating = false;
        java.lang.String modelHotelSummary = null;
        java.lang.String modelAddressText = null;

        // 0x3 covers both the model bit 0x1 and the full-rebind bit 0x2. With a null model the
        // defaults stay: both texts become null and false is passed to both visibility calls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelHotelSummary = model.getHotelSummary();
                modelAddressText = model.getAddressText();
                modelHasRating = model.getHasRating();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same rating flag drives the visibility of both the icon and the title text.
            ViewBindings.setVisibleOrGone(this.icon, modelHasRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelHotelSummary);
            ViewBindings.setVisibleOrGone(this.titleText, modelHasRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelAddressText);
        }
    }

}
