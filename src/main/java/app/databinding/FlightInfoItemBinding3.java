/*
 * Binds one flight-info row. Each setter stores a variable, raises a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits to decide which views to
 * refresh. Only the flight wrapper feeds the views: it gives the baggage text and icon, plus a
 * price line that shows either a transfers text or a direct-flight label in a matching color. The
 * other three variables are read only when the favorite button is clicked, through ClickHandler
 * calling onClick, which forwards all four to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;
import callback.ClickHandler;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public class FlightInfoItemBinding3 extends FlightInfoItemBinding2 implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives array slots 5 to 7, of the 8 that mapBindings fills, to views found by id. The
     * constructor casts each slot to the type the base class expects.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRoot;
    /**
     * Bits: 1 is flightInfo, 2 passengerInfo, 4 providerInfo, 8 position and 16 a full rebind from
     * invalidateAll. Bits 32 to 256 are raised only inside executeBindings, for the branch it
     * takes. Reads and writes hold the lock on this.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mClickListener;

    static {
        SparseIntArray id = new SparseIntArray();
        sViewsWithIds = id;

        id.put(R.id.text_flight_info, 5);
        id.put(R.id.guideline_start, 6);
        id.put(R.id.guideline_center, 7);
    }

    public FlightInfoItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private FlightInfoItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[6], (AppCompatImageButton) bindings[1], (TextView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[5], (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.favoriteButton.setTag(null);
        this.priceView.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created, and onClick does not check it.
        this.mClickListener = new ClickHandler(this, 1);
        // invalidateAll replaces the -1 above with 16, which still meets mask 17. The first pass
        // therefore fills the flight views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not listed return false, so the caller learns this binding has no such variable.
        if (139 == variableId) {
            setFlightInfo((FlightInfoWrapper) variable);
        } else if (71 == variableId) {
            setPassengerInfo((FlightMatrixLayout) variable);
        } else if (1 == variableId) {
            setProviderInfo((FlightListener) variable);
        } else if (178 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProviderInfo(FlightListener providerInfo) {
        this.providerInfo = providerInfo;
        // The lock orders this write against the read-and-clear in executeBindings, so a bit
        // raised during a pass is kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPassengerInfo(FlightMatrixLayout passengerInfo) {
        this.passengerInfo = passengerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setFlightInfo(FlightInfoWrapper flightInfo) {
        this.flightInfo = flightInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so the listener gets the latest values even if no
        // rebind has run since they were set.
        FlightInfoWrapper flightInfoWrapper = this.flightInfo;
        FlightMatrixLayout flightMatrixLayout = this.passengerInfo;
        FlightListener flightListener = this.providerInfo;
        Integer position = this.position;

        // With no listener the click does nothing. The other three values may be null and are
        // passed on unchecked.
        if (flightListener != null) {
            flightListener.onFlightAction(flightMatrixLayout, flightInfoWrapper, false, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets a setter called during this pass queue
        // a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FlightInfoWrapper flightInfoWrapper = this.flightInfo;

        String transfersText = null;
        String baggageText = null;
        int baggageIconRes = 0;
        int lastSegmentIndex = 0;
        boolean hasTransfers = false;
        // 17 is flightInfo's bit plus the full-rebind bit, so either a new wrapper or
        // invalidateAll refreshes these views.
        long flightInfoDirty = (dirtyFlags & 17);
        int priceColor = 0;
        if (flightInfoDirty != 0) {
            // A null wrapper leaves the text null, the icon resource 0 and the index 0. Index 0
            // takes the direct-flight branch.
            if (flightInfoWrapper != null) {
                baggageText = flightInfoWrapper.getBaggageText();
                baggageIconRes = flightInfoWrapper.getBaggageIconRes();
                lastSegmentIndex = flightInfoWrapper.getLastSegmentIndex();
            }

            // Example: a last segment index of 2 counts as having transfers and raises bit 256
            // through 320. An index of 0 raises 128 and 32 through 160 instead.
            hasTransfers = lastSegmentIndex > 0;
            if ((dirtyFlags & 17) != 0) {
                if (hasTransfers) {
                    dirtyFlags |= 320;
                } else {
                    dirtyFlags |= 160;
                }
            }

            // The color resource is resolved to a color value through priceView.
            int color = hasTransfers ? R.color.m3_navigation_item_background_color : R.color.car_price_title;
            priceColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.priceView, color);
        }

        // Flag 256 is only raised above when the index is positive
        if ((dirtyFlags & 256) != 0) {
            String themeText = this.priceView.getResources().getString(R.string.flight_with_transfers);
            // The resource string is used as a format pattern and filled with the segment index.
            transfersText = String.format(themeText, lastSegmentIndex);
        }

        String translatedPrice = null;
        if ((dirtyFlags & 17) != 0) {
            if (hasTransfers) {
                translatedPrice = transfersText;
            } else {
                translatedPrice = this.priceView.getResources().getString(R.string.direct_flight);
            }
        }

        if ((dirtyFlags & 17) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, baggageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, translatedPrice);
            this.priceView.setTextColor(priceColor);
            // A null wrapper passes resource id 0 to the helper unchanged.
            ViewBindings.setImageResourceId(this.iconView, baggageIconRes);
        }
        if ((dirtyFlags & 16) != 0) {
            // The listener object is final, so it is attached only on a full rebind; later
            // variable changes never reattach it.
            ThrottledClickListener.setThrottledClickListener(this.favoriteButton, this.mClickListener);
        }
    }
}
