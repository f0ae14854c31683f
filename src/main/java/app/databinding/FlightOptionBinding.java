/*
 * Binds a passenger option row whose radio button follows a passenger view model's insurance
 * LiveData and whose root, when clicked, marks that model's second insurance choice. setPassenger
 * sets bit 0x4 and requests a rebind. executeBindings then reads getInsuranceNo(), registers it as
 * observed field 0 so later changes come back through onFieldChange as bit 0x1, and checks or
 * unchecks the radio button. Bit 0x20, set by invalidateAll and by the initial -1, drives
 * installing a throttled click listener whose clicks reach onClick. The count, flight and fragment
 * setters only store their values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import checkout.FlightPassengersViewModel;
import com.dornenex.model.entity.flights.FlightsPlaceholder;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;

public class FlightOptionBinding extends PassengerBinding2 implements callback.ClickHandler.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includes = null;
        sparseIds = new SparseIntArray();
        // Only views found by id are listed here; the radio button at slot 1 is bound too and has
        // its tag cleared in the constructor.
        sparseIds.put(R.id.title_view, 2);
        sparseIds.put(R.id.text_view, 3);
    }

    @NonNull
    private final android.view.View.OnClickListener clickListener;


    /**
     * Bits used below: 0x1 insurance LiveData changed, 0x4 passenger replaced, 0x20 full
     * invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FlightOptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sparseIds));
    }

    private FlightOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field reserves slot 0 for the insurance LiveData registered in
        // executeBindings.
        super(bindingComponent, view, 1
                , (RadioButton) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(view);
        // Source id 1 comes back to onClick, which has a single action and does not inspect
        // sourceId.
        this.clickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 & 0x25 is nonzero, so a full invalidation both installs the listener and
                // re-reads the passenger's insurance value.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered under slot 0 in executeBindings.
                return markDirtyLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean markDirtyLoading(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        // Only BR._all marks the row dirty; any other field id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns this layout has no such variable.
        if (164 == variableId) {
            setCount((java.lang.Integer) object);
        }
        else if (158 == variableId) {
            setPassenger((FlightPassengersViewModel) object);
        }
        else if (1 == variableId) {
            setFragment((FlightPassengersFragment) object);
        }
        else if (211 == variableId) {
            setFlight((FlightsPlaceholder) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Stores only: no dirty bit and no rebind, so a new count changes no view by itself.
        this.mCount = Count;
    }
    @Override
    public void setPassenger(@Nullable FlightPassengersViewModel Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that variable 158 changed, then schedules the bind
        // pass that reads the new passenger.
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setFlight(@Nullable FlightsPlaceholder Flight) {
        this.mFlight = Flight;
    }
    public void setFragment(@Nullable FlightPassengersFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean labelValueInsuranceNo = null;
        boolean safeUnboxPassengerInsuranceNo = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> passengerInsuranceNo = null;
        checkout.FlightPassengersViewModel passenger = mPassenger;

        // 0x25 is 0x20 | 0x4 | 0x1, so full invalidation, a new passenger or a LiveData change all
        // re-read the value.
        if ((dirtyFlags & 0x25L) != 0) {



                if (passenger != null) {
                    // read passenger.getInsuranceNo()
                    passengerInsuranceNo = passenger.getInsuranceNo();
                }
                // Called even with null, so replacing or removing the passenger drops observation
                // of the previous LiveData.
                updateLiveDataRegistration(0, passengerInsuranceNo);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false and so unchecks the button.
                if (passengerInsuranceNo != null) {
                    // read passenger.getInsuranceNo().getValue()
                    labelValueInsuranceNo = passengerInsuranceNo.getValue();
                }


                // read safe_unbox(passenger.getInsuranceNo().getValue())
                safeUnboxPassengerInsuranceNo = androidx.databinding.ViewDataBinding.safeUnbox(labelValueInsuranceNo);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is installed only on full invalidation.
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.rootLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, safeUnboxPassengerInsuranceNo);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // passenger
        checkout.FlightPassengersViewModel passenger = mPassenger;
        // passenger != null
        boolean passengerJavaLangObjectNull = false;



        // mPassenger is read once into a local; with no passenger the click does nothing.
        passengerJavaLangObjectNull = (passenger) != (null);
        if (passengerJavaLangObjectNull) {




            passenger.setInsuranceSecond(true);
        }
    }
}
