/*
 * Fills a bus journey detail sheet from one BusJourneyViewModel. setViewModel stores the model and
 * sets bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings reads every
 * getter once and then writes text and visibility to the views it inherits from ResultsBinding.
 * The view field names do not match what they show: textTitle and textDeparture, for instance,
 * both receive the arrival station. A null model leaves every string null and every flag false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import app.bus.ui2.BusJourneyViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlightDetailBindingImpl extends ResultsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that no binding writes to slots 20 to 43. Slots 0 to 19 hold the root and
     * the views that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBottomDialogTitle, 20);
        sViewsWithIds.put(R.id.image_logo, 21);
        sViewsWithIds.put(R.id.scroll_content, 22);
        sViewsWithIds.put(R.id.image_close, 23);
        sViewsWithIds.put(R.id.image_arrow, 24);
        sViewsWithIds.put(R.id.image_menu, 25);
        sViewsWithIds.put(R.id.image_info, 26);
        sViewsWithIds.put(R.id.txtDeparture, 27);
        sViewsWithIds.put(R.id.text_note, 28);
        sViewsWithIds.put(R.id.text_count, 29);
        sViewsWithIds.put(R.id.text_label, 30);
        sViewsWithIds.put(R.id.recycler_return, 31);
        sViewsWithIds.put(R.id.txtExpeditionTime, 32);
        sViewsWithIds.put(R.id.txtExpeditionColon, 33);
        sViewsWithIds.put(R.id.text_seat, 34);
        sViewsWithIds.put(R.id.text_discount, 35);
        sViewsWithIds.put(R.id.image_icon, 36);
        sViewsWithIds.put(R.id.txtCancellationConditionsTitle, 37);
        sViewsWithIds.put(R.id.image_swap, 38);
        sViewsWithIds.put(R.id.text_class, 39);
        sViewsWithIds.put(R.id.recycler_outbound, 40);
        sViewsWithIds.put(R.id.layout_to, 41);
        sViewsWithIds.put(R.id.button_primary, 42);
        sViewsWithIds.put(R.id.button_secondary, 43);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * 44 is the length of the bindings array, which has slots 0 through 43.
     */
    public FlightDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FlightDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatButton) bindings[42]
                , (androidx.appcompat.widget.AppCompatButton) bindings[43]
                , (android.widget.ImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (android.widget.ImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.core.widget.NestedScrollView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (android.widget.TextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.view.View) bindings[17]
                );
        this.imageFilter.setTag(null);
        // The info row is the base's rootLayout (slot 12), the platform row the fragment opens on click.
        super.rootLayout.setTag(null);
        this.layoutFrom.setTag(null);
        // This class declares its own rootLayout field, which hides the inherited one. It holds
        // slot 0, the layout root. The inherited field, reached through super, is slot 12, and
        // executeBindings toggles that one.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.textOrigin.setTag(null);
        this.textCabin.setTag(null);
        this.textBaggage.setTag(null);
        this.textStops.setTag(null);
        this.textTime.setTag(null);
        this.textArrival.setTag(null);
        this.textDeparture.setTag(null);
        this.textFare.setTag(null);
        this.textTax.setTag(null);
        this.textTotal.setTag(null);
        this.textHint.setTag(null);
        this.textError.setTag(null);
        this.textAction.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 by itself is enough, because executeBindings tests 0x3 and writes every view
            // whenever either bit is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 211 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (211 == variableId) {
            setViewModel((BusJourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BusJourneyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setViewModel call during this pass
            // sets a new bit instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every view in this pass comes from the same
        // object.
        BusJourneyViewModel ViewModel = viewModel;
        java.lang.String viewModelTimeDifference = null;
        java.lang.String viewModelArrivalStation = null;
        boolean ViewModelIsFareVisible = false;
        boolean ViewModelIsPriceVisible = false;
        java.lang.String viewModelArrivalTime = null;
        java.lang.String ViewModelOperatorInfo = null;
        java.lang.String ViewModelSummary = null;
        boolean ViewModelIsDirectJourney = false;
        java.lang.String ViewModelArrivalDate = null;
        boolean ViewModelHasOperatorInfoFlag = false;
        java.lang.String ViewModelDepartureStation = null;
        java.lang.String ViewModelBusInfo = null;
        java.lang.String ViewModelDepartureDate = null;
        java.lang.String viewModelDepartureTime = null;
        boolean ViewModelPriceVisibleBooleanFalse = false;
        int ViewModelIsDirectJourneyBooleanViewVISIBLEViewGONEInt = 0;


        // A single mask covers model changes and full invalidates, so all views are written
        // together and there is no per-property flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default. imageFilter and textTax become
                // GONE, layoutFrom gets false, and the four price-dependent views get true.
                if (ViewModel != null) {
                    viewModelTimeDifference = ViewModel.getTimeDifference();
                    viewModelArrivalStation = ViewModel.getArrivalStation();
                    // The dates show for a night journey, as the bus result card (ResultCardBinding2) shows them.
                    ViewModelIsFareVisible = ViewModel.isDirectJourney();
                    ViewModelIsPriceVisible = ViewModel.isPriceVisible();
                    viewModelArrivalTime = ViewModel.getArrivalTime();
                    ViewModelOperatorInfo = ViewModel.getOperatorInfo();
                    ViewModelSummary = ViewModel.getSummary();
                    // isDirectJourney is read twice, here and into ViewModelIsFareVisible above,
                    // and both locals hold the same value. The visibility of textBaggage and
                    // textTime therefore follows the same flag as imageFilter and textTax.
                    ViewModelIsDirectJourney = ViewModel.isDirectJourney();
                    ViewModelArrivalDate = ViewModel.getArrivalDate();
                    ViewModelHasOperatorInfoFlag = ViewModel.getHasOperatorInfo();
                    ViewModelDepartureStation = ViewModel.getDepartureStation();
                    ViewModelBusInfo = ViewModel.getBusInfo();
                    ViewModelDepartureDate = ViewModel.getDepartureDate();
                    viewModelDepartureTime = ViewModel.getDepartureTime();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(ViewModelIsDirectJourney) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // textHint, textError, textAction and divider receive the opposite of
                // isPriceVisible, while layoutFrom receives it directly. Whenever one side gets
                // true, the other gets false.
                ViewModelPriceVisibleBooleanFalse = (!ViewModelIsPriceVisible);
                // A direct journey gives VISIBLE and any other journey gives GONE. This value is
                // applied to imageFilter and textTax.
                ViewModelIsDirectJourneyBooleanViewVISIBLEViewGONEInt = ((ViewModelIsDirectJourney) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.imageFilter.setVisibility(ViewModelIsDirectJourneyBooleanViewVISIBLEViewGONEInt);
            // The inherited rootLayout (slot 12) follows getHasOperatorInfo, not the layout root
            // held in this class's field.
            ViewBindings.setVisibleOrGone(super.rootLayout, ViewModelHasOperatorInfoFlag);
            ViewBindings.setShownOrHidden(this.layoutFrom, ViewModelIsPriceVisible);
            // The arrival station goes to textTitle and textDeparture. The departure station goes
            // to textOrigin and textFare. The summary goes to textDate and the time difference to
            // textCabin.
            TextViewBindingAdapter.setText(this.textTitle, viewModelArrivalStation);
            TextViewBindingAdapter.setText(this.textDate, ViewModelSummary);
            TextViewBindingAdapter.setText(this.textOrigin, ViewModelDepartureStation);
            TextViewBindingAdapter.setText(this.textCabin, viewModelTimeDifference);
            ViewBindings.setVisibleOrGone(this.textBaggage, ViewModelIsFareVisible);
            // textBaggage shows the arrival date and textTime shows the departure date, each gated
            // by the direct-journey flag. textStops shows the arrival time and textArrival shows
            // the departure time.
            TextViewBindingAdapter.setText(this.textBaggage, ViewModelArrivalDate);
            TextViewBindingAdapter.setText(this.textStops, viewModelArrivalTime);
            ViewBindings.setVisibleOrGone(this.textTime, ViewModelIsFareVisible);
            TextViewBindingAdapter.setText(this.textTime, ViewModelDepartureDate);
            TextViewBindingAdapter.setText(this.textArrival, viewModelDepartureTime);
            TextViewBindingAdapter.setText(this.textDeparture, viewModelArrivalStation);
            TextViewBindingAdapter.setText(this.textFare, ViewModelDepartureStation);
            // textTax shows the bus info and textTotal shows the operator info.
            TextViewBindingAdapter.setText(this.textTax, ViewModelBusInfo);
            this.textTax.setVisibility(ViewModelIsDirectJourneyBooleanViewVISIBLEViewGONEInt);
            TextViewBindingAdapter.setText(this.textTotal, ViewModelOperatorInfo);
            ViewBindings.setShownOrHidden(this.textHint, ViewModelPriceVisibleBooleanFalse);
            ViewBindings.setShownOrHidden(this.textError, ViewModelPriceVisibleBooleanFalse);
            ViewBindings.setShownOrHidden(this.textAction, ViewModelPriceVisibleBooleanFalse);
            ViewBindings.setShownOrHidden(this.divider, ViewModelPriceVisibleBooleanFalse);
        }
    }
}
