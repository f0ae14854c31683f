/*
 * Binds the hotel search result header to a HotelSearchResultViewModel. setVariable stores the
 * model, sets the dirty bit and calls requestRebind, which schedules executeBindings.
 * executeBindings then copies the model's location title and guest summary into the toolbar's
 * search-info views. A single bit in mDirtyFlags, read and written under the binding's monitor,
 * records whether a rebind is pending.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_hotel_search_result, the hotel search result screen. Its views are
 * the ones DetailsBinding looks up by id; the trip-info views of that base are not in this layout. The header
 * (hotel_search_info) shows the view model's place and guests.
 */
public class ActivityHotelSearchResultBindingImpl extends app.databinding.DetailsBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the one bit used here; executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.Nullable
    private hotel.searchresult.HotelSearchResultViewModel mViewModel;

    public ActivityHotelSearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps only the root (one slot, no include or id tables), so bindings[0] is the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityHotelSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTabIndex(int tabIndex) {
    }

    @Override
    public void setDetails(@androidx.annotation.Nullable app.booking.BusJourneyCell details) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 211 is accepted; any other id returns false so the caller knows this binding has
        // no such variable.
        if (211 == variableId) {
            mViewModel = (hotel.searchresult.HotelSearchResultViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final hotel.searchresult.HotelSearchResultViewModel model = mViewModel;
        // With a null model nothing is written, so the header views keep whatever text they last
        // showed.
        if (model != null) {
            // The location title goes into the view named tvHotelSearchChoiceDepartureDate; the
            // guest summary is passed through the searchInfo binding's own setter.
            detailsToolBar.searchInfo.tvHotelSearchChoiceDepartureDate.setText(model.getLocationTitle());
            detailsToolBar.searchInfo.setGuestSummary(model.getGuestSummary());
        }
    }
}
