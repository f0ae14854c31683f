/*
 * Binds a hotel room summary screen to a HotelRoomViewModel. mapBindings fills a 21-slot view
 * array, which the constructor passes by position to SummaryScreenBinding. setItemModel, directly
 * or through setVariable id 211, stores the model, sets bit 2 and requests a rebind.
 * executeBindings then writes the model's formatted total into subtitleLabel, the only view this
 * binding updates.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import app.booking.HotelRoomViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryBinding2 extends SummaryScreenBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdResources = new SparseIntArray();
    /**
     * Bit 2 marks a new item model and bit 4 is set by invalidateAll. The mask 6 in
     * executeBindings covers both.
     */
    private long dirtyFlags = -1;

    static {
        // Slots 2 to 20 come from ids. Slots 0 and 1 are filled from the layout's binding tags.
        viewIdResources.put(R.id.base_price_layout, 2);
        viewIdResources.put(R.id.close_button, 3);
        viewIdResources.put(R.id.guideline1, 4);
        viewIdResources.put(R.id.guideline2, 5);
        viewIdResources.put(R.id.restricition_layout, 6);
        viewIdResources.put(R.id.feature_view, 7);
        viewIdResources.put(R.id.load_compare_view, 8);
        viewIdResources.put(R.id.price_info_layout, 9);
        viewIdResources.put(R.id.price_extra_text_view, 10);
        viewIdResources.put(R.id.price_info_button, 11);
        viewIdResources.put(R.id.profileListFragment, 12);
        viewIdResources.put(R.id.summary_list_view, 13);
        viewIdResources.put(R.id.title_text_view, 14);
        viewIdResources.put(R.id.title_info_layout, 15);
        viewIdResources.put(R.id.title_extra_text_view, 16);
        viewIdResources.put(R.id.title_info_button, 17);
        viewIdResources.put(R.id.validation_date, 18);
        viewIdResources.put(R.id.validation_warning, 19);
        viewIdResources.put(R.id.compare_button, 20);
    }

    public SummaryBinding2(DataBindingComponent bindingComponent, View view) {
        // Twenty-one slots, one more than the highest index 20.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includedLayouts, viewIdResources));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces the next pass to re-read the model even if setItemModel was never
            // called.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 173 and 211 are consumed and any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (173 == variableId) {
            setTitle((String) variable);
            return true;
        } else if (211 != variableId) {
            return false;
        } else {
            setItemModel((HotelRoomViewModel) variable);
            return true;
        }
    }

    @Override
    public void setItemModel(@Nullable HotelRoomViewModel hotelRoomViewModel) {
        this.itemModel = hotelRoomViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.headerText = title;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Spannable formattedTotal;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotelRoomViewModel hotelRoomViewModel = this.itemModel;
        long itemModelDirty = dirtyFlags & 6;
        // With a null model the text becomes null, which clears subtitleLabel when the mask is
        // set.
        if (itemModelDirty == 0 || hotelRoomViewModel == null) {
            formattedTotal = null;
        } else {
            formattedTotal = hotelRoomViewModel.getFormattedTotal();
        }
        if (itemModelDirty != 0) {
            // getFormattedTotal returns a Spannable, so any spans it carries reach the view. It is
            // only called on a pass where bit 2 or 4 was set.
            TextViewBindingAdapter.setText(this.subtitleLabel, formattedTotal);
        }
    }

    private SummaryBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views go to the base constructor purely by slot position, so their order must match
        // its parameter list.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (EnBtn) bindings[10], (MaterialButton) bindings[20], (ImageView) bindings[3], (View) bindings[5], (Guideline) bindings[14], (ConstraintLayout) bindings[12], (LinearLayout) bindings[15], (ImageView) bindings[17], (LinearLayout) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[11], (LinearLayout) bindings[7], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(view);
        // Scheduled last, so the first pass runs with subtitleLabel already assigned.
        invalidateAll();
    }
}
