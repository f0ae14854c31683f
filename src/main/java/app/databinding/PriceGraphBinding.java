/*
 * Wires a ConstraintLayout screen with two included tab-bar layouts into SearchFormBinding. The
 * static tables tell mapBindings where the 25 views and both includes sit, and the private
 * constructor passes them to the superclass by position. The two week selectors are registered as
 * contained bindings, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to them. Changes on the two observed ProfileItemBinding local fields set dirty bits 0
 * and 1, and invalidateAll sets bit 2. executeBindings sets no view of its own; it only clears the
 * flags and runs both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cardtek.masterpass.R;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.flights.WeekDateSelectionView;
import com.pelrilio.android.dornenex.ui.views.graph.AmountGraphView;

public class PriceGraphBinding extends SearchFormBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 25 slots in all. Each setIncludes call gives the slot of the parent ViewGroup
        // (1 or 2), the include's layout tag, the slot that receives the include's binding (3 or
        // 4) and the layout resource.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[] { "view_price_graph_tab_bar"}, new int[] { 3}, new int[] { R.layout.view_price_graph_tab_bar});
        sIncludes.setIncludes(2, new String[] { "view_price_graph_tab_bar"}, new int[] { 4}, new int[] { R.layout.view_price_graph_tab_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids map views that have no binding tag to fixed slots 5 to 24, and the constructor
        // below reads each slot back by these numbers.
        sViewsWithIds.put(R.id.swap_button, 5);
        sViewsWithIds.put(R.id.title_text_9, 6);
        sViewsWithIds.put(R.id.price_text_2, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.outbound_week_view, 9);
        sViewsWithIds.put(R.id.outbound_card, 10);
        sViewsWithIds.put(R.id.outbound_amount_graph, 11);
        sViewsWithIds.put(R.id.adult_frame, 12);
        sViewsWithIds.put(R.id.return_week_view, 13);
        sViewsWithIds.put(R.id.inbound_card, 14);
        sViewsWithIds.put(R.id.inbound_amount_graph, 15);
        sViewsWithIds.put(R.id.child_frame, 16);
        sViewsWithIds.put(R.id.summary_text, 17);
        sViewsWithIds.put(R.id.date_range_layout, 18);
        sViewsWithIds.put(R.id.action_layout, 19);
        sViewsWithIds.put(R.id.note_text, 20);
        sViewsWithIds.put(R.id.info_text, 21);
        sViewsWithIds.put(R.id.search_button_2, 22);
        sViewsWithIds.put(R.id.end_guideline_2, 23);
        sViewsWithIds.put(R.id.end_guideline, 24);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0 and bit 1: included tab bars changed, bit 2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PriceGraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PriceGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observable local fields handled in onFieldChange. The
        // arguments are positional: slots 11 and 15 are the graphs, 10 and 14 the cards, 3 and 4
        // the included bindings, and 9 and 13 the week views. Reordering them here silently swaps
        // the superclass fields.
        super(bindingComponent, root, 2
            , (AmountGraphView) bindings[11]
            , (AmountGraphView) bindings[15]
            , (CardView) bindings[10]
            , (CardView) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (Guideline) bindings[24]
            , (Guideline) bindings[23]
            , (ProfileItemBinding) bindings[3]
            , (ProfileItemBinding) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[18]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (LinearLayout) bindings[19]
            , (IconicsButton) bindings[22]
            , (TextView) bindings[17]
            , (AppCompatTextView) bindings[7]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[2]
            , (WeekDateSelectionView) bindings[9]
            , (WeekDateSelectionView) bindings[13]
            );

        // setContainedBinding links each child binding to this one as its container.
        setContainedBinding(this.departureWeekSelector);
        setContainedBinding(this.returnWeekSelector);
        this.passengerLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailLayout.setTag(null);
        setRootTag(root);
        // This sets bit 2 and invalidates both children, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child that has work pending keeps this binding pending even when its own flags are
        // clear.
        if (departureWeekSelector.hasPendingBindings()) {
            return true;
        }
        if (returnWeekSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending bits 0 and 1, which is harmless because
            // executeBindings treats all flags alike.
            mDirtyFlags = 0x4L;
        }
        departureWeekSelector.invalidateAll();
        returnWeekSelector.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 are the two observed ProfileItemBinding objects; any other id
                // falls through and returns false.
                return updateTabBar((ProfileItemBinding) object, fieldId);
            case 1 :
                return updateGraphTab((ProfileItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean updateTabBar(ProfileItemBinding TabBar, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    // Only fieldId 0 of the observed object sets bit 0 and returns true, which
                    // tells the framework a rebind is needed. Every other id is ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean updateGraphTab(ProfileItemBinding GraphTab, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    // This follows the same rule as updateTabBar, but for local field 1, and marks
                    // bit 1.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down to both children so their bindings follow the same lifecycle as
        // this one.
        departureWeekSelector.setLifecycleOwner(lifecycleOwner);
        returnWeekSelector.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run.
            mDirtyFlags = 0;
        }
		// executeBindingsOn runs each child's pending bindings now, as part of this pass, instead
		// of waiting for a separate scheduled pass.
		ViewDataBinding.executeBindingsOn(this.departureWeekSelector);		ViewDataBinding.executeBindingsOn(this.returnWeekSelector);
    }
}
