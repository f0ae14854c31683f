/*
 * Binds a FlightCardItem and a ClickHandler to a swipeable flight card that includes a round-trip
 * sub-layout. Setters record a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits, copies the item's texts, logo and two flags into the views, attaches click
 * listeners only on a full refresh, and finally runs the pending bindings of the included
 * round-trip binding. Clicks arrive through two CallbackClickListener objects that call
 * onCallbackClick with ids 1 and 2, which forwards the current item to the handler. The bits are
 * 0x1 for a change reported by the included binding, 0x2 for the item, 0x4 for the handler and 0x8
 * for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import callback.CallbackClickListener;
import app.binding.click.ThrottledClickListener;
import items.FlightCardItem;
import listeners.ClickHandler;

public class FlightCardBindingImpl extends FlightCardBinding6 implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 23 slots, and slot 3 (the ConstraintLayout) hosts an included layout whose
        // binding lands in slot 16 and is passed to the base as roundtripBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, new String[] {"view_flights_roundtrip_new_design"},
            new int[] {16}, new int[] {2131559479});
        // These ids belong to views without binding expressions and place them in slots 17 to 22,
        // which the constructor casts to the swipe layout, a text, an image, the two plain Views
        // and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364949, 17);
        sViewsWithIds.put(2131365731, 18);
        sViewsWithIds.put(2131363628, 19);
        sViewsWithIds.put(2131366091, 20);
        sViewsWithIds.put(2131366092, 21);
        sViewsWithIds.put(2131362247, 22);
    }
    // views
    @NonNull
    private final MaterialCardView cardStart;
    @NonNull
    private final MaterialCardView cardEnd;
    @NonNull
    private final ConstraintLayout contentLayout4;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public FlightCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FlightCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; that single field, id 0, is the included
        // round-trip binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[22]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[19]
            , (LinearLayout) bindings[1]
            , (ViewFlightsRoundtripNewDesignBinding) bindings[16]
            , (SwipeRevealLayout) bindings[17]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (VectorDrawableTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[20]
            , (View) bindings[21]
            );
        this.logoImage.setTag(null);
        this.detailLayout.setTag(null);
        // Registering the included binding lets the changes it reports reach onFieldChange as
        // local field 0.
        setContainedBinding(this.roundtripBinding);
        this.cardStart = (MaterialCardView) bindings[0];
        this.cardStart.setTag(null);
        this.cardEnd = (MaterialCardView) bindings[2];
        this.cardEnd.setTag(null);
        this.contentLayout4 = (ConstraintLayout) bindings[3];
        this.contentLayout4.setTag(null);
        this.airlineText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.routeText.setTag(null);
        this.priceText.setTag(null);
        this.routeDetailText.setTag(null);
        this.durationText.setTag(null);
        this.actionText.setTag(null);
        this.badgeText.setTag(null);
        this.airlineDetailText.setTag(null);
        this.returnText.setTag(null);
        setRootTag(root);
        // Each listener carries its own source id, so one onCallbackClick can tell the detail area
        // (1) from the end card (2). Both are created before invalidateAll so that the rebind it
        // triggers, which tests bit 0x8, attaches non-null listeners.
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeRoundtripBinding(ViewFlightsRoundtripNewDesignBinding roundtripBinding, int fieldId) {
        // Only field id 0 from the included binding marks this binding dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, which loses nothing, because 0x8
                // alone makes executeBindings rewrite every view and both listeners.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the round-trip
        // section.
        roundtripBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean card still reports pending work while the included round-trip binding has
        // changes it has not bound yet.
        if (roundtripBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRoundtripBinding((ViewFlightsRoundtripNewDesignBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so both bindings follow one owner.
        roundtripBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (139 == variableId) {
            setFlight((FlightCardItem) variable);
        }
        else if (1 == variableId) {
            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlight(@Nullable FlightCardItem Flight) {
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(@Nullable ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view in executeBindings depends on bit 0x4, because onCallbackClick reads
            // mListener at click time, so a new handler applies to the next click even before the
            // rebind runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightCardItem flight = mFlight;
        int flightLogoRes = 0;
        java.lang.String flightTitle = null;
        java.lang.String flightRoute = null;
        java.lang.String flightAirline = null;
        java.lang.String flightBadge = null;
        java.lang.String flightActionText = null;
        java.lang.String flightPrice = null;
        java.lang.String flightDate = null;
        java.lang.String flightReturnInfo = null;
        java.lang.String flightDuration = null;
        boolean oneWay = false;
        boolean expired = false;
        int returnVisibility = 0;
        float cardAlpha = 0;

        // Mask 0xa is the item bit 0x2 plus the full-refresh bit 0x8, so a handler change (0x4) on
        // its own skips all of this.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item every string stays null, the logo resource stays 0 and both
                // flags stay false, so the return text stays visible and the card stays fully
                // opaque.
                if (flight != null) {
                    flightTitle = flight.getTitle();
                    flightRoute = flight.getRoute();
                    flightLogoRes = flight.getLogoRes();
                    flightAirline = flight.getAirline();
                    flightBadge = flight.getBadge();
                    oneWay = flight.isOneWay();
                    flightActionText = flight.getActionText();
                    flightPrice = flight.getPrice();
                    flightDate = flight.getDate();
                    expired = flight.isExpired();
                    flightReturnInfo = flight.getReturnInfo();
                    flightDuration = flight.getDuration();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (oneWay) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (expired) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read oneWay ? View.GONE : View.VISIBLE
                returnVisibility = (oneWay) ? (8) : (0);
                // read expired ? 0.6f : 1f
                cardAlpha = (expired) ? (0.6f) : (1f);
        }
        // Example: a one-way, expired item gives visibility 8 (returnText gone) and alpha 0.6; a
        // round-trip item that has not expired gives 0 and 1.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setImageResource(this.logoImage, flightLogoRes);
            TextViewBindingAdapter.setText(this.airlineText, flightAirline);
            TextViewBindingAdapter.setText(this.dateText, flightDate);
            TextViewBindingAdapter.setText(this.titleText, flightTitle);
            TextViewBindingAdapter.setText(this.routeText, flightRoute);
            TextViewBindingAdapter.setText(this.priceText, flightPrice);
            // routeDetailText repeats the route and airlineDetailText below repeats the airline,
            // so each pair always shows the same value.
            TextViewBindingAdapter.setText(this.routeDetailText, flightRoute);
            TextViewBindingAdapter.setText(this.durationText, flightDuration);
            TextViewBindingAdapter.setText(this.actionText, flightActionText);
            TextViewBindingAdapter.setText(this.badgeText, flightBadge);
            TextViewBindingAdapter.setText(this.airlineDetailText, flightAirline);
            TextViewBindingAdapter.setText(this.returnText, flightReturnInfo);
            this.returnText.setVisibility(returnVisibility);
                // View.setAlpha exists only from API level 11, hence the guard; the dimming
                // reaches the round-trip section and the end card but not the start card.
                if (getBuildSdkInt() >= 11) {

                    this.roundtripBinding.getRoot().setAlpha(cardAlpha);
                    this.cardEnd.setAlpha(cardAlpha);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh; the callback objects never change, so
            // later item or handler updates need no re-attachment.
            ThrottledClickListener.setOnClickListener(this.detailLayout, mCallback1);
            ThrottledClickListener.setOnClickListener(this.cardEnd, mCallback2);
        }
        // This runs last, and on every call whatever bits were set, so the included binding
        // applies its own pending changes in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.roundtripBinding);
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FlightCardItem flight = mFlight;
        ClickHandler listener = mListener;

        switch(sourceId) {
            case 1: {
                if (listener != null) {
                    // A null handler turns the click into a no-op; the item is forwarded as is,
                    // even when it is null.
                    listener.onDetailClick(flight);
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onCardClick(flight);
                }
                break;
            }
        }
    }

}
