/*
 * Binds a payment result screen: it maps 52 views under a coordinator layout root, including one
 * included banner layout, and takes a payment response, a price summary and a footer click.
 * Setters store the input, raise a dirty bit and request a rebind. executeBindings then snapshots
 * the bits, derives visibilities from isPassportInfoRequired(), hasHavaistPrice() and
 * hasStoryItems(), updates the views and flushes the included binding. A click on the footer
 * layout reaches onClick through ClickHandler. The included binding shares this binding's
 * lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.passenger.ThankYouViewModel;

import callback.ClickHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.dornenex.app.ui.custom.CustomInfoView;
import com.dornenex.model.response.PaymentResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.binding.click.ThrottledClickListener;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;
import com.pelrilio.android.dornenex.model.InsurancePaymentResult;
import com.pelrilio.android.dornenex.ui.views.FlightCustomRatingView;
import com.pelrilio.android.dornenex.ui.views.ShareButton;
import com.pelrilio.android.dornenex.ui.views.TimerCounterView;

import app.search2.SearchCallbacks;

public class PaymentResultBindingImpl extends PaymentSummaryBinding4 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 52 slots, one per bindings array entry. Only slot 2 holds an include, and
        // that include's root view goes to index 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(2
            , new String[] {"layout_havaist_banner"}
            , new int[] {6}
            , new int[] {2131559082});
        // Maps view ids to bindings array indexes 5 and 7 to 51; views without an entry here are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364034, 5);
        sViewsWithIds.put(2131362126, 7);
        sViewsWithIds.put(2131362102, 8);
        sViewsWithIds.put(2131365382, 9);
        sViewsWithIds.put(2131363993, 10);
        sViewsWithIds.put(2131365611, 11);
        sViewsWithIds.put(2131362619, 12);
        sViewsWithIds.put(2131363323, 13);
        sViewsWithIds.put(2131363935, 14);
        sViewsWithIds.put(2131362099, 15);
        sViewsWithIds.put(2131365369, 16);
        sViewsWithIds.put(2131364203, 17);
        sViewsWithIds.put(2131362205, 18);
        sViewsWithIds.put(2131363941, 19);
        sViewsWithIds.put(2131365654, 20);
        sViewsWithIds.put(2131363939, 21);
        sViewsWithIds.put(2131364406, 22);
        sViewsWithIds.put(2131364747, 23);
        sViewsWithIds.put(2131362779, 24);
        sViewsWithIds.put(2131365852, 25);
        sViewsWithIds.put(2131364739, 26);
        sViewsWithIds.put(2131364680, 27);
        sViewsWithIds.put(2131362598, 28);
        sViewsWithIds.put(2131362594, 29);
        sViewsWithIds.put(2131362446, 30);
        sViewsWithIds.put(2131362623, 31);
        sViewsWithIds.put(2131365591, 32);
        sViewsWithIds.put(2131363912, 33);
        sViewsWithIds.put(2131362447, 34);
        sViewsWithIds.put(2131362599, 35);
        sViewsWithIds.put(2131365342, 36);
        sViewsWithIds.put(2131362604, 37);
        sViewsWithIds.put(2131362601, 38);
        sViewsWithIds.put(2131365745, 39);
        sViewsWithIds.put(2131364731, 40);
        sViewsWithIds.put(2131362605, 41);
        sViewsWithIds.put(2131364683, 42);
        sViewsWithIds.put(2131364003, 43);
        sViewsWithIds.put(2131362244, 44);
        sViewsWithIds.put(2131363936, 45);
        sViewsWithIds.put(2131365636, 46);
        sViewsWithIds.put(2131366078, 47);
        sViewsWithIds.put(2131363606, 48);
        sViewsWithIds.put(2131365688, 49);
        sViewsWithIds.put(2131365687, 50);
        sViewsWithIds.put(2131364213, 51);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Created once in the constructor and attached to the footer layout whenever a full refresh
     * runs.
     */
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit meanings as set below: 0x1 means the included binding changed, 0x2 paymentResponse, 0x10
     * priceSummary, and 0x20 a full refresh from invalidateAll. Higher bits are set only on the
     * local copy during executeBindings.
     */
    private  long dirtyFlags = -1L;

    public PaymentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 52 slots and leaves null any slot whose view the layout lacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private PaymentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0, which onFieldChange routes to
        // onChangeTotals. Index 5 is optional: when no view is there, null is passed instead of
        // calling bind.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[8]
            , (AppCompatTextView) bindings[15]
            , (View) bindings[7]
            , (AppCompatImageView) bindings[18]
            , (ConstraintLayout) bindings[44]
            , (AppCompatTextView) bindings[30]
            , (EnRecyclerView) bindings[34]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[31]
            , (CustomInfoView) bindings[24]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageView) bindings[48]
            , (ImageView) bindings[33]
            , (AppCompatImageView) bindings[14]
            , (ImageView) bindings[45]
            , (ShareButton) bindings[21]
            , (AppCompatImageView) bindings[19]
            , (bindings[5] != null) ? ItemIconTextBinding2.bind((View) bindings[5]) : null
            , (InfoItemBinding) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[17]
            , (LottieAnimationView) bindings[51]
            , (NestedScrollView) bindings[22]
            , (FlightCustomRatingView) bindings[27]
            , (FlightCustomRatingView) bindings[42]
            , (EnRecyclerView) bindings[40]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[23]
            , (ConstraintLayout) bindings[2]
            , (TimerCounterView) bindings[36]
            , (Toolbar) bindings[16]
            , (CollapsingToolbarLayout) bindings[9]
            , (TextView) bindings[32]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[46]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[50]
            , (AppCompatTextView) bindings[49]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[25]
            , (ConstraintLayout) bindings[47]
            );
        this.footerLayout.setTag(null);
        // Registering the included binding lets this binding's passes drive it.
        setContainedBinding(this.pagerIndicator);
        this.rightContainer.setTag(null);
        this.noteLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick, the only click source here, and onClick ignores the
        // id.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts as pending here.
        if (pagerIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the 0x20 bit is set. executeBindings' masks 0x22 and 0x30 both include it, so
            // one full refresh runs all three view blocks and attaches the click listener.
            dirtyFlags = 0x20L;
        }
        // Cascades the refresh to the included binding before scheduling this one.
        pagerIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTotals((InfoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotals(InfoItemBinding Totals, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other property ids return false and cause no
        // rebind. Bit 0x1 is not tested by any block in executeBindings, so a pass caused only by
        // it just flushes the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both bindings observe with the same
        // lifecycle.
        this.pagerIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 161, 2, 104 and 211 are accepted; any other id returns false.
        if (161 == variableId) {
            setPaymentResponse((PaymentResponse) variable);
        }
        else if (2 == variableId) {
            setPresenter((SearchCallbacks) variable);
        }
        else if (104 == variableId) {
            setInsurancePaymentResult((InsurancePaymentResult) variable);
        }
        else if (211 == variableId) {
            setPriceSummary((ThankYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setInsurancePaymentResult(@Nullable InsurancePaymentResult InsurancePaymentResult) {
        // Stores the value only: no dirty bit is raised, no rebind is requested, and
        // executeBindings does not read the field.
        this.insurancePaymentResult = InsurancePaymentResult;
    }
    @Override
    public void setPaymentResponse(@Nullable PaymentResponse PaymentResponse) {
        this.paymentResponse = PaymentResponse;
        synchronized(this) {
            // Bit 0x2 runs the passport-info visibility block through mask 0x22.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setPriceSummary(@Nullable ThankYouViewModel PriceSummary) {
        this.priceSummary = PriceSummary;
        synchronized(this) {
            // Bit 0x10 runs the banner and note visibility block through mask 0x30.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setPresenter(@Nullable SearchCallbacks Presenter) {
        // Stored into paymentInfo with no dirty bit or rebind; executeBindings does not read this
        // field.
        this.paymentInfo = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so setter calls made during the pass
            // raise new bits and cause another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentResponse paymentResponse = this.paymentResponse;
        ThankYouViewModel priceSummary = this.priceSummary;
        boolean paymentResponsePassportInfoRequired = false;
        int paymentResponsePassportInfoRequiredVISIBLEGONE = 0;
        boolean priceSummaryHasHavaistPrice = false;
        int priceSummaryHasHavaistPriceVISIBLEGONE = 0;
        int priceSummaryHasStoryItemsVISIBLEGONE = 0;
        boolean priceSummaryHasStoryItems = false;

        // Runs for a new paymentResponse or a full refresh. A null response leaves the flag false,
        // so rightContainer becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {


                if (paymentResponse != null) {
                    // read paymentResponse.isPassportInfoRequired()
                    paymentResponsePassportInfoRequired = paymentResponse.isPassportInfoRequired();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(paymentResponsePassportInfoRequired) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read paymentResponse.isPassportInfoRequired() ? View.VISIBLE : View.GONE
                paymentResponsePassportInfoRequiredVISIBLEGONE = ((paymentResponsePassportInfoRequired) ? (View.VISIBLE) : (View.GONE));
        }
        // Likewise, a null priceSummary keeps both flags false and hides both views. Example:
        // after setPriceSummary alone the flags are 0x10, so this block runs while the 0x22 block
        // and the listener block are skipped.
        if ((dirtyFlags & 0x30L) != 0) {


                if (priceSummary != null) {
                    // read priceSummary.hasHavaistPrice()
                    priceSummaryHasHavaistPrice = priceSummary.hasHavaistPrice();
                    // read priceSummary.hasStoryItems()
                    priceSummaryHasStoryItems = priceSummary.hasStoryItems();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(priceSummaryHasHavaistPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(priceSummaryHasStoryItems) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read priceSummary.hasHavaistPrice() ? View.VISIBLE : View.GONE
                priceSummaryHasHavaistPriceVISIBLEGONE = ((priceSummaryHasHavaistPrice) ? (View.VISIBLE) : (View.GONE));


                // read priceSummary.hasStoryItems() ? View.VISIBLE : View.GONE
                priceSummaryHasStoryItemsVISIBLEGONE = ((priceSummaryHasStoryItems) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full refresh attaches the listener: once after construction, and again after any
        // later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.footerLayout, clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The included binding's root is shown or hidden by hasHavaistPrice(), and the binding
            // also receives the same priceSummary to bind from.
            this.pagerIndicator.getRoot().setVisibility(priceSummaryHasHavaistPriceVISIBLEGONE);
            this.pagerIndicator.setPriceSummary(priceSummary);
            this.noteLayout.setVisibility(priceSummaryHasStoryItemsVISIBLEGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.rightContainer.setVisibility(paymentResponsePassportInfoRequiredVISIBLEGONE);
        }
        // Runs on every pass, so any pending changes in the included binding are applied now.
        ViewDataBinding.executeBindingsOn(this.pagerIndicator);
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean priceSummaryJavaLangObjectNull = false;
        ThankYouViewModel priceSummary = this.priceSummary;
        priceSummaryJavaLangObjectNull = (priceSummary) != (null);
        if (priceSummaryJavaLangObjectNull) {
            priceSummary.showLoadingMessage();
        }
    }
}
