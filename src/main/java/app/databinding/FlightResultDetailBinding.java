/*
 * Binds a HotelSummaryViewModel to a scrolling detail layout by copying its strings and one
 * spannable into text views and passing two values to an image loader, all through views held by
 * DetailScrollBinding. The public constructor maps the root into a 41-slot array, and the private
 * one casts the slots to the parent's view fields, keeps the root ConstraintLayout, clears view
 * tags and calls invalidateAll. setViewModel or invalidateAll set a bit in pendingFlags and
 * request a rebind; executeBindings then takes and clears those flags under the lock and, if
 * either bit is set, calls each getter once and writes each result to its view.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.utils.ViewBindings;
import hotel.summary.HotelSummaryViewModel;

public class FlightResultDetailBinding extends DetailScrollBinding {


    /**
     * Null, so mapBindings gets no included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    private static final SparseIntArray idToIndex;

    // View ids and their slots in the bindings array
    static {
        // Ids fill slots 18 to 40; slots 0 to 17 are not in this map, and the constructor reads
        // slot 0 as the root ConstraintLayout.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131364408, 18);
        idToIndex.put(2131366120, 19);
        idToIndex.put(2131365229, 20);
        idToIndex.put(2131366147, 21);
        idToIndex.put(2131365236, 22);
        idToIndex.put(2131366121, 23);
        idToIndex.put(R.id.swipeOptions, 24);
        idToIndex.put(R.id.summary_panel, 25);
        idToIndex.put(R.id.multiply, 26);
        idToIndex.put(R.id.storedCardView, 27);
        idToIndex.put(R.id.swipeLayout, 28);
        idToIndex.put(R.id.antiClockwise, 29);
        idToIndex.put(R.id.bestChoice, 30);
        idToIndex.put(2131366122, 31);
        idToIndex.put(2131365272, 32);
        idToIndex.put(2131366123, 33);
        idToIndex.put(R.id.dragRight, 34);
        idToIndex.put(R.id.ignoreRequest, 35);
        idToIndex.put(2131365308, 36);
        idToIndex.put(R.id.termsLayout, 37);
        idToIndex.put(R.id.termsCheckBox, 38);
        idToIndex.put(R.id.textContainer3, 39);
        idToIndex.put(2131365227, 40);
    }


    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings acts when either
     * is set.
     */
    private long pendingFlags;
    /**
     * Slot 0 is not passed to the parent constructor, so the root ConstraintLayout is held here.
     */
    private final ConstraintLayout rootLayout;

    public FlightResultDetailBinding(@NonNull DataBindingComponent bootstrap, @NonNull View root) {
        this(bootstrap, root, ViewDataBinding.mapBindings(bootstrap, root, 41, bindingComponent, idToIndex));
    }

    private FlightResultDetailBinding(DataBindingComponent bootstrap, View root, Object[] bindings) {
        // A slot holding another view type throws ClassCastException; of the 41 slots, slot 0 is
        // the only one not passed on.
        super(bootstrap, root, 0, (ImageView) bindings[27], (ImageView) bindings[25], (ImageView) bindings[1], (ImageView) bindings[28], (ImageView) bindings[24], (ImageView) bindings[11], (ImageView) bindings[38], (ImageView) bindings[37], (ImageView) bindings[39], (ConstraintLayout) bindings[26], (LinearLayout) bindings[29], (LinearLayout) bindings[30], (LinearLayout) bindings[34], (ConstraintLayout) bindings[35], (NestedScrollView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[14], (TextView) bindings[12], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[36], (View) bindings[19], (View) bindings[23], (View) bindings[31], (View) bindings[33], (View) bindings[21]);
        // All bits set until invalidateAll below replaces them with 2.
        this.pendingFlags = -1L;

        // Tags are cleared on the root and on every view executeBindings writes, then setRootTag
        // tags the root so the binding can be found from it.
        this.shareIcon.setTag((String) null);
        this.mailIcon.setTag((String) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        this.titleText.setTag((String) null);
        this.subtitleText.setTag((String) null);
        this.priceText.setTag((String) null);
        this.currencyText.setTag((String) null);
        this.totalText.setTag((String) null);
        this.dateText.setTag((String) null);
        this.timeText.setTag((String) null);
        this.codeText.setTag((String) null);
        this.durationText.setTag((String) null);
        this.classText.setTag((String) null);
        this.baggageText.setTag((String) null);
        this.statusText.setTag((String) null);
        this.labelText.setTag((String) null);
        this.hintText.setTag((String) null);
        this.noteText.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; the value 2 still passes the mask of 3 in
            // executeBindings.
            pendingFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed, so changes inside it reach the views only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 211 is the variable id of the view model
        if (211 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and later clears
            // every bound view.
            setViewModel((HotelSummaryViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs bit 1 so a pending invalidation bit 2 is kept; either way executeBindings
            // rewrites every view.
            pendingFlags |= 1;
        }
        // Tells property listeners the view model changed, then schedules executeBindings.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change arriving during binding
            // sets fresh bits and requests another pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        HotelSummaryViewModel viewModel = this.viewModel;
        // Example: after setViewModel alone the flags are 1, and 1 & 3 = 1, so the views are
        // rewritten; after invalidateAll they are 2, and 2 & 3 = 2, with the same result.
        boolean dirtyFlagsSet = (dirtyFlags & 3) != 0;
        // Every value starts null, so a null view model writes null text and passes null to both
        // image loaders.
        String checkInIso = null;
        String imageUrl = null;
        String adultsText = null;
        String roomTypeName = null;
        String childCountText = null;
        String nightsText = null;
        Spannable priceSpannable = null;
        String addressValue = null;
        String checkOutIso = null;
        String conceptDescription = null;
        String conceptName = null;
        String conceptCode = null;
        String checkInDisplay = null;
        String pageTitle = null;
        String hotelName = null;
        String phoneUri = null;
        String checkOutDisplay = null;

        if (dirtyFlagsSet) {
            if (viewModel != null) {
                 checkInIso = viewModel.getCheckInIso();
                 imageUrl = viewModel.getImageUrl();
                 adultsText = viewModel.getAdultsText();
                 roomTypeName = viewModel.getRoomTypeName();
                 childCountText = viewModel.getChildCountText();
                 nightsText = viewModel.getNightsText();
                 priceSpannable = viewModel.getPriceSpannable();
                 addressValue = viewModel.getHotelAddress();
                 checkOutIso = viewModel.getCheckOutIso();
                 conceptDescription = viewModel.getConceptDescription();
                 conceptName = viewModel.getConceptName();
                 conceptCode = viewModel.getConceptCode();
                 checkInDisplay = viewModel.getCheckInDisplay();
                 pageTitle = viewModel.getPageTitle();
                 hotelName = viewModel.getHotelName();
                 phoneUri = viewModel.getHotelPhone();
                 checkOutDisplay = viewModel.getCheckOutDisplay();
            }
        }

        if (dirtyFlagsSet) {
            ViewBindings.loadRoundedImageNoFallback(this.shareIcon, imageUrl);
            ViewBindings.loadRoundedImageNoFallback(this.mailIcon, conceptName);
            TextViewBindingAdapter.setText(this.titleText, childCountText);
            TextViewBindingAdapter.setText(this.subtitleText, checkInDisplay);
            TextViewBindingAdapter.setText(this.priceText, checkOutDisplay);
            TextViewBindingAdapter.setText(this.currencyText, checkInIso);
            TextViewBindingAdapter.setText(this.totalText, checkOutIso);
            TextViewBindingAdapter.setText(this.dateText, conceptDescription);
            TextViewBindingAdapter.setText(this.timeText, adultsText);
            // dateText and codeText both show conceptDescription; codeText also takes its colour
            // from conceptCode.
            TextViewBindingAdapter.setText(this.codeText, conceptDescription);
            ViewBindings.setTextColorSafe(this.codeText, conceptCode);
            TextViewBindingAdapter.setText(this.durationText, hotelName);
            TextViewBindingAdapter.setText(this.classText, nightsText);
            TextViewBindingAdapter.setText(this.baggageText, roomTypeName);
            TextViewBindingAdapter.setText(this.statusText, pageTitle);
            // labelText is the only view given a Spannable rather than a String.
            TextViewBindingAdapter.setText(this.labelText, priceSpannable);
            TextViewBindingAdapter.setText(this.hintText, addressValue);
            TextViewBindingAdapter.setText(this.noteText, phoneUri);
        }
    }
}
