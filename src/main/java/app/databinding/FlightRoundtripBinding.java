/*
 * Binds a trip offer card to a BusOfferItem, together with an included toolbar binding. The price
 * goes to the submit button, and the duration, return time, origin and destination go to four text
 * views. The negated round-trip flag goes to the toolbar as its one-way value. The toolbar is
 * observed as local field 0, so its changes arrive through onFieldChange. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed down to it. Bits in dirtyFlags: 0x1
 * means a toolbar change, 0x2 the view model, and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.bus.ui.BusOfferItem;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class FlightRoundtripBinding extends FragmentFlightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The container in slot 1 includes one layout, whose binding lands in slot 7 of the
        // 13-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"view_flights_roundtrip"}, new int[]{7},
                new int[]{2131559478});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 hold views found by id only. They are handed to the superclass, but no
        // expression here binds them.
        sViewsWithIds.put(2131365248, 8);
        sViewsWithIds.put(2131363698, 9);
        sViewsWithIds.put(2131363593, 10);
        sViewsWithIds.put(2131365171, 11);
        sViewsWithIds.put(2131365172, 12);
    }

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ConstraintLayout container;

    private long dirtyFlags = -1L;

    public FlightRoundtripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FlightRoundtripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers the included toolbar binding observed as
        // field 0.
        super(bindingComponent, root, 1
                , (EnBtn) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (BottomSheetBaseBinding) bindings[7]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
        );
        this.submitButton.setTag(null);
        // Marks the toolbar binding as contained in this one. executeBindings then runs it through
        // executeBindingsOn.
        setContainedBinding(this.includedToolbar);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 view-model mask, so a full invalidation rebinds every view.
            // The toolbar is invalidated as well because it keeps its own flags.
            dirtyFlags = 0x4L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since this binding's executeBindings
        // is what runs it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 211 is the only variable id handled. Any other id returns false.
        if (211 == variableId) {
            setViewModel((BusOfferItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusOfferItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the included toolbar, so both bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTripType((BottomSheetBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedTripType(BottomSheetBaseBinding IncludedTripType, int fieldId) {
        // Field id 0 is the all-properties change id. Only that id sets bit 0x1 and reports the
        // change as handled; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusOfferItem viewModel = this.viewModel;
        // 0x6 combines the view-model bit 0x2 and the full-invalidation bit 0x4. Bit 0x1 from the
        // toolbar is not part of it, so a toolbar change alone leaves these views as they are.
        long dirtyFlagsViewModel = (dirtyFlags & 0x6L);
        boolean viewModelOneWay = false;
        String viewModelPrice = null;
        String viewModelReturnTime = null;
        String viewModelFrom = null;
        String viewModelTo = null;
        String viewModelDuration = null;

        if (dirtyFlagsViewModel != 0) {
            if (viewModel != null) {
                viewModelPrice = viewModel.getPrice();
                // isRoundTrip fills the variable named for one-way, and the XOR below flips it
                // into the one-way value.
                viewModelOneWay = viewModel.isRoundTrip();
                viewModelReturnTime = viewModel.getReturnTime();
                viewModelFrom = viewModel.getFrom();
                viewModelTo = viewModel.getTo();
                viewModelDuration = viewModel.getDuration();
            }
            // one way is the negation of round trip
            viewModelOneWay ^= true;
        }
        if (dirtyFlagsViewModel != 0) {
            // Each getter goes to a differently named view. The price goes to the button, duration
            // to titleText, return time to subtitleText, origin to priceText and destination to
            // durationText.
            ViewBindings.setButtonText(this.submitButton, viewModelPrice);
            this.includedToolbar.setOneWay(viewModelOneWay);
            TextViewBindingAdapter.setText(this.titleText, viewModelDuration);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelReturnTime);
            TextViewBindingAdapter.setText(this.priceText, viewModelFrom);
            TextViewBindingAdapter.setText(this.durationText, viewModelTo);
        }
        // Runs the toolbar's pending bindings after its one-way value was set above, so the new
        // value is applied in this same pass.
        executeBindingsOn(includedToolbar);
    }
}
