/*
 * Binds one flight row's views to nine variables and sends nine click sources back to a
 * FlightListener. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits, then refreshes only
 * the view groups whose bits are set: the flightInfo group (0x1 or 0x200), the bag label (0x2 or
 * 0x200) and the fare container (0x4, 0x8, 0x10 or 0x200). roundTrip, passengerCount, stopCount
 * and searchItem change no view; onClick reads them when a click happens. Only the 0x200 bit, set
 * by invalidateAll, attaches the click listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.booking.FlightMatrixLayout;
import app.callbacks.FlightListener;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

public class FlightInfoBinding11 extends FlightInfoBinding10 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids fill slots 17 to 19 of the bindings array; mapBindings fills the other
     * slots from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_route_live_data, 17);
        sViewsWithIds.put(R.id.iconRouteShowMapStart, 18);
        sViewsWithIds.put(R.id.iconRouteShowMapEnd, 19);
    }

    /**
     * One ClickHandler per click source. The number in each name is the sourceId it passes to
     * onClick, and executeBindings attaches each handler to exactly one view.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    /**
     * Bits 0x1 to 0x100 each mark one variable as changed, and 0x200 marks a full rebind. Starting
     * at -1 sets every bit; the constructor's invalidateAll then narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public FlightInfoBinding11(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 20 views, which the private constructor
        // passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which replaces any per-variable bits. 0x200 is part of
            // every group mask in executeBindings, so the next pass refreshes all views and
            // reattaches the click listeners.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound variable is observed, so a field change never triggers a rebind; updates arrive
        // only through the setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps each generated variable id to its setter. Any other id returns false, so the caller
        // knows the variable is not handled here. A value of the wrong type throws
        // ClassCastException at the cast.
        if (139 == variableId) {
            setFlightInfo((FlightInfoWrapper) variable);
        } else if (116 == variableId) {
            setRefundable((Boolean) variable);
        } else if (118 == variableId) {
            setSelected((Boolean) variable);
        } else if (71 == variableId) {
            setFareInfo((FlightMatrixLayout) variable);
        } else if (108 == variableId) {
            setDirect((Boolean) variable);
        } else if (1 == variableId) {
            setSearchItem((FlightListener) variable);
        } else if (72 == variableId) {
            setPassengerCount((Integer) variable);
        } else if (120 == variableId) {
            setRoundTrip((Boolean) variable);
        } else if (178 == variableId) {
            setStopCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Fields are read at click time, not at the last bind, so the listener gets the newest
        // values; with no searchItem set, a click does nothing. Sources 1, 2, 3, 4 and 8 call
        // showFlightDetails, sources 5, 6 and 7 pass the fare layout with false, and source 9
        // calls showEmptyState.
        switch (sourceId) {
            case 1: {
                FlightInfoWrapper flightInfoObj = this.flightInfo;
                Boolean roundTripObj = this.roundTrip;
                Integer passengerCountObj = this.passengerCount;
                FlightListener searchItemObj = searchItem;
                Integer stopCountObj = this.stopCount;
                if (searchItemObj != null) {
                    searchItemObj.showFlightDetails(roundTripObj, stopCountObj, passengerCountObj, flightInfoObj);
                }
                break;
            }
            case 2: {
                FlightInfoWrapper flightInfoObj = this.flightInfo;
                Boolean roundTripObj = this.roundTrip;
                Integer passengerCountObj = this.passengerCount;
                FlightListener searchItemObj = searchItem;
                Integer stopCountObj = this.stopCount;
                if (searchItemObj != null) {
                    searchItemObj.showFlightDetails(roundTripObj, stopCountObj, passengerCountObj, flightInfoObj);
                }
                break;
            }
            case 3: {
                FlightInfoWrapper flightInfoObj = this.flightInfo;
                Boolean roundTripObj = this.roundTrip;
                Integer passengerCountObj = this.passengerCount;
                FlightListener searchItemObj = searchItem;
                Integer stopCountObj = this.stopCount;
                if (searchItemObj != null) {
                    searchItemObj.showFlightDetails(roundTripObj, stopCountObj, passengerCountObj, flightInfoObj);
                }
                break;
            }
            case 4: {
                FlightInfoWrapper flightInfoObj = this.flightInfo;
                Boolean roundTripObj = this.roundTrip;
                Integer passengerCountObj = this.passengerCount;
                FlightListener searchItemObj = searchItem;
                Integer stopCountObj = this.stopCount;
                if (searchItemObj != null) {
                    searchItemObj.showFlightDetails(roundTripObj, stopCountObj, passengerCountObj, flightInfoObj);
                }
                break;
            }
            case 5: {
                FlightInfoWrapper flightInfoObj = this.flightInfo;
                FlightMatrixLayout fareInfoObj = this.fareInfo;
                FlightListener searchItemObj = searchItem;
                Integer stopCountObj = this.stopCount;
                if (searchItemObj != null) {
                    searchItemObj.onFlightAction(fareInfoObj, flightInfoObj, false, stopCountObj);
                }
                break;
            }
            case 6: {
                FlightInfoWrapper flightInfoObj = this.flightInfo;
                FlightMatrixLayout fareInfoObj = this.fareInfo;
                FlightListener searchItemObj = searchItem;
                Integer stopCountObj = this.stopCount;
                if (searchItemObj != null) {
                    searchItemObj.onFlightAction(fareInfoObj, flightInfoObj, false, stopCountObj);
                }
                break;
            }
            case 7: {
                FlightInfoWrapper flightInfoObj = this.flightInfo;
                FlightMatrixLayout fareInfoObj = this.fareInfo;
                FlightListener searchItemObj = searchItem;
                Integer stopCountObj = this.stopCount;
                if (searchItemObj != null) {
                    searchItemObj.onFlightAction(fareInfoObj, flightInfoObj, false, stopCountObj);
                }
                break;
            }
            case 8: {
                FlightInfoWrapper flightInfoObj = this.flightInfo;
                Boolean roundTripObj = this.roundTrip;
                Integer passengerCountObj = this.passengerCount;
                FlightListener searchItemObj = searchItem;
                Integer stopCountObj = this.stopCount;
                if (searchItemObj != null) {
                    searchItemObj.showFlightDetails(roundTripObj, stopCountObj, passengerCountObj, flightInfoObj);
                }
                break;
            }
            case 9: {
                FlightListener searchItemObj = searchItem;
                if (searchItemObj != null) {
                    searchItemObj.showEmptyState();
                }
                break;
            }
        }
    }

    @Override
    public void setSearchItem(FlightListener searchItem) {
        // The field is written before its flag is set. Bit 0x20 is in no group mask, so this value
        // only matters to onClick.
        this.searchItem = searchItem;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFareInfo(FlightMatrixLayout fareInfo) {
        this.fareInfo = fareInfo;
        synchronized (this) {
            // Bit 0x8 is in the fare mask 0x21c, so the next pass asks fareInfo again whether the
            // fare container is visible.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setPassengerCount(Integer passengerCount) {
        this.passengerCount = passengerCount;
        synchronized (this) {
            // Bit 0x40 is in no group mask; the count is only passed to showFlightDetails on
            // click.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setDirect(Boolean direct) {
        this.direct = direct;
        synchronized (this) {
            // Bit 0x10 is in the fare mask, so the next pass recomputes the fare container's
            // visibility with the new value.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setRefundable(Boolean refundable) {
        this.refundable = refundable;
        synchronized (this) {
            // Bit 0x2 falls under the 0x202 mask, which shows or hides bagInfoLabel.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 0x4 feeds only the fare container's visibility. The row's selection drawable and
            // color come from flightInfo.isSelected(), not from this value.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setRoundTrip(Boolean roundTrip) {
        this.roundTrip = roundTrip;
        synchronized (this) {
            // Bit 0x80 is in no group mask; roundTrip is only read by onClick.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setFlightInfo(FlightInfoWrapper flightInfo) {
        this.flightInfo = flightInfo;
        synchronized (this) {
            // Bit 0x1 falls under the 0x201 mask, so the next pass rewrites every view derived
            // from flightInfo.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setStopCount(Integer stopCount) {
        this.stopCount = stopCount;
        synchronized (this) {
            // Bit 0x100 is in no group mask. The stop label shown in the row uses
            // flightInfo.getStopCount(), while this field only reaches the listener on click.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightInfoWrapper flightInfo = this.flightInfo;
        Boolean refundable = this.refundable;
        Boolean selected = this.selected;
        FlightMatrixLayout fareInfo = this.fareInfo;
        Boolean direct = this.direct;
        // 0x201 is the flightInfo bit plus the full-rebind bit. Every flightInfo-derived value
        // below is computed only when one of them is set; otherwise it keeps a default that is
        // never written to a view.
        long flightInfoDirty = dirtyFlags & 0x201L;
        int routeShowMapIcon;
        int height;
        int remainingCapacityVisibility;
        Drawable selectionDrawable;
        int discountVisibility;
        boolean hasStops;
        int leftTicketVisibility;
        int stopTextColor;
        String routeShowMapText;
        int flightStopCount;
        int routeShowMapHeight;
        String durationText;
        String leftTicketText;
        String arrivalTime;
        String departureTime;
        int selectionColor;
        if (flightInfoDirty != 0L) {
            boolean hasRemainingCapacity;
            boolean isSelected;
            boolean isDiscounted;
            int remainingSeatCount;
            if (flightInfo != null) {
                hasRemainingCapacity = flightInfo.hasRemainingCapacity();
                routeShowMapText = flightInfo.getRouteShowMapText();
                routeShowMapHeight = flightInfo.getRouteShowMapHeight();
                arrivalTime = flightInfo.getArrivalTime();
                departureTime = flightInfo.getDepartureTime();
                durationText = flightInfo.getDurationText();
                isSelected = flightInfo.isSelected();
                leftTicketText = flightInfo.getLeftTicketText();
                isDiscounted = flightInfo.isDiscounted();
                routeShowMapIcon = flightInfo.getRouteShowMapIcon();
                remainingSeatCount = flightInfo.getRemainingSeatCount();
                height = flightInfo.getHeight();
                flightStopCount = flightInfo.getStopCount();
            } else {
                // A null flightInfo blanks the texts and zeroes the numbers. Because 0 remaining
                // seats is below 3, the left-ticket label still becomes visible, with null text.
                flightStopCount = 0;
                remainingSeatCount = 0;
                height = 0;
                hasRemainingCapacity = false;
                routeShowMapText = null;
                routeShowMapHeight = 0;
                arrivalTime = null;
                departureTime = null;
                durationText = null;
                isSelected = false;
                leftTicketText = null;
                isDiscounted = false;
                routeShowMapIcon = 0;
            }
            if (flightInfoDirty != 0L) {
                dirtyFlags |= hasRemainingCapacity ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= isSelected ? 0x88000L : 0x44000L;
            }
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= isDiscounted ? 0x2000L : 0x1000L;
            }
            // With no remaining capacity, remainingCapacityView becomes GONE and takes no space in
            // the layout.
            remainingCapacityVisibility = hasRemainingCapacity ? View.VISIBLE : View.GONE;
            selectionDrawable = k.a_2.b(imgInstallmentInfo.getContext(), isSelected ? 2131232498 : 2131232500);
            // A selected row gets a color resource as its background, and any other row gets
            // transparent. The color is converted to a drawable for llRouteContainer1 further
            // down.
            selectionColor = getColorFromResource(llRouteContainer1, isSelected ? 2131099915 : android.R.color.transparent);
            discountVisibility = isDiscounted ? View.VISIBLE : View.GONE;
            // Fewer than three seats shows the label. For example, 2 seats gives VISIBLE, while 3
            // gives INVISIBLE, which hides the label but keeps its space.
            boolean fewSeatsLeft = remainingSeatCount < 3;
            hasStops = flightStopCount > 0;
            if ((dirtyFlags & 0x201L) != 0L) {
                dirtyFlags |= fewSeatsLeft ? 0x20000L : 0x10000L;
            }
            // 0x200000 marks that the stop text has to be formatted below
            if ((dirtyFlags & 0x201L) != 0L) {
                // A stop count above 0 sets 0x200000, which makes the formatted stop text below; a
                // count of 0 leaves that bit clear.
                dirtyFlags |= hasStops ? 0x200800L : 0x100400L;
            }
            leftTicketVisibility = fewSeatsLeft ? View.VISIBLE : View.INVISIBLE;
            // The stop label's color depends on whether the stop count is above 0, and it is read
            // through the flightInfoIsRefundable view.
            stopTextColor = getColorFromResource(flightInfoIsRefundable, hasStops ? 2131100386 : 2131099876);
        } else {
            routeShowMapHeight = 0;
            arrivalTime = null;
            departureTime = null;
            leftTicketVisibility = 0;
            height = 0;
            durationText = null;
            leftTicketText = null;
            selectionDrawable = null;
            selectionColor = 0;
            discountVisibility = 0;
            stopTextColor = 0;
            routeShowMapText = null;
            remainingCapacityVisibility = 0;
            flightStopCount = 0;
            hasStops = false;
            routeShowMapIcon = 0;
        }
        long refundableDirty = dirtyFlags & 0x202L;
        boolean isRefundable;
        if (refundableDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset refundable value hides
            // bagInfoLabel.
            isRefundable = safeUnbox(refundable);
        } else {
            isRefundable = false;
        }
        // 0x21c covers selected (0x4), fareInfo (0x8), direct (0x10) and the full-rebind bit, so a
        // change to any of them recomputes the container's visibility.
        long fareInfoDirty = dirtyFlags & 0x21cL;
        boolean fareInfoVisible;
        if (fareInfoDirty != 0L) {
            boolean selectedValue = safeUnbox(selected);
            boolean directValue = safeUnbox(direct);
            if (fareInfo != null) {
                // The fare layout decides visibility from the unboxed selected and direct values;
                // a null fareInfo hides the container.
                fareInfoVisible = fareInfo.isVisible(selectedValue, directValue);
            } else {
                fareInfoVisible = false;
            }
        } else {
            fareInfoVisible = false;
        }
        // Example: a stop count of 2 set 0x200000 above, so the format resource is filled with 2.
        // A stop count of 0 leaves the bit clear, so stopText starts as null and is replaced below
        // by a fixed string resource. String.format formats the number in the default locale.
        String stopText = (dirtyFlags & 0x200000L) != 0L
                ? String.format(flightInfoIsRefundable.getResources().getString(2132018525), Integer.valueOf(flightStopCount))
                : null;
        if ((dirtyFlags & 0x201L) != 0L) {
            if (!hasStops) {
                stopText = flightInfoIsRefundable.getResources().getString(2132018184);
            }
        } else {
            // Without 0x201 the stop label is not written at all, so this null never reaches the
            // view.
            stopText = null;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // The ClickHandler objects are final and read the fields at click time, so attaching
            // them once on a full rebind covers every later value.
            ThrottledClickListener.setThrottledClickListener(this.bagDimensions, mCallback6);
            ThrottledClickListener.setThrottledClickListener(this.flightInfoIsDiscounted, mCallback9);
            ThrottledClickListener.setThrottledClickListener(this.getDetails, mCallback4);
            ThrottledClickListener.setThrottledClickListener(this.hiresListener, mCallback7);
            ThrottledClickListener.setThrottledClickListener(this.imgInstallmentInfo, mCallback2);
            ThrottledClickListener.setThrottledClickListener(this.imgLuggageImage, mCallback5);
            ThrottledClickListener.setThrottledClickListener(this.llRouteContainer, mCallback8);
            ThrottledClickListener.setThrottledClickListener(this.llRouteContainer1, mCallback1);
            ThrottledClickListener.setThrottledClickListener(this.llRouteLeftTicket, mCallback3);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            ViewBindings.setImageResourceId(this.bagDimensions, routeShowMapIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTicket, leftTicketText);
            this.leftTicket.setVisibility(leftTicketVisibility);
            this.discountInfo.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightInfoIsRefundable, stopText);
            this.flightInfoIsRefundable.setTextColor(stopTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hiresListener, routeShowMapText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgInstallmentInfo, selectionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightArrivalTime, arrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llRouteContainer, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDepartureTime, departureTime);
            // The row height and the llRouteLeftTicket height come straight from flightInfo; a
            // null flightInfo passes 0 for both.
            ViewBindings.setLayoutHeight(this.llRouteContainer1, height);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llRouteContainer1, androidx.databinding.adapters.Converters.convertColorToDrawable(selectionColor));
            this.remainingCapacityView.setVisibility(remainingCapacityVisibility);
            ViewBindings.setLayoutHeight(this.llRouteLeftTicket, routeShowMapHeight);
        }
        if (refundableDirty != 0L) {
            // Runs only when refundable changed or on a full rebind, so a flightInfo change alone
            // leaves this label as it was.
            ViewBindings.setVisibleOrGone(this.bagInfoLabel, isRefundable);
        }
        if (fareInfoDirty != 0L) {
            ViewBindings.setVisibleOrGone(this.fareInfoContainer, fareInfoVisible);
        }
    }

    private FlightInfoBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 17 to 19 hold the views found by id, and the other slots hold the tagged views,
        // cast to the types the base constructor expects. Slot 0 is the root FrameLayout.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (ImageView) bindings[17], (TextView) bindings[1],
                (Button) bindings[14], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[15],
                (ImageView) bindings[19], (ImageView) bindings[18], (TextView) bindings[6], (TextView) bindings[9],
                (ImageView) bindings[2], (TextView) bindings[3], (AppCompatImageButton) bindings[7], (TextView) bindings[11],
                (TextView) bindings[4], (FrameLayout) bindings[0], (LinearLayout) bindings[13], (RecyclerView) bindings[5],
                (View) bindings[16]);
        // Removes the binding tag from each bound view; setRootTag then links root to this
        // binding.
        bagDimensions.setTag(null);
        leftTicket.setTag(null);
        flightInfoIsDiscounted.setTag(null);
        discountInfo.setTag(null);
        flightInfoIsRefundable.setTag(null);
        bagInfoLabel.setTag(null);
        getDetails.setTag(null);
        hiresListener.setTag(null);
        imgInstallmentInfo.setTag(null);
        flightArrivalTime.setTag(null);
        imgLuggageImage.setTag(null);
        llRouteContainer.setTag(null);
        flightDepartureTime.setTag(null);
        llRouteContainer1.setTag(null);
        remainingCapacityView.setTag(null);
        llRouteLeftTicket.setTag(null);
        fareInfoContainer.setTag(null);
        setRootTag(root);
        // The handlers are created before invalidateAll, so the full-rebind pass it schedules
        // attaches non-null listeners.
        mCallback5 = new ClickHandler(this, 5);
        mCallback8 = new ClickHandler(this, 8);
        mCallback6 = new ClickHandler(this, 6);
        mCallback1 = new ClickHandler(this, 1);
        mCallback9 = new ClickHandler(this, 9);
        mCallback7 = new ClickHandler(this, 7);
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 4);
        invalidateAll();
    }
}
