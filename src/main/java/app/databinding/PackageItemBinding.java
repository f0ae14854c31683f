/*
 * Binds a provider package and its prices into a card, and turns taps into callbacks on a
 * listener. Each setter stores its variable, sets that variable's dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them under the lock, then rewrites only
 * the texts and visibility that depend on the changed bits. Two click handlers, with source ids 1
 * and 2, send taps on the root layout and on the image view into onClick, which reads the current
 * listener, count, flag and package at the moment of the tap. The selected flag chooses the price
 * format, and the package supplies the name, summary and tooltip.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornenex.model.entity.flights.PriceBreakDown;
import com.dornenex.model.entity.flights.ProviderPackage;

public class PackageItemBinding extends FlightPriceCardBinding2 implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are found by id at slots 7 to 9; the remaining slots hold the card root and
        // the bound text and image views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366118, 7);
        sViewsWithIds.put(2131364587, 8);
        sViewsWithIds.put(R.id.spinnerLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mImageView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mSelectListener;
    private final android.view.View.OnClickListener mDetailsListener;

    public PackageItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Ten slots are used, indices 0 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // A local field count of 0 means no observable is watched, so the views refresh only
        // through the setters or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.card.setTag(null);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[3];
        this.mImageView.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mSelectListener = new callback.ClickHandler(this, 1);
        mDetailsListener = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the initial-pass bit. It is the only bit that attaches the click listeners,
            // and it is part of both other masks, so the first pass also fills every text.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed returns false. The setter for id 1 stores into priceInfo, which both
        // click cases read.
        if (205 == variableId) {
            setChildPrice((com.dornenex.model.entity.flights.PriceBreakDown) variable);
        }
        else if (174 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (149 == variableId) {
            setTravelerCount((java.lang.Integer) variable);
        }
        else if (165 == variableId) {
            setAdultPrice((com.dornenex.model.entity.flights.PriceBreakDown) variable);
        }
        else if (168 == variableId) {
            setProviderPackage((com.dornenex.model.entity.flights.ProviderPackage) variable);
        }
        else if (122 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setPriceInfo((app.callbacks.FlightListener) variable);
        }
        else if (178 == variableId) {
            setPassengerCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The select action reads the listener, passenger count and expanded flag as they are
            // at tap time and passes them to onTabChanged; with no listener set the tap does
            // nothing. The count and the flag may be null, since their setters accept null.
            case 1: {
                // localize variables for thread safety
                app.callbacks.FlightListener priceInfo = this.priceInfo;
                java.lang.Integer passengerCount = this.passengerCount;
                java.lang.Boolean expanded = this.expanded;
                boolean priceInfoJavaLangObjectNull = false;

                priceInfoJavaLangObjectNull = (priceInfo) != (null);
                if (priceInfoJavaLangObjectNull) {
                    priceInfo.onTabChanged(passengerCount, expanded);
                }
                break;
            }
            // The details action needs a package first, because the tooltip comes from it, and
            // then a listener; if either is null the tap is ignored.
            case 2: {
                // localize variables for thread safety
                boolean providerPackageJavaLangObjectNull = false;
                app.callbacks.FlightListener priceInfo = this.priceInfo;
                com.dornenex.model.entity.flights.ProviderPackage providerPackage = this.providerPackage;

                providerPackageJavaLangObjectNull = (providerPackage) != (null);
                if (providerPackageJavaLangObjectNull) {
                    boolean priceInfoJavaLangObjectNull = false;
                    // providerPackage.tooltip
                    java.lang.String providerPackageTooltip = providerPackage.getTooltip();

                    priceInfoJavaLangObjectNull = (priceInfo) != (null);
                    if (priceInfoJavaLangObjectNull) {
                        priceInfo.showMessage(providerPackageTooltip);
                    }
                }
                break;
            }
        }
    }
    @Override
    public void setPriceInfo(@Nullable app.callbacks.FlightListener PriceInfo) {
        // onClick reads the listener from priceInfo.
        this.priceInfo = PriceInfo;
        synchronized(this) {
            // Bit 0x40 is in none of the masks that executeBindings checks, so setting a listener
            // redraws nothing; the value matters only when a click arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Like the listener's bit, 0x20 gates no view update; only the select click reads the
            // expanded flag.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setProviderPackage(@Nullable ProviderPackage ProviderPackage) {
        this.providerPackage = ProviderPackage;
        synchronized(this) {
            // Bit 0x10 is in both mask 0x110 and mask 0x112, so a new package refreshes the name,
            // the summary, the visibility of the image view and both price texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x112. A new selected value reformats the two prices but
            // leaves the name, summary and visibility of the image view unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setPassengerCount(@Nullable Integer PassengerCount) {
        this.passengerCount = PassengerCount;
        synchronized(this) {
            // Bit 0x80 also gates no view update; only the select click reads the passenger count.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    public void setTravelerCount(@Nullable Integer TravelerCount) {
        this.infantCount = TravelerCount;
    }

    public void setAdultPrice(@Nullable PriceBreakDown AdultPrice) {
        this.departurePrice = AdultPrice;
    }

    public void setChildPrice(@Nullable PriceBreakDown ChildPrice) {
        this.returnPrice = ChildPrice;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock, so a setter called during this pass sets
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectedVal = selected;
        com.dornenex.model.entity.flights.ProviderPackage providerPackageVal = providerPackage;
        boolean providerPackageHasTooltip = false;
        java.lang.String titleTextResourcesGetStringFormattedPrice = null;
        java.lang.String providerPackageItemsSummary = null;
        java.lang.String formattedPrice = null;
        java.lang.String providerPackageName = null;
        android.text.SpannableString formattedAveragePrice = null;

        // Example: after only setSelected, dirtyFlags is 0x2. Since 0x2 & 0x112 is non-zero, the
        // prices are reformatted; since 0x2 & 0x110 is zero, the package's name, summary and
        // tooltip flag are not re-read. safeUnbox turns a null selected value into false.
        if ((dirtyFlags & 0x112L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
            boolean androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selectedVal);

                if (providerPackageVal != null) {
                    // read providerPackage.formatPrice(androidxDatabindingViewDataBindingSafeUnboxSelected)
                    formattedPrice = providerPackageVal.formatPrice(androidxDatabindingViewDataBindingSafeUnboxSelected);
                    // read providerPackage.formatAveragePrice(androidxDatabindingViewDataBindingSafeUnboxSelected)
                    formattedAveragePrice = providerPackageVal.formatAveragePrice(androidxDatabindingViewDataBindingSafeUnboxSelected);
                }
            // The total-price string resource is formatted even when no package is set; in that
            // case the price argument passed in is null.
            titleTextResourcesGetStringFormattedPrice = java.lang.String.format(titleText.getResources().getString(R.string.flight_total_price), formattedPrice);

                if ((dirtyFlags & 0x110L) != 0) {
                    if (providerPackageVal != null) {
                        // read providerPackage.itemsSummary
                        providerPackageItemsSummary = providerPackageVal.getItemsSummary();
                        // read providerPackage.hasTooltip()
                        providerPackageHasTooltip = providerPackageVal.getHasTooltip();
                        // read providerPackage.name
                        providerPackageName = providerPackageVal.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The two listeners are final fields for the life of the binding, so they are attached
            // only on the initial pass.
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.mRootLayout, this.mSelectListener);
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.mImageView, this.mDetailsListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The image view's visibility follows the package's tooltip flag; with a null package
            // the flag stays false.
            app.binding.utils.ViewBindings.setVisibleOrGone(this.mImageView, providerPackageHasTooltip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, providerPackageItemsSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, providerPackageName);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, formattedAveragePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): selected
        flag 4 (0x10L): providerPackage
        flag 5 (0x20L): expanded
        flag 6 (0x40L): priceInfo
        flag 7 (0x80L): passengerCount
        flag 8 (0x100L): null
    flag mapping end*/
}
