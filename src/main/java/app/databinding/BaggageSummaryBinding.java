/*
 * Binds a baggage summary model and a click listener onto a card of five views: a root frame,
 * three text views and an image. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 marks the summary, 0x2 the listener and 0x4 a full
 * invalidation, so the pass after invalidateAll refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaggageSummaryBinding extends BaggageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.TextView subtitleText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears the flags.
     */
    private long dirtyFlags = -1L;

    public BaggageSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings fills five slots from the layout's binding
        // tags, and the casts in the private constructor depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private BaggageSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.icon = (android.widget.ImageView) bindings[4];
        this.icon.setTag(null);
        setRootTag(root);
        // Marks all state dirty and schedules the first bind, so the views are filled even if no
        // setter is ever called.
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
                dirtyFlags = 0x4L;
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
        // Variable id 10 maps to the summary and 46 to the click listener; any other id returns
        // false to report that it was not taken.
        if (10 == variableId) {
            setSummary((com.dornenex.model.BaggageSummary) variable);
        }
        else if (46 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(@Nullable com.dornenex.model.BaggageSummary Summary) {
        this.baggageSummary = Summary;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags. A set that lands during a pass stays for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one locked step; changes that arrive after this point
        // remain set for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String summaryWeightDescription = null;
        int summaryIsFreeViewGONEViewVISIBLE = 0;
        boolean summaryIsFree = false;
        int summaryBaggageIcon = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.dornenex.model.BaggageSummary summary = this.baggageSummary;
        java.lang.String summaryPriceDescription = null;
        java.lang.String summaryDescription = null;

        // Mask 0x5 means the summary changed or everything was invalidated. With a null summary
        // the defaults stand: null texts, icon resource 0 and isFree false.
        if ((dirtyFlags & 0x5L) != 0) {


                if (summary != null) {
                    // read summary.isFree
                    summaryIsFree = summary.isFree();
                    // read summary.weightDescription
                    summaryWeightDescription = summary.getWeightDescription();
                    // read summary.baggageIcon
                    summaryBaggageIcon = summary.getBaggageIcon();
                    // read summary.description
                    summaryDescription = summary.getDescription();
                    // read summary.priceDescription
                    summaryPriceDescription = summary.getPriceDescription();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(summaryIsFree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (summary.isFree) ? (View.GONE) : (View.VISIBLE)
                summaryIsFreeViewGONEViewVISIBLE = ((summaryIsFree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a summary with isFree true gives View.GONE for the image view; isFree false or
        // a null summary gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon resource goes onto the title text view as its start icon; the separate
            // image view only has its visibility driven by isFree.
            com.pelrilio.android.dornenex.ui.util.ViewExtensionsKt.setStartIconRes(this.titleText, summaryBaggageIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, summaryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, summaryWeightDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, summaryPriceDescription);
            this.icon.setVisibility(summaryIsFreeViewGONEViewVISIBLE);
        }
        // Mask 0x6 means the listener changed or everything was invalidated. The listener, null
        // included, is attached to the image view through the throttled helper.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelrilio.android.dornenex.ui.util.ClickExtensionsKt.setThrottledClickListener(this.icon, clickListener);
        }
    }
}
