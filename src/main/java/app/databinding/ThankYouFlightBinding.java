/*
 * Binds a thank-you layout that shows a formatted passenger count and a passenger's full name and
 * pnr, and hands a PassengerBaggageState to an included card binding. Each setter that drives a
 * view stores its value, sets a dirty bit and requests a rebind. executeBindings takes and clears
 * those bits, updates only the views whose source changed, and then runs the included binding.
 * Changes reported by the included binding arrive through onFieldChange as bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThankYouFlightBinding extends ThankYouBinding {

    /**
     * Holds a single include at slot 4 of the 5-slot array; slots 0 to 3 hold the root and three
     * text views. Because no view is located by id, sViewsWithIds is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"en_baggage_container"},
                new int[] {4},
                new int[] {R.layout.en_baggage_container});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x2 is the count, 0x8 the passenger, 0x10 the baggage model and 0x20 full invalidation.
     * The -1 starting value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ThankYouFlightBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThankYouFlightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local field ids observed; id 0 is used for the included content
        // binding.
        super(bindingComponent, root, 1
            , (CardItemBinding5) bindings[4]
            );
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the texts and the card would stay unset.
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask tested in executeBindings (0x22, 0x28 and 0x30), so one pass sets
     * all three texts and the card.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by id: 99 sets the count, 75 the flights, 153 the passenger and 154 the baggage
     * model. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setPassengerCount((java.lang.Integer) variable);
        }
        else if (75 == variableId) {
            setFlights((com.dornenex.model.entity.flights.Flights) variable);
        }
        else if (153 == variableId) {
            setPassenger((com.dornenex.model.entity.payment.ThankYouPassenger) variable);
        }
        else if (154 == variableId) {
            setBaggageModel((checkout.PassengerBaggageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((CardItemBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(CardItemBinding5 Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setFlights(@Nullable com.dornenex.model.entity.flights.Flights Flights) {
        this.flight = Flights;
    }
    /**
     * The count is stored in ticketNumber, and bit 0x2 makes the next pass re-format mboundView1's
     * text.
     */
    public void setPassengerCount(@Nullable java.lang.Integer PassengerCount) {
        this.ticketNumber = PassengerCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setPassenger(@Nullable com.dornenex.model.entity.payment.ThankYouPassenger Passenger) {
        this.passenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    /**
     * The model is stored in payment, and bit 0x10 makes the next pass hand it to the card
     * binding.
     */
    public void setBaggageModel(@Nullable checkout.PassengerBaggageState BaggageModel) {
        this.payment = BaggageModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Copies and clears the bits under the lock, then computes the values before writing any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer passengerCount = this.ticketNumber;
        com.dornenex.model.entity.payment.ThankYouPassenger passenger = this.passenger;
        java.lang.String boundViewStringFormatTextViewAndroidStringThankYou_PageHeader_FlightTicketnum = null;
        java.lang.String passengerFullName = null;
        checkout.PassengerBaggageState baggageModel = this.payment;
        java.lang.String passengerPnr = null;

        if ((dirtyFlags & 0x22L) != 0) {
                    // Passes passengerCount as the single format argument to the adult_index
                    // resource string.
                    boundViewStringFormatTextViewAndroidStringThankYou_PageHeader_FlightTicketnum = java.lang.String.format(this.mboundView1.getResources().getString(R.string.adult_index), passengerCount);
        }
        // With a null passenger, both the name and the pnr stay null, and the two text views
        // receive null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (passenger != null) {
                    // read passenger.FullName
                    passengerFullName = passenger.getFullName();
                    // read passenger.pnr
                    passengerPnr = passenger.getPnr();
                }
        }
        // The card binding receives the model even when it is null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.content.setCard(baggageModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, boundViewStringFormatTextViewAndroidStringThankYou_PageHeader_FlightTicketnum);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, passengerFullName);
            TextViewBindingAdapter.setText(this.mboundView3, passengerPnr);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): passengerCount
        flag 3 (0x8L): passenger
        flag 4 (0x10L): baggageModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
