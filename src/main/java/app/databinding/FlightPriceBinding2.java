/*
 * Binds one provider-package price card. Eight variables arrive through setVariable; most setters
 * raise a bit in mDirtyFlags and request a rebind, which executeBindings consumes to refresh only
 * the affected views. The package, selection state and return breakdown drive the title, tooltip
 * icon, average price and total price, and the position decides whether the total price shows.
 * Clicking the card reports the flight and count to the listener, and clicking the tooltip icon
 * asks it to show the package's tooltip. Both clicks reach onClick through ClickHandler, with
 * source ids 1 and 2.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.callbacks.FlightListener;
import callback.ClickHandler;
import com.dornenex.model.entity.flights.PriceBreakDown;
import com.dornenex.model.entity.flights.ProviderPackage;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public class FlightPriceBinding2 extends FlightPackageItemBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 6 to 9 are found by id; the other slots of the ten that mapBindings fills are found by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 is flightInfo, 2 returnBreakdown, 4 selected, 8 position, 32 providerPackage, 64
     * providerInfo, 128 count and 256 a full rebind. Bits 512 and 1024 are raised only within
     * executeBindings.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;
    private final ImageView mImage;
    private final View.OnClickListener mOnDetailsClick;
    private final View.OnClickListener mOnSelectClick;

    static {
        SparseIntArray id = new SparseIntArray();
        sViewsWithIds = id;

        id.put(R.id.horizontal_divider, 6);
        id.put(R.id.horizontal_guideline, 7);
        id.put(R.id.legal_info, 8);
        id.put(R.id.vertical_guideline, 9);
    }

    public FlightPriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FlightPriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[7], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (CardView) bindings[0], (View) bindings[6]);
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        ConstraintLayout root1 = (ConstraintLayout) bindings[1];
        this.mRoot = root1;
        root1.setTag(null);
        ImageView image = (ImageView) bindings[3];
        this.mImage = image;
        image.setTag(null);
        this.breakdownList.setTag(null);
        setRootTag(root);
        this.mOnDetailsClick = new ClickHandler(this, 2);
        this.mOnSelectClick = new ClickHandler(this, 1);
        // The 256 written by invalidateAll replaces the -1 above. Every mask in executeBindings
        // includes 256, so the first pass fills every bound view and attaches both listeners.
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
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 149 goes to setPosition and id 178 to setCount. Position drives the price visibility,
        // while count is only passed on when the card is clicked.
        if (139 == variableId) {
            setFlightInfo((FlightInfoWrapper) variable);
        } else if (205 == variableId) {
            setReturnBreakdown((PriceBreakDown) variable);
        } else if (174 == variableId) {
            setSelected((Boolean) variable);
        } else if (149 == variableId) {
            setPosition((Integer) variable);
        } else if (165 == variableId) {
            setOutboundBreakdown((PriceBreakDown) variable);
        } else if (168 == variableId) {
            setProviderPackage((ProviderPackage) variable);
        } else if (1 == variableId) {
            setProviderInfo((FlightListener) variable);
        } else if (178 == variableId) {
            setCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProviderInfo(FlightListener providerInfo) {
        this.providerInfo = providerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(1);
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
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setOutboundBreakdown(PriceBreakDown outboundBreakdown) {
        // Stores the value without raising a bit or requesting a rebind. executeBindings never
        // reads it, so setting it leaves the views unchanged.
        this.outboundBreakdown = outboundBreakdown;
    }

    @Override
    public void setProviderPackage(ProviderPackage providerPackage) {
        this.providerPackage = providerPackage;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setReturnBreakdown(PriceBreakDown returnBreakdown) {
        this.returnBreakdown = returnBreakdown;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 is the card root and source 2 the tooltip image, as paired in the constructor.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProviderPackage packageEntity = this.providerPackage;
                FlightListener flightListener = this.providerInfo;
                // Needs both the listener and the package; if either is null, the click does
                // nothing.
                if (flightListener != null && packageEntity != null) {
                    flightListener.showMessage(packageEntity.getTooltip());
                }
            }
        } else {
            // Passes count, not position, along with the flight wrapper.
            FlightInfoWrapper flightInfo = this.flightInfo;
            FlightListener flightListener = this.providerInfo;
            Integer count = this.count;
            if (flightListener != null) {
                flightListener.onFlightPositionChanged(flightInfo, count);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PriceBreakDown returnBreakdown = this.returnBreakdown;
        Boolean selected = this.selected;
        Integer position = this.position;
        ProviderPackage providerPackage = this.providerPackage;

        boolean booleanHasTooltip = false;
        String formattedTotalPrice = null;
        int priceVisibility = 0;
        boolean showTotalPrice = false;
        String selectedName = null;
        SpannableString averagePrice = null;

        // 294 covers returnBreakdown, selected, providerPackage and a full rebind, the inputs of
        // the total price. Mask 292 drops returnBreakdown for the average price, and 288 keeps
        // only the package for the name and tooltip.
        if ((dirtyFlags & 294) != 0) {
            // safeUnbox turns a null selected into false before it reaches the package's
            // formatters.
            boolean selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 294) != 0) {
                if (providerPackage != null) {
                    formattedTotalPrice = providerPackage.formatTotalPrice(returnBreakdown, selectedValue);
                }
            }

            // The format runs whenever the mask hits, even with a null package. The pattern is
            // then filled with whatever formatTotalPrice returned, null included.
            formattedTotalPrice = String.format(this.priceText.getResources().getString(R.string.flight_total_price), formattedTotalPrice);

            if ((dirtyFlags & 292) != 0) {
                if (providerPackage != null) {
                    averagePrice = providerPackage.formatAveragePrice(selectedValue);
                }
            }

            if ((dirtyFlags & 288) != 0) {
                if (providerPackage != null) {
                    booleanHasTooltip = providerPackage.getHasTooltip();
                    selectedName = providerPackage.getName();
                }
            }
        }

        if ((dirtyFlags & 264) != 0) {
            // Example: position 2 makes showTotalPrice true and the price VISIBLE. Position 1, 0,
            // or null (unboxed to 0) hides it with GONE.
            int positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
            showTotalPrice = positionValue > 1;
            if ((dirtyFlags & 264) != 0) {
                if (showTotalPrice) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            int visibility = View.GONE;
            if (showTotalPrice) {
                visibility = View.VISIBLE;
            }
            priceVisibility = visibility;
        }

        if ((dirtyFlags & 288) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, selectedName);
            // The tooltip image is shown only when the package reports a tooltip, so the source-2
            // click can only come from a visible icon.
            ViewBindings.setVisibleOrGone(this.mImage, booleanHasTooltip);
        }
        if ((dirtyFlags & 292) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, averagePrice);
        }
        if ((dirtyFlags & 294) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, formattedTotalPrice);
        }

        // Visibility depends only on position and the full-rebind bit, so a new package or
        // selection never changes it.
        if ((dirtyFlags & 264) != 0) {
            this.priceText.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 256) != 0) {
            // Both ClickHandler objects are final, so they are attached once per full rebind and
            // not on variable changes.
            ThrottledClickListener.setThrottledClickListener(this.mRoot, this.mOnSelectClick);
            ThrottledClickListener.setThrottledClickListener(this.mImage, this.mOnDetailsClick);
        }

    }
}
