/*
 * Binds a reservation history card: mapBindings collects 17 slots, two of them included
 * reservation layouts that the constructor registers as child bindings. setFlightModel stores a
 * ReservationHistoryItem and marks it dirty; executeBindings derives visibility, texts and alpha
 * from it and then runs both children's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are passed on to the same two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

public class ReservationCardBinding extends FlightSummaryBindingBase2  {

    /** Included layouts */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** The sparse int array  For View's With Ids */
    private static final SparseIntArray sViewsWithIds;

    /** Dirty flags: bits 0-1 the included layouts, bit 2 the flight model, bit 3 everything */
    private long mDirtyFlags = -1L;

    private final MaterialCardView mCardView;

    private final ConstraintLayout mContainer;

    static {

        // Sized to the 17 binding slots; both includes sit inside the view in slot 2 and their
        // bindings land in slots 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);

        sIncludes.setIncludes(2, new String[] {"layout_item_reservation","layout_item_reservation"},
                new int[] {11, 12},
                new int[] {R.layout.layout_item_reservation, R.layout.layout_item_reservation});

        sViewsWithIds = new SparseIntArray();

        // Slots 13 to 16 are found by view id; the remaining slots are filled from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.firstLine, 13);

        sViewsWithIds.put(R.id.secondLine, 14);

        sViewsWithIds.put(R.id.planeIcon, 15);

        sViewsWithIds.put(R.id.durationText, 16);
    }

    public ReservationCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReservationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids, 0 and 1, that onFieldChange routes to
        // the included bindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (FilterOptionsBinding) bindings[11]
            , (FilterOptionsBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.arrivalIcon.setTag(null);
        this.seatIcon.setTag(null);
        this.baggageIcon.setTag(null);
        // Makes each included binding a child of this one, so a rebind request from the child is
        // routed to this binding.
        setContainedBinding(this.departureInfo);
        setContainedBinding(this.arrivalInfo);
        this.mCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        this.stopsText.setTag(null);
        this.airlineText.setTag(null);
        this.priceText.setTag(null);
        this.classText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the second reservation handler and 1 to the first; any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondReservation((FilterOptionsBinding) object, fieldId);
            case 1 :
                return onChangeFirstReservation((FilterOptionsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSecondReservation(FilterOptionsBinding SecondObject, int fieldId) {
        // Only field id 0 sets bit 0; any other field id reports no change, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstReservation(FilterOptionsBinding FirstObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // Pending work in either child also counts, so the card is not reported clean while an
        // included layout still needs a pass.
        if (departureInfo.hasPendingBindings()) {
            return true;
        }
        if (arrivalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: it replaces any pending bits with bit 3, which alone makes
                // executeBindings recompute everything from the flight model.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated separately because bit 3 covers only this binding's own
        // views.
        departureInfo.invalidateAll();
        arrivalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        departureInfo.setLifecycleOwner(lifecycleOwner);
        arrivalInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 139 is handled; a value that is not a ReservationHistoryItem fails the cast, and
        // any other id returns false.
        if (139 == variableId) {
            setFlightModel((app.booking.ReservationHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightModel(app.booking.ReservationHistoryItem FlightModel) {
        this.flightModel = FlightModel;
        synchronized(this) {
            // Bit 2 is one of the two bits executeBindings tests, so this call alone triggers a
            // full recompute.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set after this point survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean isSearchInvalid = false;
            app.booking.ReservationHistoryItem flightModel = this.flightModel;
            java.lang.String datetime = null;
            float hoursToAlpha = 0;
            java.lang.CharSequence strPrice = null;
            boolean itemIsOnlyLinkBox = false;
            boolean hasDescription = false;

        // 0xc is bits 2 and 3: setFlightModel leaves 0x4, and 0x4 & 0xc = 0x4; invalidateAll
        // leaves 0x8; a change reported only by a child (0x1 or 0x2) gives 0 and skips straight to
        // the child passes.
        if ((dirtyFlags & 0xcL) != 0) {
                    // With a null model the defaults remain: null texts, alpha 0, hasDescription
                    // false and itemIsOnlyLinkBox true, so the icons and arrival info show,
                    // stopsText and airlineText are gone, and the content is fully transparent.
                    if (flightModel != null) {
                        
                        strPrice = flightModel.getSpannableTitle();
                        hoursToAlpha = flightModel.getOpacity();
                        isSearchInvalid = flightModel.isSearchInvalid();
                        hasDescription = flightModel.hasDescription();
                        datetime = flightModel.getFormattedDate();
                    }

                    // Each visibility call below except stopsText and airlineText receives the
                    // negation of isSearchInvalid.
                    itemIsOnlyLinkBox = !isSearchInvalid;
        }

        if ((dirtyFlags & 0xcL) != 0) {
                    {
                        app.binding.utils.ViewBindings.setVisibleOrGone(this.arrivalIcon, itemIsOnlyLinkBox);
                        app.binding.utils.ViewBindings.setVisibleOrGone(this.seatIcon, itemIsOnlyLinkBox);
                        app.binding.utils.ViewBindings.setVisibleOrGone(this.baggageIcon, itemIsOnlyLinkBox);
                    	app.binding.utils.ViewBindings.setVisibleOrGone(this.arrivalInfo.getRoot(), itemIsOnlyLinkBox);
                        app.binding.utils.ViewBindings.setVisibleOrGone(this.durationText, itemIsOnlyLinkBox);
                        // hasDescription drives both stopsText and airlineText, and airlineText
                        // also receives the formatted date.
                        app.binding.utils.ViewBindings.setVisibleOrGone(this.stopsText, hasDescription);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airlineText, datetime);
                        app.binding.utils.ViewBindings.setVisibleOrGone(this.airlineText, hasDescription);
                        {
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, strPrice);
                        }
                        app.binding.utils.ViewBindings.setVisibleOrGone(this.classText, itemIsOnlyLinkBox);
                    }
            // setAlpha is called only when the build SDK level is at least 11; the container and
            // rootLayout get the same opacity.
            if(ViewDataBinding.getBuildSdkInt() >= 11 ){
                {
                    this.mContainer.setAlpha(hoursToAlpha);
                    this.rootLayout.setAlpha(hoursToAlpha);
                }
            }
        }
		// Runs both included layouts' pending bindings after this binding's own views, whichever
		// bits were dirty.
		ViewDataBinding.executeBindingsOn(departureInfo);
        ViewDataBinding.executeBindingsOn(arrivalInfo);
    }
}
