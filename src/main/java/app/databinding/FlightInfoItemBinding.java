/*
 * Binds one flight row: a title and icon, a seats-left line that shows only at low counts, a stops
 * line whose text and color depend on the stop count, and a throttled menu button. Four setters
 * store flight, seat, listener and position, and each sets its own dirty bit (0x1, 0x2, 0x4, 0x8).
 * executeBindings redraws on the flight bit or the invalidate bit 0x10, and the other three values
 * are read when a click arrives. The button's ClickHandler calls onClick, which passes seat,
 * flight, false and position to the listener when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ThrottledClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;
import callback.ClickHandler;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public class FlightInfoItemBinding extends FlightInfoBinding7 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mRoot;
    /**
     * Built once in the constructor with source id 1; onClick ignores the id because the layout
     * has one click target.
     */
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        // Only slot 6 is found by id; slots 0-5 are the root and the views bound in
        // executeBindings.
        sViewsWithIds.put(R.id.icon_view, 6);
    }

    public FlightInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FlightInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatImageButton) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            );
        this.originView.setTag(null);
        this.destinationView.setTag(null);
        this.menuButton.setTag(null);
        this.dateView.setTag(null);
        this.logoView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Runs after mCallback is assigned, because the 0x10 pass it queues attaches that listener
        // to the menu button.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, above the four variable bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 139, 71, 1 and 178 are the variable ids for flight, seat, listener and position; any
        // other id returns false.
        if (139 == variableId) {
            setFlight((FlightInfoWrapper) variable);
        }
        else if (71 == variableId) {
            setSeat((FlightMatrixLayout) variable);
        }
        else if (1 == variableId) {
            setInfo((FlightListener) variable);
        }
        else if (178 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // flight
        FlightInfoWrapper flight = mFlight;
        // seat
        FlightMatrixLayout seat = mSeat;
        // info
        FlightListener info = mInfo;
        // position
        Integer position = mPosition;
        // Fields are read at click time, so the latest setter values are used; without a listener
        // the click does nothing, and position may be passed as null.
        if (info != null) {
            info.onFlightAction(seat, flight, false, position );
        }
    }
    @Override
    public void setInfo(FlightListener Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings, so the rebind changes no view; the
            // listener matters only in onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSeat(FlightMatrixLayout Seat) {
        this.mSeat = Seat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setFlight(FlightInfoWrapper Flight) {
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flight
        FlightInfoWrapper flight = mFlight;
        // flight.getTitle()
        String flightTitle = null;
        // flight.getIconResId()
        int flightIconResId = 0;
        // flight.getCount()
        int flightCount = 0;
        // flight.getStopCount()
        int flightStopCount = 0;
        // flight.getCount() > 2
        boolean flightCountGt2 = false;
        // flight.getStopCount() > 0
        boolean flightStopCountGt0 = false;
        // text color chosen by flight.getStopCount() > 0
        int stopsTextColor = 0;
        String countText = null;

        // 0x11 is the flight bit 0x1 plus the invalidate bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null flight the defaults stay: title null, icon 0, count 0, stops 0. That
                // gives a visible count text formatted with 0 and the fixed stop label.
                // The wrapper's getters as its variant (FlightInfoItemBinding3) reads them; the count is the seats left.
                if (flight != null) {
                    // read flight.baggageText
                    flightTitle = flight.getBaggageText();
                    // read flight.baggageIconRes
                    flightIconResId = flight.getBaggageIconRes();
                    // read flight.minSeats
                    flightCount = flight.getMinSeats();
                    // read flight.lastSegmentIndex
                    flightStopCount = flight.getLastSegmentIndex();
                }


                // read flight.getCount() > 2
                flightCountGt2 = (flightCount) > (2);
                // read flight.getStopCount() > 0
                flightStopCountGt0 = (flightStopCount) > (0);
                // read String.format(..., flight.getCount())
                countText = String.format(destinationView.getResources().getString(R.string.last_seats), flightCount);
            // Records the branch taken: 0x400 when more than 2 seats are left, 0x200 otherwise.
            if((dirtyFlags & 0x11L) != 0) {
                if(flightCountGt2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(flightStopCountGt0) {
                        // 0x140 includes 0x100, which gates the transfers text below; 0xa0 does
                        // not, so a direct flight skips that format call.
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


                // read the text color for flight.getStopCount() > 0
                stopsTextColor = ViewDataBinding.getColorFromResource(dateView, flightStopCountGt0 ? R.color.m3_navigation_item_background_color : R.color.car_price_title);
        }

        String stopsText = null;
        // For example, a stop count of 1 sets 0x140, so the transfers string is formatted with 1;
        // a count of 0 leaves stopsText null.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read String.format(..., flight.getStopCount())
                    stopsText = String.format(dateView.getResources().getString(R.string.flight_with_transfers), flightStopCount);
        }


        // formatted stop text when flight.getStopCount() > 0, else a fixed string
        String stopsLabel = null;

        if ((dirtyFlags & 0x11L) != 0) {

                // A count of 0 picks the direct_flight string, and a count of 2 picks the
                // transfers text formatted with 2.
                stopsLabel = ((flightStopCountGt0) ? (stopsText) : (dateView.getResources().getString(R.string.direct_flight)));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.originView, flightTitle);
            TextViewBindingAdapter.setText(this.destinationView, countText);
            // minSeats 2 gives 2 > 2 false, so the line is VISIBLE; minSeats 3 makes it INVISIBLE,
            // which still takes up its space.
            this.destinationView.setVisibility(flightCountGt2 ? View.INVISIBLE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.dateView, stopsLabel);
            this.dateView.setTextColor(stopsTextColor);
            ViewBindings.setImageResourceId(this.logoView, flightIconResId);
        }
        // The click listener is attached only on an invalidate-all pass, since mCallback never
        // changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.menuButton, mCallback);
        }
    }
}
