/*
 * Binds one baggage option to a row with two text views: the option's formatted price goes to
 * titleText, its description goes to valueText, and both take a color picked from the option's
 * selected state. Calling setBaggage, or setVariable with id 129, stores the option, sets bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * bits under the lock and rewrites every view when either bit is set. The views are located once,
 * in the constructor, from the three-slot array that mapBindings fills from the root.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class FlightBaggageOptionBinding extends BaggageOptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public FlightBaggageOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root ConstraintLayout, 1 is valueText and 2 is titleText,
        // matching the casts in the private constructor; sIncludes and sViewsWithIds are both
        // null, so mapBindings has no include or id table to consult.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlightBaggageOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing here is an observable, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views; they are reset to null
        // before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setBaggage is never called;
        // with a null option the price and description stay null and the unselected color is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the
                // mask 0x3, which covers both the setter bit and this one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setBaggage((com.dornenex.model.entity.flights.FlightDetailBaggageOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaggage(@Nullable com.dornenex.model.entity.flights.FlightDetailBaggageOption BaggageOption) {
        this.mBaggage = BaggageOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the flag and the rebind request happen here; the views are not touched until
        // executeBindings runs.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornenex.model.entity.flights.FlightDetailBaggageOption baggageOption = mBaggage;
        int titleTextColor = 0;
        Spannable baggageOptionFormatPrice = null;
        int valueTextColor = 0;
        boolean baggageOptionFormatPriceJavaLangObjectNull = false;
        boolean baggageOptionIsSelected = false;
        java.lang.String baggageOptionDescription = null;

        // Either bit triggers a full recompute; if baggageOption is null, isSelected stays false
        // and the price and description stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (baggageOption != null) {
                    // read baggageOption.isSelected()
                    baggageOptionIsSelected = baggageOption.isSelected();
                    // read baggageOption.formatPrice()
                    baggageOptionFormatPrice = baggageOption.formatPrice();
                    // read baggageOption.description
                    baggageOptionDescription = baggageOption.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(baggageOptionIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // The selected state picks each view's color: for example, isSelected true gives
                // favorites_nights_badge on both texts and false gives
                // m3_sys_color_dark_surface_container_low.
                titleTextColor = baggageOptionIsSelected ? ViewDataBinding.getColorFromResource(titleText, R.color.favorites_nights_badge) : ViewDataBinding.getColorFromResource(titleText, R.color.m3_sys_color_dark_surface_container_low);
                valueTextColor = baggageOptionIsSelected ? ViewDataBinding.getColorFromResource(valueText, R.color.favorites_nights_badge) : ViewDataBinding.getColorFromResource(valueText, R.color.m3_sys_color_dark_surface_container_low);
                if (baggageOptionFormatPrice != null) {
                    // Becomes true when formatPrice returned a non-null Spannable; this value is
                    // what ViewBindings.setShownOrHidden receives for titleText below.
                    baggageOptionFormatPriceJavaLangObjectNull = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, baggageOptionFormatPrice);
            ViewBindings.setShownOrHidden(this.titleText, baggageOptionFormatPriceJavaLangObjectNull);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.valueText, baggageOptionDescription);
            this.valueText.setTextColor(valueTextColor);
        }
    }
}
