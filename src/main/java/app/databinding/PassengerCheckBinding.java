/*
 * Binds a passenger row's checkbox to the isSelected LiveData of a FlightPassengersViewModel and
 * forwards row taps to that view model. executeBindings registers the LiveData as observed field
 * 0; changes reported for it come back through onFieldChange and set bit 0x1. setFare sets bit 0x4
 * and invalidateAll sets bit 0x8. A throttled click listener on the root layout, installed only on
 * the full pass, calls onItemClicked through ClickHandler.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;

public class PassengerCheckBinding extends FareCheckBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.FrameLayout frameLayout;
    /**
     * Created once with this as listener and id 1, so taps end in onClick.
     */
    private final View.OnClickListener clickListener;
    // 0x1: selection data changed, 0x4: fare changed, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public PassengerCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PassengerCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed field, the LiveData registered at index
        // 0.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[2]
        );
        this.selectCheckBox.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; any other local id reports no change.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<Boolean> ViewModeldata, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the data bit and returns true; any other field id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only when at least one field is bound to new data.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside mask 0xd and equals the listener mask, so one call refreshes the
                // checkbox and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 211 goes to setFlight and id 158 to setFare; other ids return false.
        if (211 == variableId) {
            setFlight((com.dornenex.model.entity.flights.FlightsPlaceholder) variable);
        }
        else if (158 == variableId) {
            setFare((checkout.FlightPassengersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int userId, View user) {
        // fare is read once into a local, so the null check and the call see the same object; with
        // no fare set, a tap does nothing.
        checkout.FlightPassengersViewModel state = fare;
        if (state != null) {
            state.onItemClicked();
        }
    }
    @Override
    public void setFare(checkout.FlightPassengersViewModel Fare) {
        this.fare = Fare;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setFlight(com.dornenex.model.entity.flights.FlightsPlaceholder Flight) {
        // Only stores the flight. No bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.flight = Flight;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> fareIsSelectedVal = null;
        Boolean fareIsSelectedValue = null;
        boolean boolVal = false;
        checkout.FlightPassengersViewModel fareState = fare;

        // 0xd covers the data bit 0x1, the fare bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            if (fareState != null) {
                fareIsSelectedVal = fareState.getIsSelected();
            }
            // Called even when fareIsSelectedVal is null; registering null at index 0 removes the
            // previous registration, so a replaced fare's LiveData no longer drives this row.
            updateLiveDataRegistration(0, fareIsSelectedVal);
            if (fareIsSelectedVal != null) {
                fareIsSelectedValue = fareIsSelectedVal.getValue();
            }
            // safeUnbox turns a null value into false, so a missing fare or an unset LiveData
            // leaves the box unchecked.
            boolVal = safeUnbox(fareIsSelectedValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, boolVal);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.rootLayout, this.clickListener);
        }
    }
}
