/*
 * Places three included layouts (a header, a summary and a return-leg footer) under one
 * ConstraintLayout and feeds them from a baggage state. setCard stores the state and sets bit 0x8;
 * invalidateAll sets 0x20 and also invalidates the three children. When bit 0x8 or 0x20 is set,
 * executeBindings splits the state into outbound and return parts for the children and hides the
 * footer when there is no return flight. It then runs each child's pending bindings on every pass.
 * Changes inside a child arrive through onFieldChange as bits 0x1, 0x2 and 0x4, one per child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FlightSummaryBinding7 extends CardItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, which hosts the three includes at slots 1, 2 and 3 in
        // the order given by the name, index and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"en_baggage_tittle_layout", "layout_flight_summary", "en_layout_flight_summary_return"},
            new int[]{1, 2, 3},
            new int[]{R.layout.en_baggage_tittle_layout, R.layout.layout_flight_summary, R.layout.en_layout_flight_summary_return});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout container;
    private long dirtyFlags = -1;
    public FlightSummaryBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Field id 0 is the catch-all change of the child, so only it sets the bit; any other id is
     * reported as not handled.
     */
    private boolean onChangeBaggage(DetailTextBinding2 Baggage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(FlightSummaryBinding Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReturn(FlightSummaryItemBinding Return, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included child counts as pending here, since executeBindings runs
        // the children too.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so a full rebind also refreshes what they bind
        // themselves.
        headerView.invalidateAll();
        contentView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Local ids 0 to 2 follow the order in which the children are passed to the parent
        // constructor: header, summary, return footer.
        switch (localFieldId) {
            case 0 :
                return onChangeBaggage((DetailTextBinding2) object, fieldId);
            case 1 :
                return onChangeSummary((FlightSummaryBinding) object, fieldId);
            case 2 :
                return onChangeReturn((FlightSummaryItemBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to each child so they share this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.contentView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 153 and 211 are the only ones handled; any other id returns false.
        if (153 == variableId) {
            setCard((checkout.PassengerBaggageState) variable);
        } else if (211 == variableId) {
            setSummary((checkout.FlightPassengersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable checkout.PassengerBaggageState Card) {
        this.card = Card;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setSummary(@Nullable checkout.FlightPassengersViewModel Summary) {
        // Stores the view model in item only; no bit is set and no rebind is requested here.
        this.item = Summary;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        checkout.PassengerBaggageState card = this.card;
        int footerViewLayoutCardReturnFlightFlightSummaryReturnVISIBLEGONE = 0;
        com.dornenex.model.FlightSummary cardReturnFlight = null;
        app.baggage.BaggageDetail cardOutboundAncillaries = null;
        com.dornenex.model.FlightSummary cardDepartureFlight;
        app.baggage.BaggageDetail cardReturnAncillaries;

        // Mask 0x28 covers setCard (0x8) and a full rebind (0x20). The child bits 0x1 to 0x4 are
        // outside it, so a child change reruns the children without pushing new values to them.
        if ((dirtyFlags & 0x28L) != 0) {
            if (card != null) {
                cardReturnAncillaries = card.getReturnAncillaries();
                cardDepartureFlight = card.getDepartureFlight();
                cardOutboundAncillaries = card.getOutboundAncillaries();
                cardReturnFlight = card.getReturnFlight();
            } else {
                cardReturnAncillaries = null;
                cardDepartureFlight = null;
                cardOutboundAncillaries = null;
            }
            boolean hasReturnFlight = cardReturnFlight != null;
            if ((dirtyFlags & 0x28L) != 0) {
                // Records in the local snapshot which case was taken: 0x80 with a return flight,
                // 0x40 without.
                dirtyFlags |= hasReturnFlight ? 0x80L : 0x40L;
            }
            // the return leg is gone when there is no return flight
            if (!hasReturnFlight) {
                // 8 is View.GONE; with a return flight the value stays 0, which is View.VISIBLE.
                // Example: a card whose getReturnFlight() is null gives 8, and the footer root is
                // hidden.
                footerViewLayoutCardReturnFlightFlightSummaryReturnVISIBLEGONE = 8;
            }
        } else {
            cardReturnAncillaries = null;
            cardReturnFlight = null;
            cardDepartureFlight = null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The header and the summary child both take the outbound ancillaries, while the
            // footer takes the return ancillaries together with the return flight.
            this.headerView.setItem(cardOutboundAncillaries);
            this.contentView.setProvider(cardOutboundAncillaries);
            this.contentView.setSummary(cardDepartureFlight);
            this.footerView.getRoot().setVisibility(footerViewLayoutCardReturnFlightFlightSummaryReturnVISIBLEGONE);
            this.footerView.setPriceInfo(cardReturnAncillaries);
            this.footerView.setSummary(cardReturnFlight);
        }
        // These calls run even when no bit is set, so each child's own dirty values are flushed on
        // every pass of this binding.
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(contentView);
        ViewDataBinding.executeBindingsOn(footerView);
    }
    private FlightSummaryBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per included child watched through onFieldChange.
        super(bindingComponent, root, 3
            , (DetailTextBinding2) bindings[1]
            , (FlightSummaryBinding) bindings[2]
            , (FlightSummaryItemBinding) bindings[3]
            );
        // Registers each child as contained so that its changes reach onFieldChange under its
        // local id.
        this.setContainedBinding(this.headerView);
        this.setContainedBinding(this.contentView);
        this.setContainedBinding(this.footerView);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
