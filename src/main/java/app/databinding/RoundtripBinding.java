/*
 * Concrete binding for a roundtrip journey sheet that includes a view_flights_roundtrip layout as
 * toolbarView and writes BusJourneyItem text onto a submit button and five labels. Bit 0 marks a
 * change reported by the included binding, bit 1 a new view model, and bit 2 a full rebind.
 * executeBindings writes its own views only for bits 1 or 2 and always finishes by binding the
 * included layout. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * toolbarView so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.binding.utils.ViewBindings;
import app.bus.ui.BusJourneyItem;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RoundtripBinding extends ActionButtonBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 14 binding slots; the include under the root (index 0) is the
        // view_flights_roundtrip layout, whose binding goes into slot 7.
        IncludedLayouts includedLayouts = new IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_flights_roundtrip"}, new int[]{7}, new int[]{R.layout.view_flights_roundtrip});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id occupy slots 8-13, after the root, the bound views and the include in
        // slots 0-7.
        sparseIntArray.put(R.id.v_time, 8);
        sViewsWithIds.put(R.id.ic_airline, 9);
        sViewsWithIds.put(R.id.ic_arrow, 10);
        sViewsWithIds.put(R.id.v_divider, 11);
        sViewsWithIds.put(R.id.v_duration_circle, 12);
        sViewsWithIds.put(R.id.v_bottom_divider, 13);
    }

    private final ConstraintLayout rootLayout;
    // Bit 0: included toolbar changed, bit 1: view model changed, bit 2: full rebind requested.
    private long dirtyFlags = -1L;

    public RoundtripBinding(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private RoundtripBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // routes to onIncludeChanged.
        super(component, view, 1,
                (EnBtn) bindings[6], (ImageView) bindings[10], (ImageView) bindings[9], (BottomSheetBaseBinding) bindings[7], (TextView) bindings[1],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12], (View) bindings[13]);
        
        this.submitButton.setTag(null);
        // Registers toolbarView as a child of this binding; it must follow the super call, which
        // receives the included binding from slot 7.
        setContainedBinding(toolbarView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFifth.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onIncludeChanged(BottomSheetBaseBinding includedLayout, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which makes the library request a rebind;
        // other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock and the included binding outside it, so the two
            // locks are not nested here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces earlier bits, and the included binding is invalidated too so both
            // rebind in full.
            dirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding; any other local field returns false.
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((BottomSheetBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 211 is routed; other ids return false.
        if (211 == variableId) {
            setViewModel((BusJourneyItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable BusJourneyItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed so a pending full rebind or include change is kept.
            dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so later setter calls leave bits for the next
            // pass.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelActionButtonText = null;
        java.lang.String viewModelOriginStopStationName = null;
        java.lang.String viewModelDestinationTerminalStationName = null;
        java.lang.String viewModelStopNumberText = null;
        java.lang.String viewModelDestinationStopStationName = null;
        java.lang.String viewModelOriginTerminalStationName = null;


        BusJourneyItem viewModel = this.viewModel;

        // Mask 0x6 covers bits 1 and 2. Example: after only an include change, dirtyFlags is 0x1,
        // 0x1 & 0x6 is 0, so the model is not read and only toolbarView is bound.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.actionButtonText
                viewModelActionButtonText = viewModel.getTitle();
                // read viewModel.originStopStationName
                viewModelOriginStopStationName = viewModel.getOriginStationName();
                // read viewModel.destinationTerminalStationName
                viewModelDestinationTerminalStationName = viewModel.getDestinationTerminal();
                // read viewModel.stopNumberText
                viewModelStopNumberText = viewModel.getStopsSummary();
                // read viewModel.originTerminalStationName
                viewModelOriginTerminalStationName = viewModel.getOriginTerminal();
                // read viewModel.destinationStopStationName
                viewModelDestinationStopStationName = viewModel.getDestinationStationName();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The EnBtn text goes through ViewBindings.setButtonText rather than the TextView
            // adapter used for the labels.
            ViewBindings.setButtonText(this.submitButton, viewModelActionButtonText);
            // With a null model all six values stay null and are written as they are.
            TextViewBindingAdapter.setText(this.titleText, viewModelOriginTerminalStationName);
            TextViewBindingAdapter.setText(this.labelFirst, viewModelStopNumberText);
            TextViewBindingAdapter.setText(this.labelSecond, viewModelDestinationStopStationName);
            TextViewBindingAdapter.setText(this.labelThird, viewModelOriginStopStationName);
            TextViewBindingAdapter.setText(this.labelFifth, viewModelDestinationTerminalStationName);
        }
        // Runs on every pass regardless of the mask, so the included layout's pending bindings are
        // executed after this binding's own views.
        executeBindingsOn(toolbarView);
    }
}
