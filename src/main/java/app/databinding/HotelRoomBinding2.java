/*
 * Concrete binding for a hotel room card that reads a HotelRoomGroup and writes its image, room
 * name, price text and two visibility rules onto views inherited from CheckoutSummaryBinding.
 * setVariable routes incoming values by id to three setters. setSummaryViewModel and invalidateAll
 * set dirty bits and request a rebind. executeBindings later snapshots those bits and updates the
 * views when bit 2 or bit 3 is set. The constructor maps 29 slots, passes them in base-class
 * order, clears the tags of the bound views and forces a first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.utils.ViewBindings;
import app.booking.HotelRoomGroup;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotelRoomBinding2 extends CheckoutSummaryBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id land in slots 9-28; slots 0-8 hold the root and the views the
        // constructor later untags, so the array must have 29 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_includings, 9);
        sViewsWithIds.put(R.id.ll_policy, 10);
        sViewsWithIds.put(R.id.layout_annotation, 11);
        sViewsWithIds.put(R.id.layout_pricing, 12);
        sViewsWithIds.put(R.id.tv_room_audience, 13);
        sViewsWithIds.put(R.id.layout_refundable, 14);
        sViewsWithIds.put(R.id.tv_cancellation, 15);
        sViewsWithIds.put(R.id.tv_cancellation_label, 16);
        sViewsWithIds.put(R.id.layout_date, 17);
        sViewsWithIds.put(R.id.layout_arrow, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_price_helper, 20);
        sViewsWithIds.put(R.id.iv_campaign, 21);
        sViewsWithIds.put(R.id.tv_campaign, 22);
        sViewsWithIds.put(R.id.tv_room_rate, 23);
        sViewsWithIds.put(R.id.pb_progress, 24);
        sViewsWithIds.put(R.id.tv_price_text, 25);
        sViewsWithIds.put(R.id.layout_info, 26);
        sViewsWithIds.put(R.id.tv_discount, 27);
        sViewsWithIds.put(R.id.tv_remaining, 28);
    }

    private final ConstraintLayout rootLayout;
    // Bit 2: summary view model changed, bit 3: full rebind requested.
    private long dirtyFlags = -1;

    public HotelRoomBinding2(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 29, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by bit 3, which on
            // its own passes the 0xc test in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type for a known id fails at the cast.
        if (113 == variableId) {
            setSelectedFlag((java.lang.Boolean) variable);
        } else if (39 == variableId) {
            setPosition((Integer) variable);
        } else if (211 == variableId) {
            setSummaryViewModel((HotelRoomGroup) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSelectedFlag(@Nullable java.lang.Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    @Override
    public void setSummaryViewModel(@Nullable HotelRoomGroup summaryViewModel) {
        this.summaryViewModel = summaryViewModel;
        synchronized (this) {
            // ORed so a pending full rebind is kept; either bit satisfies the 0xc mask used in
            // executeBindings.
            dirtyFlags |= 0x4L;
        }
        // Observers are told about id 211, the same id setVariable accepts for this model, and a
        // rebind is then scheduled to apply it.
        super.notifyPropertyChanged(211);
        super.requestRebind();
    }


    public void setPosition(@Nullable Integer position) {
        this.itemPosition = position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear inside one lock, so a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean summaryViewModelVisibleFlag = false;
        java.lang.String summaryViewModelImageUrl = null;
        java.lang.String summaryViewModelRoomTypeName = null;
        boolean summaryViewModelAllRefundable = false;
        java.lang.String summaryViewModelSoldPriceText = null;
        int visibleFlagVisibility = 0;
        int nonRefundableVisibility = 0;


        // Read once so the whole pass uses one model even if the setter swaps it meanwhile.
        HotelRoomGroup summaryViewModel = this.summaryViewModel;

        if ((dirtyFlags & 0xcL) != 0) {


            if (summaryViewModel != null) {
                // read summaryViewModel.visibleFlag
                summaryViewModelVisibleFlag = summaryViewModel.hasValidCapacity() /* visibleFlag: the last-rooms line shows */;
                // read summaryViewModel.imageUrl
                summaryViewModelImageUrl = summaryViewModel.getImageUrl();
                // read summaryViewModel.allRefundable
                summaryViewModelAllRefundable = summaryViewModel.isRefundable() /* allRefundable */;
                // read summaryViewModel.soldPriceText
                summaryViewModelSoldPriceText = summaryViewModel.getPriceText() /* soldPriceText: the last-rooms text */;
                // read summaryViewModel.roomTypeName
                summaryViewModelRoomTypeName = summaryViewModel.getRoomTypeName();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= summaryViewModelVisibleFlag ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= summaryViewModelAllRefundable ? 0x20L : 0x10L;
            }
            // Example: hasValidCapacity true gives VISIBLE for layoutSecond and layoutSixth;
            // false, or a null model, gives GONE.
            visibleFlagVisibility = summaryViewModelVisibleFlag ? View.VISIBLE : View.GONE;
            // The rule is inverted here: a refundable group hides actionButton, while a
            // non-refundable one or a null model shows it.
            nonRefundableVisibility = summaryViewModelAllRefundable ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setVisibility(nonRefundableVisibility);
            this.layoutSecond.setVisibility(visibleFlagVisibility);
            this.layoutSixth.setVisibility(visibleFlagVisibility);
            // With a null model the URL is null and is still passed to the helper.
            ViewBindings.loadRoundedImageNoFallback(this.iconFirst, summaryViewModelImageUrl);
            TextViewBindingAdapter.setText(this.textTitle, summaryViewModelRoomTypeName);
            TextViewBindingAdapter.setText(this.textAmount, summaryViewModelSoldPriceText);
            // textNote and textDate repeat the room name and price text already set on textTitle
            // and textAmount.
            TextViewBindingAdapter.setText(this.textNote, summaryViewModelRoomTypeName);
            TextViewBindingAdapter.setText(this.textDate, summaryViewModelSoldPriceText);
        }

    }

    private HotelRoomBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view in that slot, and the order must match the
        // CheckoutSummaryBinding constructor; otherwise construction throws a ClassCastException
        // or puts views in the wrong fields.
        super(component, view, 0,
                (AppCompatButton) bindings[8], (CardView) bindings[11], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[19], (LinearLayout) bindings[16],
                (ConstraintLayout) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (LinearLayout) bindings[12],
                (TextView) bindings[15], (TextView) bindings[20], (ImageView) bindings[1], (ImageView) bindings[26], (ImageView) bindings[13],
                (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[18], (LinearLayout) bindings[28],
                (EnRecyclerView) bindings[21], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[27], (TextView) bindings[5],
                (TextView) bindings[7], (ConstraintLayout) bindings[24], (TextView) bindings[25]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.actionButton.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutSixth.setTag(null);
        this.iconFirst.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textAmount.setTag(null);
        this.textNote.setTag(null);
        this.textDate.setTag(null);
        setRootTag(view);
        // Forces a full bind so the views are set before any model arrives: the two layouts are
        // hidden and the button is shown.
        invalidateAll();
    }
}
