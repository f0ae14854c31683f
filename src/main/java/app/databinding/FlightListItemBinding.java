/*
 * Binds a flight list row whose title shows a last-seats hint. executeBindings formats the hint
 * from the flight's minimum seat count and shows it only when the row position is 2 and at most
 * two seats remain; in every other case the title is set GONE. setFlightInfo and setPosition each
 * mark their own dirty bit, and the masks in executeBindings decide which of the text and
 * visibility steps run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public class FlightListItemBinding extends FlightInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flightExtra, 2);
        sViewsWithIds.put(R.id.flightExtra2, 3);
        sViewsWithIds.put(R.id.logo, 4);
    }

    // 0x1: flight info changed, 0x2: position changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;
    public FlightListItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Five slots, with the three listed ids at slots 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FlightListItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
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
                // The full-rebind bit 0x4 is inside both masks 0x5 and 0x7, so it refreshes both
                // the text and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For id 210 the Integer must be non-null, since it is unboxed to int for setPosition.
        if (139 == variableId) {
            setFlightInfo((FlightInfoWrapper) variable);
        }
        else if (210 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
    public void setFlightInfo(FlightInfoWrapper FlightInfo) {
        this.mFlightInfo = FlightInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Position changes fall in mask 0x7 but not in 0x5, so they update the visibility without
        // reformatting the text.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock before reading any variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightInfoWrapper flightInfo = this.mFlightInfo;
        int flightInfoMinSeatsVal = 0;
        java.lang.String titleViewAndroidStringFlights_fewSeats_left = null;
        int position = this.mPosition;
        boolean positionValIsFareSelectorLength3 = false;
        int titleViewVisibilityVal = 0;
        boolean flightInfoMinSeatsLte2Val = true;
        int titleViewSeatsVisibilityVal = 0;

        // Runs for a flight info change or a full rebind; a null flightInfo formats the hint with
        // 0 seats.
        if ((dirtyFlags & 0x5L) != 0) {
            if (flightInfo != null) {
                flightInfoMinSeatsVal = flightInfo.getMinSeats();
            }

            // The string resource is used as a format pattern, with the seat count as its one
            // argument.
            titleViewAndroidStringFlights_fewSeats_left = String.format(this.titleView.getResources().getString(R.string.last_seats), flightInfoMinSeatsVal);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: position 2 sets bit 0x40 and enables the seat check below; positions 0, 1
            // or 3 leave it clear, and the title ends up GONE.
            positionValIsFareSelectorLength3 = position == 2;
            if ((dirtyFlags & 0x7L) != 0) {
                if (positionValIsFareSelectorLength3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // only evaluated when the position makes the seat hint relevant
        if ((dirtyFlags & 0x40L) != 0) {
            // Re-reads the seat count from flightInfo, so the check still works on a pass where
            // only the position bit was set and the 0x5 block did not run. Example: minSeats 2
            // keeps the hint VISIBLE, 3 or more gives GONE, and a null flightInfo uses 0, which is
            // visible.
            if ((flightInfo != null ? flightInfo.getMinSeats() : flightInfoMinSeatsVal) >= 3) {
                flightInfoMinSeatsLte2Val = false;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (flightInfoMinSeatsLte2Val) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            titleViewSeatsVisibilityVal = flightInfoMinSeatsLte2Val ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Outside position 2 the seat result is ignored and the title is GONE.
            titleViewVisibilityVal = positionValIsFareSelectorLength3 ? titleViewSeatsVisibilityVal : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringFlights_fewSeats_left);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleView.setVisibility(titleViewVisibilityVal);
        }
    }

}
