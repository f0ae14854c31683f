/*
 * Concrete binding for a price-graph screen with outbound and inbound week pickers, amount graphs,
 * cards and two included layouts bound as ProfileItemBinding. The static tables tell mapBindings
 * where each view lands in a 15-slot array, and the private constructor casts those slots into the
 * base-class fields. The contained bindings startDateState and endDateState are kept in step with
 * this one: invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each forward
 * to both. The binding has no variables of its own, so executeBindings just clears its dirty bits
 * and runs the two contained bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cardtek.masterpass.R;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.flights.WeekDateSelectionView;
import com.pelrilio.android.dornenex.ui.views.graph.AmountGraphView;

public class FlightPriceGraphBinding extends FlightFilterBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1 and 2 are the container layouts; each includes view_price_graph_tab_bar, whose
        // bindings go into slots 3 and 4 of the same array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(
                1,
                new String[]{"view_price_graph_tab_bar"},
                new int[]{3},
                new int[]{R.layout.view_price_graph_tab_bar});
        includedLayouts.setIncludes(
                2,
                new String[]{"view_price_graph_tab_bar"},
                new int[]{4},
                new int[]{R.layout.view_price_graph_tab_bar});
        // Views found by id rather than by binding tag, mapped to slots 5 to 14 that the
        // constructor casts below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content, 5);
        viewIdMap.put(R.id.outbound_week_view, 6);
        viewIdMap.put(R.id.outbound_card, 7);
        viewIdMap.put(R.id.outbound_amount_graph, 8);
        viewIdMap.put(R.id.adult_frame, 9);
        viewIdMap.put(R.id.return_week_view, 10);
        viewIdMap.put(R.id.inbound_card, 11);
        viewIdMap.put(R.id.inbound_amount_graph, 12);
        viewIdMap.put(R.id.child_frame, 13);
        viewIdMap.put(R.id.search_button_2, 14);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits 0x1 and 0x2 mark the first and second included binding as changed and 0x4 marks a full
     * invalidate; the -1 set in the constructor is replaced by 4 as soon as invalidateAll runs.
     */
    private long mDirtyFlags;

    public FlightPriceGraphBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewIdMap));
    }

    private FlightPriceGraphBinding(DataBindingComponent bindingComponent, View view,
                                    Object[] bindings) {
        // The 2 is the count of observable local fields, matching the ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, view, 2
                , (AmountGraphView) bindings[8], (AmountGraphView) bindings[12], (CardView) bindings[7], (CardView) bindings[11]
                , (ConstraintLayout) bindings[5], (ProfileItemBinding) bindings[3], (ProfileItemBinding) bindings[4],
                (ConstraintLayout) bindings[1], (IconicsButton) bindings[14], (FrameLayout) bindings[9], (FrameLayout) bindings[13],
                (ConstraintLayout) bindings[2], (WeekDateSelectionView) bindings[6], (WeekDateSelectionView) bindings[10]
        );
        this.mDirtyFlags = -1L;

        // Marks the included bindings as contained in this one, so a rebind they request is
        // handled through this binding rather than on their own.
        setContainedBinding(startDateState);
        setContainedBinding(endDateState);
        this.footerLayout.setTag(null);
        // Slot 0 is the root layout; like the other tagged views its tag is cleared once captured.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock, but the included bindings are queried outside it;
        // any single pending answer is enough to return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startDateState.hasPendingBindings()) {
            return true;
        }
        if (endDateState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        startDateState.invalidateAll();
        endDateState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstTabBar(
                        (ProfileItemBinding) object, fieldId);
            case 1:
                return onChangeSecondTabBar(
                        (ProfileItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSecondTabBar(ProfileItemBinding SecondTabBar, int fieldId) {
        // fieldId 0 means the whole included binding changed; any other property id is ignored and
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstTabBar(ProfileItemBinding FirstTabBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        startDateState.setLifecycleOwner(lifecycleOwner);
        endDateState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags before running the included bindings means a change that arrives
        // during their execution sets fresh bits and is bound on the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(startDateState);
        ViewDataBinding.executeBindingsOn(endDateState);

    }

}
