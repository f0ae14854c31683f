/*
 * Maps the one-way flight card layout's views into the fields of FlightCardBinding7 and keeps a
 * ten-bit record of which of its variables changed. The constructor fills a twelve-slot array by
 * id, then hands the slots to the superclass in parameter order, with null for each included
 * binding, tags the root and schedules a full pass. Every setter stores into a superclass field,
 * sets its own bit and requests a rebind. Six of them also notify property listeners, and those
 * six are the ones setVariable reaches; executeBindings resets the record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

/**
 * Binding for layout list_item_flight_info_one_way_temp: the views of FlightCardBinding7 found by id, no included layout known (those fields stay null); variables flightInfo, adultCount, childCount, infantCount, roundTrip, departureCity, arrivalCity, direct, airline, priceInfo are stored and mark the binding dirty, no binding expression of the layout is known.
 */
public class FlightSearchListItemParentBinding extends FlightCardBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 11 in this order. Slot 0 is the root FrameLayout, so mapBindings
        // gets a size of 12.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.duration_text, 8);
        sViewsWithIds.put(R.id.price_text, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.badge_layout, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * One bit per variable, from 0x1 flightInfo to 0x200 priceInfo in setter order, plus 0x400 for
     * a full rebind. The value is all ones until the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FlightSearchListItemParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FlightSearchListItemParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor. View slots interleave with
        // six included bindings passed as null: slot 6 comes after three nulls and slot 7 after
        // three more. A reordered slot either fails its cast or lands in the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (FlightInfoBinding7) null
            , (FlightInfoItemBinding2) null
            , (ToggleBinding3) null
            , (ConstraintLayout) bindings[6]
            , (FlightInfoBinding2) null
            , (FlightInfoBinding5) null
            , (FlightInfoBinding) null
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (RelativeLayout) bindings[11]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 sits just above the ten variable bits, so it never collides with them; the
                // assignment drops any earlier variable bits.
                mDirtyFlags = 0x400L;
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
        // Six ids are routed here. adultCount, infantCount, departureCity and arrivalCity have no
        // branch, so their ids return false and only their setters set them. Null passes each
        // cast, while a wrongly typed value throws ClassCastException.
        if (BR.flightInfo == variableId) {
            setFlightInfo((FlightInfoWrapper) variable);
        }
        else if (BR.childCount == variableId) {
            setChildCount((Integer) variable);
        }
        else if (BR.roundTrip == variableId) {
            setRoundTrip((Boolean) variable);
        }
        else if (BR.direct == variableId) {
            setDirect((Boolean) variable);
        }
        else if (BR.airline == variableId) {
            setAirline((FlightListener) variable);
        }
        else if (BR.priceInfo == variableId) {
            setPriceInfo((FlightMatrixLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlightInfo(@Nullable FlightInfoWrapper flightInfo) {
        // Stores into the superclass field. The flag change happens under the binding's lock, so
        // it cannot interleave with executeBindings clearing the bits.
        this.flightInfo = flightInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightInfo);
        super.requestRebind();
    }
    public void setAdultCount(@Nullable Integer adultCount) {
        // No property-change notice is sent for this variable, so listeners on BR ids see nothing,
        // but the rebind is still requested.
        this.adultCount = adultCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public void setChildCount(@Nullable Integer childCount) {
        this.childCount = childCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.childCount);
        super.requestRebind();
    }
    public void setInfantCount(@Nullable Integer infantCount) {
        this.infantCount = infantCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public void setRoundTrip(@Nullable Boolean roundTrip) {
        // Uses bit 0x10. For example, calling setRoundTrip and setDirect after a pass leaves
        // 0x10|0x80 = 0x90 pending.
        this.isRoundTrip = roundTrip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.roundTrip);
        super.requestRebind();
    }
    public void setDepartureCity(@Nullable String departureCity) {
        // Like adultCount and infantCount, the two city setters skip notifyPropertyChanged and
        // only mark bits 0x20 and 0x40.
        this.departureCity = departureCity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
    public void setArrivalCity(@Nullable String arrivalCity) {
        this.arrivalCity = arrivalCity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }
    public void setDirect(@Nullable Boolean direct) {
        this.isDirect = direct;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.direct);
        super.requestRebind();
    }
    public void setAirline(@Nullable FlightListener airline) {
        this.airline = airline;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }
    public void setPriceInfo(@Nullable FlightMatrixLayout priceInfo) {
        this.priceInfo = priceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local count is 0), so any report yields false
        // and no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, including 0x400, so hasPendingBindings returns false until the
            // next change.
            mDirtyFlags = 0;
        }
    }
}
