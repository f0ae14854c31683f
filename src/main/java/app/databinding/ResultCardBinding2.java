/*
 * Concrete binding for a bus journey result card that copies text and visibility from a
 * BusJourneyViewModel onto about twenty views inherited from ResultsListBinding2. The model
 * arrives through setVariable or setResultsViewModel, which set bit 0 and request a rebind;
 * invalidateAll replaces the flags with bit 1. executeBindings takes a locked snapshot of the
 * flags, reads every getter once when either bit is set, derives the visibility values and then
 * writes all bound views in a single block. The constructor maps 44 slots, casts them in
 * base-class order and clears the tags of the views it binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.utils.ViewBindings;
import app.bus.ui2.BusJourneyViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResultCardBinding2 extends ResultsListBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 20-43; slots 0-19 hold the root and the views whose tags
        // the constructor clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.v_outbound, 20);
        sViewsWithIds.put(R.id.ic_array, 21);
        sViewsWithIds.put(R.id.sv_inbound, 22);
        sViewsWithIds.put(R.id.ic_destination, 23);
        sViewsWithIds.put(R.id.ic_driver, 24);
        sViewsWithIds.put(R.id.ic_plaque, 25);
        sViewsWithIds.put(R.id.ic_refcode, 26);
        sViewsWithIds.put(R.id.layout_bus_icon, 27);
        sViewsWithIds.put(R.id.layout_right, 28);
        sViewsWithIds.put(R.id.v_driver, 29);
        sViewsWithIds.put(R.id.v_plaque, 30);
        sViewsWithIds.put(R.id.rv_arrival, 31);
        sViewsWithIds.put(R.id.info_inbound, 32);
        sViewsWithIds.put(R.id.info_outbound, 33);
        sViewsWithIds.put(R.id.transfer_second, 34);
        sViewsWithIds.put(R.id.transfer_first, 35);
        sViewsWithIds.put(R.id.iv_chip_icon, 36);
        sViewsWithIds.put(R.id.tv_coupon_label, 37);
        sViewsWithIds.put(R.id.ll_coupon, 38);
        sViewsWithIds.put(R.id.tv_amount, 39);
        sViewsWithIds.put(R.id.iv_chevron, 40);
        sViewsWithIds.put(R.id.layout_discount, 41);
        sViewsWithIds.put(R.id.cv_campaign, 42);
        sViewsWithIds.put(R.id.rv_campaign, 43);
    }

    private final ConstraintLayout rootLayout;
    // Bit 0: view model changed, bit 1: full rebind requested.
    private long dirtyFlags = -1;

    /**
     * 44 is the slot count: the root plus 43 views, matching the highest slot in sViewsWithIds.
     */
    public ResultCardBinding2(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 44, sIncludes, sViewsWithIds));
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
            // Assignment drops any pending bit 0; bit 1 on its own still passes the 0x3 test, so
            // the whole card is rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable local fields (count 0), so there is no field change
        // to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only id 211 is accepted; other ids return false, and a value of another type fails at
        // the cast.
        if (211 == variableId) {
            setResultsViewModel((BusJourneyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setResultsViewModel(@Nullable BusJourneyViewModel resultsViewModel) {
        this.resultsViewModel = resultsViewModel;
        synchronized (this) {
            // ORed so a pending full rebind survives; the 0x3 mask in executeBindings accepts
            // either bit.
            dirtyFlags |= 0x1L;
        }
        // Notifies under the same id that setVariable uses, then schedules executeBindings.
        super.notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The initial 0 is always overwritten by the snapshot below.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear inside one lock, so a setter that runs while views are being written
            // sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String resultsViewModelDepartureTerminal = null;
        java.lang.String resultsViewModelCountdown = null;
        java.lang.String resultsViewModelTripDuration = null;
        java.lang.String resultsViewModelDepartureStation = null;
        java.lang.String resultsViewModelArrivalTerminal = null;
        java.lang.String resultsViewModelArrivalTime = null;
        java.lang.String resultsViewModelDepartureTime = null;
        boolean resultsViewModelShowInteractionContainer = false;
        boolean resultsViewModelShowJourneyDetail = false;
        boolean resultsViewModelShowInfo = false;
        boolean resultsViewModelShowOperatorDetail = false;
        boolean resultsViewModelShowDivider = false;
        int interactionVisibility = 0;
        // This is derived after the reads below, so a null model gives true.
        boolean resultsViewModelHideDivider = false;
        java.lang.String resultsViewModelViaCompanyName = null;
        java.lang.String resultsViewModelArrivalDate = null;
        java.lang.String resultsViewModelArrivalCompanyName = null;


        // Local copy so one pass uses a single model even if the setter replaces it concurrently.
        BusJourneyViewModel resultsViewModel = this.resultsViewModel;

        // With a null model every string stays null and every flag stays false, so the texts are
        // written as null, iconFirst and textFourteenth become GONE, and hideDivider becomes true.
        if ((dirtyFlags & 0x3L) != 0) {


            // This Impl was written against another version of BusJourneyViewModel: its getters are mapped by meaning
            // (departure terminal = operatorInfo, the departure platform; countdown = departureDate; arrival terminal =
            // arrivalStation; trip duration = timeDifference; arrival company = seatNumbers; via company = busInfo; journey
            // detail and info = isDirectJourney, the night journey; divider = isPriceVisible; interaction = isPassengerFormVisible);
            // infoLeft, infoBottom and viewBottom are the base's layoutLeft, layoutBottom and dividerLine (tagged slots 1, 12, 17).
            if (resultsViewModel != null) {
                // read resultsViewModel.departureTerminal
                resultsViewModelDepartureTerminal = resultsViewModel.getOperatorInfo();
                // read resultsViewModel.countdown
                resultsViewModelCountdown = resultsViewModel.getDepartureDate();
                // read resultsViewModel.showJourneyDetail
                resultsViewModelShowJourneyDetail = resultsViewModel.isDirectJourney();
                // read resultsViewModel.showDivider
                resultsViewModelShowDivider = resultsViewModel.isPriceVisible();
                // read resultsViewModel.arrivalTime
                resultsViewModelArrivalTime = resultsViewModel.getArrivalTime();
                // read resultsViewModel.tripDuration
                resultsViewModelTripDuration = resultsViewModel.getTimeDifference();
                // read resultsViewModel.arrivalTerminal
                resultsViewModelArrivalTerminal = resultsViewModel.getArrivalStation();
                // read resultsViewModel.showInteractionContainer
                resultsViewModelShowInteractionContainer = resultsViewModel.isPassengerFormVisible();
                // read resultsViewModel.showInfo
                resultsViewModelShowInfo = resultsViewModel.isDirectJourney();
                // read resultsViewModel.arrivalDate
                resultsViewModelArrivalDate = resultsViewModel.getArrivalDate();
                // read resultsViewModel.showOperatorDetail
                resultsViewModelShowOperatorDetail = resultsViewModel.getHasOperatorInfo();
                // read resultsViewModel.departureStation
                resultsViewModelDepartureStation = resultsViewModel.getDepartureStation();
                // read resultsViewModel.arrivalCompanyName
                resultsViewModelArrivalCompanyName = resultsViewModel.getSeatNumbers();
                // read resultsViewModel.viaCompanyName
                resultsViewModelViaCompanyName = resultsViewModel.getBusInfo();
                // read resultsViewModel.departureTime
                resultsViewModelDepartureTime = resultsViewModel.getDepartureTime();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= resultsViewModelShowInteractionContainer ? 0x8L : 0x4L;
            }
            // read !resultsViewModel.showDivider
            resultsViewModelHideDivider = !resultsViewModelShowDivider;
            // Example: isPassengerFormVisible true makes iconFirst and textFourteenth VISIBLE;
            // false makes both GONE.
            interactionVisibility = resultsViewModelShowInteractionContainer ? View.VISIBLE : View.GONE;
        }

        // Same mask as above, so views are written exactly when the values were read; on a pass
        // with neither bit set, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconFirst.setVisibility(interactionVisibility);

            // Two helpers are used here: setVisible for layoutBottom, textEighth and textTenth,
            // and setShownOrHidden for layoutLeft and the four divider-group views.
            ViewBindings.setVisible(this.layoutBottom, resultsViewModelShowOperatorDetail);

            // showInfo and showJourneyDetail both come from isDirectJourney, so layoutLeft,
            // textEighth and textTenth always follow the same flag.
            ViewBindings.setShownOrHidden(this.layoutLeft, resultsViewModelShowInfo);
            // The countdown value is written twice, to labelPrimary and textTwelfth;
            // departureStation likewise goes to both textFourth and textThirteenth.
            TextViewBindingAdapter.setText(this.labelPrimary, resultsViewModelCountdown);
            TextViewBindingAdapter.setText(this.textSecond, resultsViewModelArrivalTerminal);
            TextViewBindingAdapter.setText(this.textFourth, resultsViewModelDepartureStation);
            TextViewBindingAdapter.setText(this.textSeventh, resultsViewModelDepartureTerminal);
            ViewBindings.setVisible(this.textEighth, resultsViewModelShowJourneyDetail);
            // textEighth shows getArrivalDate and textTenth shows getBusInfo, each shown or not by
            // the direct-journey flag set just before.
            TextViewBindingAdapter.setText(this.textEighth, resultsViewModelArrivalDate);
            TextViewBindingAdapter.setText(this.textNinth, resultsViewModelArrivalTime);
            ViewBindings.setVisible(this.textTenth, resultsViewModelShowJourneyDetail);
            TextViewBindingAdapter.setText(this.textTenth, resultsViewModelViaCompanyName);
            TextViewBindingAdapter.setText(this.textEleventh, resultsViewModelDepartureTime);
            TextViewBindingAdapter.setText(this.textTwelfth, resultsViewModelCountdown);
            TextViewBindingAdapter.setText(this.textThirteenth, resultsViewModelDepartureStation);
            TextViewBindingAdapter.setText(this.textFourteenth, resultsViewModelArrivalCompanyName);
            // textFourteenth shares interactionVisibility with iconFirst, so both appear and
            // disappear together.
            this.textFourteenth.setVisibility(interactionVisibility);
            TextViewBindingAdapter.setText(this.textFifteenth, resultsViewModelTripDuration);
            // hideDivider is the negation of isPriceVisible: a visible price passes false to all
            // four views, and a hidden price passes true.
            ViewBindings.setShownOrHidden(this.textTwentySecond, resultsViewModelHideDivider);
            ViewBindings.setShownOrHidden(this.textTwentyThird, resultsViewModelHideDivider);
            ViewBindings.setShownOrHidden(this.textTwentyFourth, resultsViewModelHideDivider);
            // dividerLine joins textTwentySecond, textTwentyThird and textTwentyFourth, so all
            // four share one state.
            ViewBindings.setShownOrHidden(this.dividerLine, resultsViewModelHideDivider);

        }

    }

    private ResultCardBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Casts must match the view at each slot and follow the ResultsListBinding2 parameter
        // order; a mismatch throws a ClassCastException or puts views in the wrong fields.
        super(component, view, 0,
                (ImageView) bindings[21], (ImageView) bindings[36], (ConstraintLayout) bindings[40],
                (AppCompatImageView) bindings[24], (ImageView) bindings[23], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[38], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[26],
                (ConstraintLayout) bindings[12], (LinearLayout) bindings[1], (LinearLayout) bindings[41], (NestedScrollView) bindings[22],
                (CardView) bindings[42], (RecyclerView) bindings[43], (RecyclerView) bindings[31], (TextView) bindings[3], (TextView) bindings[20],
                (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[6], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[39], (TextView) bindings[28],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[30], (TextView) bindings[7], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[18], (View) bindings[17]);
        // Clears the tags mapBindings used to find each view that executeBindings writes.
        this.iconFirst.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutLeft.setTag(null);
        // The root is kept in this class rather than passed up, and its tag is cleared too.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelPrimary.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        this.textSeventh.setTag(null);
        this.textEighth.setTag(null);
        this.textNinth.setTag(null);
        this.textTenth.setTag(null);
        this.textEleventh.setTag(null);
        this.textTwelfth.setTag(null);
        this.textThirteenth.setTag(null);
        this.textFourteenth.setTag(null);
        this.textFifteenth.setTag(null);
        this.textTwentySecond.setTag(null);
        this.textTwentyThird.setTag(null);
        this.textTwentyFourth.setTag(null);
        this.dividerLine.setTag(null);
        setRootTag(view);
        // Triggers the first full bind so the card is set up even before a model exists.
        invalidateAll();
    }
}
