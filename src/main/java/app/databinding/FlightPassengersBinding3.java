/*
 * Binds a passenger screen made of three included layouts: a baggage title, a departure flight
 * summary and a return flight summary. A SearchDetailPassengerWrapper supplies the departure
 * baggage, the departure flight and the return flight. The first and last names feed the subtitle
 * and title of two of the included bindings. Each setter sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings snapshots and clears the bits, pushes values into the included
 * bindings only for the bits that are set, and then executes each included binding. Invalidation,
 * pending checks and the lifecycle owner are forwarded to all three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import checkout.FlightPassengersViewModel;

import app.baggage.BaggageDetail;

import com.dornenex.model.FlightSummary;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment;
import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper;

public class FlightPassengersBinding3 extends PassengersFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout, and its three includes take slots 1, 2 and 3 in the
        // order of the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"en_baggage_tittle_layout", "layout_flight_summary_passenger", "en_layout_flight_summary_return_passenger"},
                new int[]{1, 2, 3}, new int[]{R.layout.en_baggage_tittle_layout, R.layout.layout_flight_summary_passenger, R.layout.en_layout_flight_summary_return_passenger});
        sViewsWithIds = null;
    }

    /**
     * All bits start set. Bits 0 to 2 mark changes in the three included bindings, bit 3
     * passengerDetail, bit 4 firstName, bit 7 lastName and bit 8 a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public FlightPassengersBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlightPassengersBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per included binding, matching cases 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (DetailTextBinding2) bindings[1], (FlightSummaryBindingBase) bindings[2], (FlightSummaryBinding8) bindings[3]
        );
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.summaryBinding);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true as soon as this binding or any of its includes has unbound changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with bit 8 is enough, because every block in executeBindings
            // also tests bit 8.
            mDirtyFlags = 1L << 8;
        }
        toolbarBinding.invalidateAll();
        footerBinding.invalidateAll();
        summaryBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaggageItem(
                        (DetailTextBinding2) object, fieldId);
            case 1:
                return onChangeSummaryItem(
                        (FlightSummaryBindingBase) object, fieldId);
            case 2:
                return onChangeReturnItem((FlightSummaryBinding8) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeBaggageItem(DetailTextBinding2 baggageItem, int n) {
        // Field id 0 is the whole-object change id; the three handlers differ only in the bit they
        // set.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 0;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeSummaryItem(FlightSummaryBindingBase summaryItem, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 1;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeReturnItem(FlightSummaryBinding8 returnItem, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 2;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable is not used by this
        // layout.
        if (153 == variableId) {
            setPassengerDetail((SearchDetailPassengerWrapper) variable);
        } else if (12 == variableId) {
            setFirstName((String) variable);
        } else if (1 == variableId) {
            setFragment((FlightPassengersFragment) variable);
        } else if (211 == variableId) {
            setHandler((FlightPassengersViewModel) variable);
        } else if (13 == variableId) {
            setLastName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstName(@Nullable String FirstName) {
        this.firstName = FirstName;
        synchronized (this) {
            mDirtyFlags |= 1L << 4;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLastName(@Nullable String LastName) {
        this.lastName = LastName;
        synchronized (this) {
            mDirtyFlags |= 1L << 7;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPassengerDetail(@Nullable SearchDetailPassengerWrapper PassengerDetail) {
        this.passengerDetail = PassengerDetail;
        synchronized (this) {
            mDirtyFlags |= 1L << 3;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setFragment(@Nullable FlightPassengersFragment Fragment) {
        this.passengersFragment = Fragment;
    }

    public void setHandler(@Nullable FlightPassengersViewModel Handler) {
        this.viewModel = Handler;
    }

    @Override
    protected void executeBindings() {
        long mCurrentMask = 0;
        synchronized (this) {
            mCurrentMask = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchDetailPassengerWrapper passengerDetail = this.passengerDetail;
        java.lang.String firstName = this.firstName;
        java.lang.String lastName = this.lastName;
        FlightSummary passengerDetailReturnFlight = null;
        BaggageDetail passengerDetailDepartureBaggage = null;
        int passengerDetailReturnFlightVisibility = 0;
        // Declared without a value, so both branches below must assign it before it is used.
        FlightSummary passengerDetailDepartureFlight;

        // bit 3: passengerDetail changed, bit 8: full rebind
        if ((mCurrentMask & ((1L << 3) | (1L << 8))) != 0) {
            // A null passengerDetail leaves the baggage and both flights null, so the return
            // summary ends up hidden.
            if (passengerDetail != null) {
                passengerDetailDepartureFlight = passengerDetail.getDepartureFlight();
                passengerDetailDepartureBaggage = passengerDetail.getDepartureBaggage();
                passengerDetailReturnFlight = passengerDetail.getReturnFlight();
            } else {
                passengerDetailDepartureFlight = null;
                passengerDetailDepartureBaggage = null;
            }
            // Example: with a return flight the visibility stays 0, which is View.VISIBLE. Without
            // one it becomes View.GONE, so the root of summaryBinding is hidden while
            // setSummary(null) is still called.
            boolean hasReturnFlight = passengerDetailReturnFlight != null;
            if (hasReturnFlight) {
                mCurrentMask |= 1L << 10;
            } else {
                mCurrentMask |= 1L << 9;
            }
            if (!hasReturnFlight) {
                passengerDetailReturnFlightVisibility = View.GONE;
            }
        } else {
            // This branch runs when only the names or the include bits changed. These values go
            // unused then, because the next block tests the same bits.
            passengerDetailDepartureFlight = null;
            passengerDetailReturnFlight = null;
        }
        // Example: setPassengerDetail sets only bit 3, so this block runs but the two name blocks
        // below do not.
        if ((mCurrentMask & ((1L << 3) | (1L << 8))) != 0) {
            this.toolbarBinding.setItem(passengerDetailDepartureBaggage);
            this.footerBinding.setFlightSummary(passengerDetailDepartureFlight);
            this.summaryBinding.getRoot().setVisibility(passengerDetailReturnFlightVisibility);
            this.summaryBinding.setSummary(passengerDetailReturnFlight);
        }
        // Names update independently. If only firstName changed, only bit 4 is set, so only
        // footerBinding.setSubtitle runs.
        if ((mCurrentMask & ((1L << 4) | (1L << 8))) != 0) {
            this.footerBinding.setSubtitle(firstName);
        }
        if ((mCurrentMask & ((1L << 7) | (1L << 8))) != 0) {
            // Example: setLastName alone sets bit 7, so only the title of summaryBinding is
            // rewritten.
            this.summaryBinding.setTitle(lastName);
        }
        // These run on every pass, so values set on the includes above reach their own views in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.summaryBinding);
    }
}
