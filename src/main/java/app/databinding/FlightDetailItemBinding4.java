/*
 * Data binding for a clickable LinearLayout row that shows a FareDetailItem's description and icon
 * and forwards taps to a FlightDetailFragment. setDetailModel and setPresenter store their value,
 * set dirty bit 0x1 or 0x2, notify the property id and request a rebind. executeBindings then
 * snapshots and clears the flags and updates only the views whose bits are set. The row listener
 * is a ClickHandler that calls back into onClick, which reads the presenter and model at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fare.FareDetailItem;
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment;
import app.binding.utils.ViewBindings;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;

public class FlightDetailItemBinding4 extends FlightDetailFragmentBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public FlightDetailItemBinding4(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is null, so all three slots (root, icon, title) are filled from the views'
        // binding tags, and the constructor clears those tags afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FlightDetailItemBinding4(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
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
            // Bit 0x4 is the full-refresh bit. It is part of the 0x5 mask for the text and icon,
            // and it is the only bit that installs the click listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Unknown ids return false. Values are cast unchecked, so a value of the wrong type for id
        // 139 or id 1 throws ClassCastException.
        if (139 == variableId) {
            this.setDetailModel((FareDetailItem) value);
        } else if (1 == variableId) {
            this.setPresenter((FlightDetailFragment) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final FareDetailItem flightDetail = this.detailModel;
        final FlightDetailFragment fragment = this.flightDetailState;
        // Without a presenter the tap is ignored; the model may still be null and is passed on as
        // it is.
        if (fragment != null) {
            fragment.showFlightTagBalloon(view, flightDetail);
        }
    }

    @Override
    public void setDetailModel(final FareDetailItem detailModel) {
        this.detailModel = detailModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setPresenter(final FlightDetailFragment flightDetailState) {
        this.flightDetailState = flightDetailState;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FareDetailItem fareDetailItem = this.detailModel;
        // 0x5 covers the model bit and the full-refresh bit. For example, after setDetailModel
        // only 0x1 is set, so modelDirty is 0x1: the text and icon update while the listener is
        // left alone.
        final long modelDirty = 0x5L & mDirtyFlags;
        final String title;
        final int iconResId;
        if (modelDirty != 0x0L && fareDetailItem != null) {
            title = fareDetailItem.getDescription();
            iconResId = fareDetailItem.getForBaby();
        } else {
            title = null;
            // With no model, the title is cleared and resource id 0 is passed to the icon adapter.
            iconResId = 0;
        }
        if (modelDirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindings.setImageResourceId(this.iconView, iconResId);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            ThrottledClickListener.setThrottledClickListener(this.rootLayout, this.clickListener);
        }
    }
}
