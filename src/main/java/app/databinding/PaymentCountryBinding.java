/*
 * Binds one payment country radio row to a CountryOptionItem. The item exposes three LiveData
 * values (country, loading, selected), and each is observed in its own local field slot. Changes
 * arrive through onFieldChange, which maps a slot to a dirty bit; setSelectedItem sets its own
 * bit. executeBindings reads the snapshot of bits, re-registers the LiveData it needs and updates
 * the icon, title, radio state and label. A click on the label calls the item's onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.payment.CountryOptionItem;
import com.pelrilio.android.dornenex.features.payment.model.Country;

public class PaymentCountryBinding extends RadioItemBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 country LiveData, 2 loading LiveData, 4 selected LiveData, 8 selectedItem, 16 full
     * rebind; 31 is all of them.
     */
    private long dirtyFlags;
    private final View.OnClickListener clickListener;
    private final ConstraintLayout rootLayout;

    public PaymentCountryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    private PaymentCountryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 3 is the number of observed local field slots, matching the registration ids 0, 1
        // and 2 used in executeBindings.
        super(bindingComponent, view, 3, (ImageView) objects[2], (TextView) objects[3], (RadioButton) objects[1], (View) objects[4]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        // Sets bit 16, which every view-updating mask below includes, so the first pass refreshes
        // everything and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot 0 is country, 1
        // is loading and 2 is selected; other slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCountry((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeIsSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCountry(androidx.lifecycle.MutableLiveData<Country> liveData, int fieldId) {
        // Only a change reported with fieldId 0 marks the row dirty and returns true; any other
        // field id leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSelected(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 162 is accepted; it sets the item, which marks bit 8 and schedules a rebind.
        if (162 != variableId) {
            return false;
        }
        setSelectedItem((CountryOptionItem) variable);
        return true;
    }

    @Override
    public void setSelectedItem(CountryOptionItem item) {
        this.selectedItem = item;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass are kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CountryOptionItem item = this.selectedItem;
        boolean selected = false;
        String title;
        boolean loading;
        String countryText;
        String iconUrl;
        // Example: a loading change sets flags to 2. The 31 test passes, 24&2 is 0 so title and
        // iconUrl stay null, and 26&2 reads the loading value. Only the label visibility is then
        // updated, because the icon and title branch (flags&24) is skipped.
        if ((31 & flags) != 0) {
            if ((flags & 24) != 0 && item != null) {
                title = item.getTitle();
                iconUrl = item.getIconUrl();
            } else {
                title = null;
                iconUrl = null;
            }
            if ((flags & 25) != 0) {
                androidx.lifecycle.LiveData countryData = item != null ? item.getCountry() : null;
                // Registering on every relevant pass keeps slot 0 observing the LiveData of the
                // current item; when the item is replaced, its new LiveData takes that slot.
                updateLiveDataRegistration(0, countryData);
                Country country = countryData != null ? (Country) countryData.getValue() : null;
                // A null item, null LiveData or null value all end as null label text.
                countryText = country != null ? country.toString() : null;
            } else {
                countryText = null;
            }
            if ((flags & 26) != 0) {
                androidx.lifecycle.LiveData loadingData = item != null ? item.getLoading() : null;
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a missing or null Boolean into false, so an unset loading value
                // hides the label.
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
            if ((flags & 28) != 0) {
                androidx.lifecycle.LiveData selectedData = item != null ? item.getSelected() : null;
                updateLiveDataRegistration(2, selectedData);
                selected = androidx.databinding.ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
            }
        } else {
            loading = false;
            iconUrl = null;
            countryText = null;
            title = null;
        }
        if ((flags & 24) != 0) {
            // Content descriptions are set only when the build SDK check passes; the image load
            // and title text are applied regardless.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.iconView.setContentDescription(title);
                this.radioButton.setContentDescription(title);
            }
            ViewBindings.loadRoundedImage(this.iconView, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, title);
        }
        if ((16 & flags) != 0) {
            // The listener is attached only on a full rebind, since clickListener is final.
            ThrottledClickListener.setThrottledClickListener(this.labelView, this.clickListener);
        }
        if ((flags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, countryText);
        }
        if ((flags & 26) != 0) {
            // The same labelView gets its text from the country and its visibility from loading,
            // under separate masks.
            ViewBindings.setVisibleOrGone(this.labelView, loading);
        }
        if ((flags & 28) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is not examined because only one listener exists; a click before an item
        // is set does nothing.
        CountryOptionItem item = this.selectedItem;
        if (item != null) {
            item.onItemClick();
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131364981, 4);
        includes = null;
    }
}
