/*
 * Binds a BusJourneyItem to six detail labels and drives an included header binding. Setting the
 * item through setVariable or setFlightItem marks bit 0x2 and requests a rebind. executeBindings
 * then reads six strings from the item and writes them to the labels; a full rebind (bit 0x4) also
 * sets a constant header flag and price caption. The included headerInclude is kept in step:
 * pending checks, invalidation and the lifecycle owner are all forwarded to it, and its own
 * bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mikepenz.iconics.view.IconicsTextView;

import app.bus.ui.BusJourneyItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
public class FlightRoundTripBinding extends DetailRowsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: the root ConstraintLayout at 0, tagged views at 1 to 7, the
        // view_flights_roundtrip include nested under the root at 8, and two id-mapped views at 9
        // and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_flights_roundtrip"},
            new int[] {8},
            new int[] {R.layout.view_flights_roundtrip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 9);
        sViewsWithIds.put(R.id.icon_view_7, 10);
    }
    /**
     * Bit 0x1 marks a change reported by the included binding, 0x2 a new item and 0x4 a full
     * rebind. The initial -1 is narrowed to 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final IconicsTextView mboundView7;

    public FlightRoundTripBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FlightRoundTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (BottomSheetBaseBinding) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[9]
            );
        // Registering the include makes this binding its container, so rebind requests from the
        // header go through this binding.
        setContainedBinding(this.headerInclude);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (IconicsTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        this.labelSixth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeIncludedViewModel(BottomSheetBaseBinding IncludedViewModel, int fieldId) {
        // Only fieldId 0 from the included binding sets 0x1. That bit alone updates no label, but
        // every pass still ends by running the include's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts, so this binding reports pending even when its
        // own bits are clear but the header has changes.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Cascades the full rebind so the header also reapplies all of its values.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedViewModel((BottomSheetBaseBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 211 is the only accepted variable id; any other id returns false.
        if (211 == variableId) {
            setFlightItem((BusJourneyItem) variable);
            return true;
        }
        return false;
    }

    public void setFlightItem(BusJourneyItem FlightItem) {
        // The item is stored in the superclass viewModel field, which executeBindings reads back
        // as flightItem.
        this.viewModel = FlightItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BusJourneyItem flightItem = this.viewModel;
        // Mask 0x6 covers a new item and a full rebind. A change from the include alone (0x1)
        // leaves every string null, and none of them is written.
        long itemFlags = 0x6L & dirtyFlags;
        String flightItemGetOriginStationName;
        String flightItemGetDestinationTerminal;
        String flightItemGetOriginTerminal;
        String flightItemGetDestinationStationName;
        String flightItemGetFormattedPrice;
        String flightItemGetStopsSummary;
        // A null item produces six nulls that are still written below, so clearing the item blanks
        // all six labels.
        if (itemFlags != 0 && flightItem != null) {
            flightItemGetOriginStationName = flightItem.getOriginStationName();
            flightItemGetDestinationTerminal = flightItem.getDestinationTerminal();
            flightItemGetOriginTerminal = flightItem.getOriginTerminal();
            flightItemGetDestinationStationName = flightItem.getDestinationStationName();
            flightItemGetFormattedPrice = flightItem.getFormattedPrice();
            flightItemGetStopsSummary = flightItem.getStopsSummary();
        } else {
            flightItemGetOriginStationName = null;
            flightItemGetStopsSummary = null;
            flightItemGetDestinationTerminal = null;
            flightItemGetOriginTerminal = null;
            flightItemGetDestinationStationName = null;
            flightItemGetFormattedPrice = null;
        }
        // These constants are applied only on a full rebind: the header flag is set to true and
        // the price caption comes from the bus_sister_price_starting_from string.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerInclude.setFlag(Boolean.TRUE);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(R.string.bus_sister_price_starting_from));
        }
        if (itemFlags != 0) {
            // The getters are not in label order. labelFirst receives the origin terminal,
            // labelThird the origin station name and labelSixth the destination terminal, so
            // reordering these lines moves data between labels.
            TextViewBindingAdapter.setText(this.labelFirst, flightItemGetOriginTerminal);
            TextViewBindingAdapter.setText(this.labelSecond, flightItemGetDestinationStationName);
            TextViewBindingAdapter.setText(this.labelThird, flightItemGetOriginStationName);
            TextViewBindingAdapter.setText(this.labelFourth, flightItemGetStopsSummary);
            TextViewBindingAdapter.setText(this.labelFifth, flightItemGetFormattedPrice);
            TextViewBindingAdapter.setText(this.labelSixth, flightItemGetDestinationTerminal);
        }
        // Runs after the header flag is set above, so the include picks up the new value in this
        // same pass.
        executeBindingsOn(headerInclude);
    }
}
