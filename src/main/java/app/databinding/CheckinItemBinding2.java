/*
 * Binds a FlightCheckinItem to the text and image views of a check-in card and forwards card
 * clicks to a CheckinListFragment. Dirty bits track what changed: 0x1 means new check-in data, 0x2
 * a new fragment and 0x4 a full rebind. Each setter stores its value, sets its bit under a lock on
 * this instance, notifies observers and requests a rebind. executeBindings then takes and clears
 * the bits and, if 0x1 or 0x4 is set, writes each item getter into a view. A card click goes
 * through a ClickHandler into onClick, which reads the fields when the click happens.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.utils.ViewBindings;
import app.booking.FlightCheckinItem;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.checkin.CheckinListFragment;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class CheckinItemBinding2 extends CheckinItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final MaterialCardView cardView;

    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Starts at -1, so the binding reports pending work until the constructor's invalidateAll sets
     * the flag to 4.
     */
    private long dirtyFlags = -1L;

    public CheckinItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has 15 slots: slot 0 is the root card, slots 1 to 8 are the bound views and
        // slots 9 to 14 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 14 must match the casts in the constructor's super call; for example, slot 13
        // is cast to LinearLayout and slot 14 to View.
        sViewsWithIds.put(R.id.root_layout_3, 9);
        sViewsWithIds.put(R.id.tvExpired, 10);
        sViewsWithIds.put(R.id.right_icon_3, 11);
        sViewsWithIds.put(R.id.arrow_icon, 12);
        sViewsWithIds.put(R.id.header_layout_5, 13);
        sViewsWithIds.put(R.id.bottom_divider_2, 14);
    }

    private CheckinItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, which is why the
        // slot numbers appear out of sequence.
        super(bindingComponent, view, 0, (LinearLayout) bindings[13], (AppCompatImageView) bindings[12], (ImageView) bindings[1], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (VectorDrawableTextView) bindings[7], (View) bindings[14]);

        iconView.setTag(null);

        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);

        nameText.setTag(null);
        dateText.setTag(null);
        timeText.setTag(null);
        seatText.setTag(null);
        statusText.setTag(null);
        gateText.setTag(null);
        actionText.setTag(null);

        setRootTag(view);

        // Wraps this binding's onClick with source id 1. executeBindings attaches the listener to
        // the card only when bit 0x4 is set.
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. It passes both the 0x5 text mask and the 0x4 listener
            // check, so a full rebind refreshes every view and reattaches the click listener.
            dirtyFlags = 4;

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (139 == variableId) {
            setCheckinData((FlightCheckinItem) variable);
        } else if (1 == variableId) {
            setFragment((CheckinListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Both fields are read at click time, so a click uses whatever was set last, even before a
        // rebind has run. checkinData may be null and is passed on as it is.
        FlightCheckinItem checkinData = this.checkinData;


        CheckinListFragment fragment = this.fragment;

        // With no fragment set, the click is dropped.
        if (fragment != null) {

            fragment.onItemClick(checkinData);
        }
    }

    public void setFragment(@Nullable CheckinListFragment fragment) {

        this.fragment = fragment;

        synchronized (this) {
            // Bit 0x2 is in neither mask that executeBindings checks, so changing only the
            // fragment updates no view; onClick picks up the new fragment directly.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    public void setCheckinData(@Nullable FlightCheckinItem checkin) {

        this.checkinData = checkin;

        synchronized (this) {
            // Example: after setCheckinData alone, the flags are 0x1, and 0x1 & 5 = 1, so all the
            // text views and the icon are rewritten. 0x1 & 4 = 0, so the click listener is not
            // reattached.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay null when checkinData is null, and then every text view and the icon are
        // bound with null.
        String checkinDeadline = null;
        String passengerName = null;
        String checkinLink = null;
        Spannable pnrLabel = null;
        String boardingTime = null;
        String carrierName = null;
        String status = null;
        String firstName = null;


        FlightCheckinItem checkinData = this.checkinData;

        // 5: check-in data changed (0x1) or full rebind (0x4)
        if ((dirtyFlags & 5L) != 0) {

            if (checkinData != null) {

                checkinDeadline = checkinData.getCheckinDeadline();
                passengerName = checkinData.getPassengerName();
                checkinLink = checkinData.getCheckinLink();
                pnrLabel = checkinData.getPnrLabel();
                boardingTime = checkinData.getBoardingTime();
                carrierName = checkinData.getCarrierName();
                status = checkinData.getStatus();
                firstName = checkinData.getFirstName();
            }
        }
        if ((dirtyFlags & 5L) != 0) {

            // The icon is loaded from the carrier name through the app's image helper.
            ViewBindings.loadRoundedImageNoFallback(this.iconView, carrierName);

            TextViewBindingAdapter.setText(this.nameText, checkinLink);
            TextViewBindingAdapter.setText(this.dateText, passengerName);
            TextViewBindingAdapter.setText(this.timeText, status);

            TextViewBindingAdapter.setText(this.seatText, checkinDeadline);
            TextViewBindingAdapter.setText(this.statusText, pnrLabel);
            TextViewBindingAdapter.setText(this.gateText, firstName);
            TextViewBindingAdapter.setText(this.actionText, boardingTime);
        }
        // the click listener only needs attaching on a full rebind
        if ((dirtyFlags & 4L) != 0) {


            ThrottledClickListener.setThrottledClickListener(this.cardView, clickListener);
        }
    }
}
