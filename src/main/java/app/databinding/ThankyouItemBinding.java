/*
 * Fills four text views of a stay summary row from one RoomDetailViewModel, set through setItem
 * under variable id 211. setItem marks bit 0x1 and invalidateAll marks 0x2, and executeBindings
 * rebuilds all four texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import hotel.roomdetail.RoomDetailViewModel;

/**
 * Binds the stay summary row on the confirmation screen: city, date range, night count and guest
 * count from one stay, the base's RoomDetailViewModel. The base holds the texts by slot: subText (binding_1) the city,
 * labelText (binding_2) the dates, totalText (binding_3) the guests and valueText (binding_4) the nights, the order the " |" marks run in.
 */
public class ThankyouItemBinding extends PriceSummaryBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id (slot 5); the other slots come from binding tags.
        sViewsWithIds.put(R.id.divider, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ThankyouItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so the next pass rewrites all four texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (211 == variableId) {
            setItem((RoomDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the item in the base's summaryModel field, which executeBindings reads. Unlike the
     * other members, it overrides nothing.
     */
    public void setItem(RoomDetailViewModel item) {
        this.summaryModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags in the lock keeps a concurrent setItem's bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomDetailViewModel item = this.summaryModel;
        int summaryModelStayNights = 0;
        String summaryModelDateRangeText = null;
        String summaryModelTotalGuestCount = null;
        String summaryModelCityName = null;
        String summaryModelDateRangeTextStringSummaryModelTotalGuestCount = null;
        String summaryModelDateRangeTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves nights at 0 and the strings null. Java concatenation then yields
            // "0 gece" and "null |" for both the date and guest texts.
            if (item != null) {
                summaryModelCityName = item.getCityName();
                summaryModelDateRangeText = item.getDateRangeText();
                summaryModelTotalGuestCount = item.getTotalGuestCount();
                summaryModelStayNights = item.getStayNights();
            }
            // Example: 3 nights gives "3 gece", dates "D" give "D |", and 2 guests give "2 |". The
            // local summaryModelDateRangeText is reused to hold the guest text, which goes to
            // totalText.
            summaryModelDateRangeTextString = summaryModelStayNights + " gece";
            summaryModelDateRangeTextStringSummaryModelTotalGuestCount = summaryModelDateRangeText + " |";
            summaryModelDateRangeText = summaryModelTotalGuestCount + " |";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, summaryModelDateRangeTextStringSummaryModelTotalGuestCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, summaryModelDateRangeTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, summaryModelCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, summaryModelDateRangeText);
        }
    }

    private ThankyouItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slot 5 is the divider Button found by id.
        super(bindingComponent, root, 0, (Button) bindings[5], (TextView) bindings[2], (ConstraintLayout) bindings[0],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        labelText.setTag(null);
        container.setTag(null);
        valueText.setTag(null);
        subText.setTag(null);
        totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
