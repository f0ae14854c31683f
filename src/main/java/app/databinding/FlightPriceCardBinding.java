/*
 * Data binding for a CardView that presents a ProviderPackage: a formatted total price, an average
 * price, the package name and an optional tooltip icon, plus two tap targets. The dirty-tracked
 * setters store their value, OR a bit into mDirtyFlags (0x2 baggage, 0x10 package, 0x20 discount,
 * 0x40 listener, 0x80 child count), notify and request a rebind. executeBindings snapshots and
 * clears the flags and recomputes only the texts whose inputs changed. Both click listeners are
 * ClickHandlers that route into onClick, which reads the current fields and calls the
 * FlightListener.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.model.entity.flights.PriceBreakDown;
import com.dornenex.model.entity.flights.ProviderPackage;

import app.binding.utils.ViewBindings;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.callbacks.FlightListener;

public class FlightPriceCardBinding extends ProviderPackageBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener detailsClickListener;
    private final ConstraintLayout summaryLayout;
    private final View.OnClickListener selectClickListener;
    private long mDirtyFlags = -1L;

    public FlightPriceCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills ten slots. Slots 6 to 9 come from the id map in the static block and
        // the rest from binding tags, and the constructor passes them to ProviderPackageBinding in
        // that class's own parameter order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FlightPriceCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (CardView) bindings[0], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (View) bindings[6]);
        this.logoImage.setTag(null);
        this.summaryLayout = (ConstraintLayout) bindings[1];
        this.summaryLayout.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.setRootTag(view);
        // The numbers given to ClickHandler are the sourceId values that onClick switches on: 2
        // for the tooltip icon and 1 for the summary area.
        this.detailsClickListener = new ClickHandler(this, 2);
        this.selectClickListener = new ClickHandler(this, 1);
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
            // Bit 0x100 is contained in every mask in executeBindings. A full refresh therefore
            // recomputes all texts, and it is the only case that attaches the click listeners.
            this.mDirtyFlags = 256L;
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
        // Values are cast unchecked, so a Boolean or Integer of the wrong type throws
        // ClassCastException, while null passes straight through.
        if (205 == variableId) {
            this.setTotalBreakDown((PriceBreakDown) value);
        } else if (174 == variableId) {
            this.setShowBaggage((Boolean) value);
        } else if (149 == variableId) {
            this.setPriceIndex((Integer) value);
        } else if (165 == variableId) {
            this.setBaseBreakDown((PriceBreakDown) value);
        } else if (168 == variableId) {
            this.setProviderPackage((ProviderPackage) value);
        } else if (122 == variableId) {
            this.setShowDiscount((Boolean) value);
        } else if (1 == variableId) {
            this.setPaymentInfo((FlightListener) value);
        } else if (178 == variableId) {
            this.setChildCount((Integer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setPaymentInfo(final FlightListener paymentInfo) {
        this.paymentInfo = paymentInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShowDiscount(final Boolean showDiscount) {
        this.showDiscount = showDiscount;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setProviderPackage(final ProviderPackage providerPackage) {
        this.providerPackage = providerPackage;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setShowBaggage(final Boolean showBaggage) {
        this.showBaggage = showBaggage;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setChildCount(final Integer childCount) {
        this.childCount = childCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Unlike the setters above, these three only store the value: they set no dirty bit, send no
     * notification and request no rebind.
     */
    public void setPriceIndex(final Integer priceIndex) {
        this.passengerCount = priceIndex;
    }

    public void setBaseBreakDown(final PriceBreakDown baseBreakDown) {
        this.priceBreakDownOne = baseBreakDown;
    }

    public void setTotalBreakDown(final PriceBreakDown totalBreakDown) {
        this.priceBreakDownTwo = totalBreakDown;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean showBaggage = this.showBaggage;
        final ProviderPackage providerPackage = this.providerPackage;
        // 0x112 joins the baggage bit, the package bit and the full-refresh bit, because the price
        // strings depend on both showBaggage and providerPackage.
        final long textDirty = 0x112L & mDirtyFlags;
        String name = null;
        boolean hasTooltip = false;
        SpannableString averagePrice;
        String perText;
        if (textDirty != 0x0L) {
            // safeUnbox turns a null showBaggage into false before it selects the price format.
            final boolean showBaggageValue = ViewDataBinding.safeUnbox(showBaggage);
            String formatPrice;
            if (providerPackage != null) {
                formatPrice = providerPackage.formatPrice(showBaggageValue);
                averagePrice = providerPackage.formatAveragePrice(showBaggageValue);
            } else {
                averagePrice = null;
                formatPrice = null;
            }
            // The total-price text is built even when the package is null; in that case null is
            // passed as the format argument.
            perText = String.format(this.titleText.getResources().getString(R.string.flight_total_price), formatPrice);
            // Name and tooltip flag depend only on the package. A change of showBaggage alone
            // (flags 0x2) reformats the prices but leaves hasTooltip false and name null, and the
            // block below that would write them is skipped.
            if ((mDirtyFlags & 0x110L) != 0x0L && providerPackage != null) {
                hasTooltip = providerPackage.getHasTooltip();
                name = providerPackage.getName();
            }
        } else {
            averagePrice = null;
            perText = null;
        }
        if ((0x110L & mDirtyFlags) != 0x0L) {
            // The package's tooltip flag shows or hides the logo image, and the package name goes
            // to priceText.
            ViewBindings.setVisibleOrGone(this.logoImage, hasTooltip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, name);
        }
        if ((mDirtyFlags & 0x100L) != 0x0L) {
            // Listeners are attached only on a full refresh, since the ClickHandler objects never
            // change and read the current fields when tapped.
            ThrottledClickListener.setThrottledClickListener(this.logoImage, this.detailsClickListener);
            ThrottledClickListener.setThrottledClickListener(this.summaryLayout, this.selectClickListener);
        }
        if (textDirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, perText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, averagePrice);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        ProviderPackage providerPackage;
        FlightListener flightListener;
        switch (sourceId) {
            case 1: {
                flightListener = this.paymentInfo;
                final Integer childCount = this.childCount;
                final Boolean showDiscount = this.showDiscount;
                // childCount and showDiscount are passed on as they are, possibly null. Without a
                // listener the tap does nothing.
                if (flightListener != null) {
                    flightListener.onTabChanged(childCount, showDiscount);
                    return;
                }
                return;
            }
            case 2: {
                providerPackage = this.providerPackage;
                flightListener = this.paymentInfo;
                // The tooltip tap needs both a listener and a package; if either is missing, it
                // returns without showing a message.
                if (flightListener == null) {
                    return;
                }
                if (providerPackage == null) {
                    return;
                }
                // After showMessage, control falls into the empty default case, which does
                // nothing.
                flightListener.showMessage(providerPackage.getTooltip());
            }
            default: {
            }
        }
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131366118, 6);
        FlightPriceCardBinding.sViewsWithIds.put(R.id.menu_campaigns, 7);
        FlightPriceCardBinding.sViewsWithIds.put(2131364587, 8);
        FlightPriceCardBinding.sViewsWithIds.put(R.id.spinnerLayout, 9);
    }
}
