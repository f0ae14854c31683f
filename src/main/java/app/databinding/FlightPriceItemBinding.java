/*
 * Binds one flight price row: a provider package, price breakdowns, an expanded flag and counts
 * fill text, visibility and an icon in a card layout. Each setter stores its value, ORs its own
 * bit into dirtyFlags under the object lock and requests a rebind. executeBindings then takes a
 * snapshot of the bits and updates only the views whose masks intersect it. Two click listeners
 * route through onClick by source id: the row calls the listener's position callback and the icon
 * shows the package tooltip.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.callbacks.FlightListener;
import com.dornenex.model.entity.flights.PriceBreakDown;
import com.dornenex.model.entity.flights.ProviderPackage;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public class FlightPriceItemBinding extends FlightInfoBinding8 implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final View.OnClickListener detailsClickListener;
    /**
     * Bits of pending changes: 1 flightInfo, 2 secondPriceBreakDown, 4 expanded, 8 firstCount, 32
     * providerPackage, 64 flightItem, 128 secondCount, 256 full rebind. Bits 1, 64 and 128 are set
     * by their setters, but those values are only read at click time.
     */
    private long dirtyFlags;
    private final ImageView iconView;
    private final View.OnClickListener mainClickListener;
    private final ConstraintLayout rootLayout;

    public FlightPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The ten slots returned by mapBindings are split between the superclass views and the
        // fields assigned below: slot 1 is rootLayout and slot 3 is iconView.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIdMap));
    }

    private FlightPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[4], (TextView) objects[2], (TextView) objects[5], (TextView) objects[6], (ImageView) objects[9], (ConstraintLayout) objects[8], (CardView) objects[0], (View) objects[7]);
        this.dirtyFlags = -1L;
        // Clearing the tags leaves each view's tag free once mapBindings has used it to locate the
        // view.
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[1];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) objects[3];
        this.iconView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(view);
        // The source ids 2 and 1 passed here are the values onClick branches on: 2 for the tooltip
        // icon and 1 for the whole row.
        this.detailsClickListener = new ClickHandler(this, 2);
        this.mainClickListener = new ClickHandler(this, 1);
        // Overwrites the -1 start value with the full-rebind bit, so the first pass runs every
        // branch in executeBindings, including the listener setup.
        invalidateAll();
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
            // Bit 256 is included in every mask tested in executeBindings, so a full rebind
            // refreshes all views and reattaches the listeners.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the variable id. Id 178 falls through to the final else, and only an id
        // matching none of the eight checks returns false.
        if (139 == variableId) {
            setFlightInfo((FlightInfoWrapper) variable);
        } else if (205 == variableId) {
            setSecondPriceBreakDown((PriceBreakDown) variable);
        } else if (174 == variableId) {
            setExpanded((Boolean) variable);
        } else if (149 == variableId) {
            setFirstCount((Integer) variable);
        } else if (165 == variableId) {
            setFirstPriceBreakDown((PriceBreakDown) variable);
        } else if (168 == variableId) {
            setProviderPackage((ProviderPackage) variable);
        } else if (1 == variableId) {
            setFlightItem((FlightListener) variable);
        } else if (178 != variableId) {
            return false;
        } else {
            setSecondCount((Integer) variable);
        }
        return true;
    }

    @Override
    public void setFlightItem(FlightListener flightListener) {
        // Like the other setters, stores the value first and marks it dirty afterwards, so a
        // rebind that sees the bit also sees the new value.
        this.flightItem = flightListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFlightInfo(FlightInfoWrapper flightInfo) {
        this.flightInfo = flightInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setFirstCount(Integer count) {
        this.firstCount = count;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setFirstPriceBreakDown(PriceBreakDown priceBreakDown) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads firstPriceBreakDown.
        this.firstPriceBreakDown = priceBreakDown;
    }

    @Override
    public void setProviderPackage(ProviderPackage providerPackage) {
        this.providerPackage = providerPackage;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setSecondCount(Integer count) {
        this.secondCount = count;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setSecondPriceBreakDown(PriceBreakDown priceBreakDown) {
        this.secondPriceBreakDown = priceBreakDown;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter that runs during the pass
            // marks the binding dirty again for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PriceBreakDown priceBreakDown = this.secondPriceBreakDown;
        Boolean expandedValue = this.expanded;
        Integer count = this.firstCount;
        ProviderPackage currentPackage = this.providerPackage;
        int timeVisibility = 0;
        SpannableString averagePrice;
        boolean hasTooltip;
        String name;
        String totalPriceText;
        String itemsSummary;
        // Mask 294 is 256|32|4|2. For example, if only setSecondPriceBreakDown ran (flags 2), the
        // total price is recomputed, while averagePrice stays null because 292&2 is 0. The
        // dateView is then left untouched, because its own check also fails.
        if ((294 & flags) != 0) {
            boolean isExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expandedValue);
            // The total depends on the package, the second breakdown and the unboxed expanded
            // flag; a null package gives a null total, which is still formatted into the string
            // resource.
            String totalPrice = currentPackage != null ? currentPackage.formatTotalPrice(priceBreakDown, isExpanded) : null;
            totalPriceText = String.format(this.timeView.getResources().getString(R.string.flight_total_price), new Object[]{totalPrice});
            averagePrice = (292 & flags) != 0 && currentPackage != null ? currentPackage.formatAveragePrice(isExpanded) : null;
            // Mask 288 (256|32) means the summary, tooltip flag and name change only with the
            // package or a full rebind.
            if ((flags & 288) != 0 && currentPackage != null) {
                itemsSummary = currentPackage.getItemsSummary();
                hasTooltip = currentPackage.getHasTooltip();
                name = currentPackage.getName();
            } else {
                hasTooltip = false;
                itemsSummary = null;
                name = null;
            }
        } else {
            hasTooltip = false;
            itemsSummary = null;
            averagePrice = null;
            name = null;
            totalPriceText = null;
        }
        long countFlags = flags & 264;
        if (countFlags != 0) {
            // safeUnbox turns a null count into 0. So null, 0 or 1 hides timeView (GONE), while a
            // count of 3 leaves timeVisibility at its default 0, which is View.VISIBLE.
            boolean multiple = androidx.databinding.ViewDataBinding.safeUnbox(count) > 1;
            if (countFlags != 0) {
                flags |= multiple ? 1024 : 512;
            }
            if (!multiple) {
                timeVisibility = View.GONE;
            }
        }
        if ((288 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemsSummary);
            // The package name is placed in priceView and the items summary in nameView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, name);
            ViewBindings.setVisibleOrGone(this.iconView, hasTooltip);
        }
        if ((flags & 292) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, averagePrice);
        }
        if ((flags & 294) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, totalPriceText);
        }
        if ((flags & 264) != 0) {
            // Visibility is driven only by firstCount, while the text of the same view is driven
            // by the price inputs checked just above.
            this.timeView.setVisibility(timeVisibility);
        }
        if ((flags & 256) != 0) {
            // The listeners are attached only on a full rebind, because they are final fields that
            // never change.
            ThrottledClickListener.setThrottledClickListener(this.rootLayout, this.mainClickListener);
            ThrottledClickListener.setThrottledClickListener(this.iconView, this.detailsClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Any source id other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProviderPackage currentPackage = this.providerPackage;
                FlightListener flightListener = this.flightItem;
                // The tooltip is shown only when both the listener and the package are set at
                // click time.
                if (!(flightListener == null || currentPackage == null)) {
                    flightListener.showMessage(currentPackage.getTooltip());
                }
            }
        } else {
            FlightInfoWrapper wrapper = this.flightInfo;
            FlightListener flightListener = this.flightItem;
            Integer count = this.secondCount;
            // The wrapper and secondCount are passed as they are, nulls included; only a missing
            // listener skips the call.
            if (flightListener != null) {
                flightListener.onFlightPositionChanged(wrapper, count);
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Assigns slots 7 to 9 to views that mapBindings locates by id rather than by binding tag;
        // these fill the last superclass arguments.
        sparseIntArray.put(2131366118, 7);
        viewIdMap.put(2131364587, 8);
        viewIdMap.put(R.id.spinnerLayout, 9);
        includes = null;
    }
}
